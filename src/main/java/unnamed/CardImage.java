package unnamed;

/**
 * The image of a {@link Card}: where it loads from and its caption.
 */
public class CardImage {
    private final String url;
    private final CharSequence caption;

    public CardImage(String url, CharSequence caption) {
        this.url = url;
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public CharSequence getCaption() {
        return caption;
    }
}
