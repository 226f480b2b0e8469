package unnamed;

/**
 * The card model of the old data-binding whole-card layouts (card_whole_bullet, card_whole_excerpt_left_2col,
 * card_whole_opinion_left_2col, card_status, card_timestamp): the texts and the image that those bindings read.
 */
public class qh {
    private final CharSequence headline;
    private final CharSequence excerpt;
    private final CharSequence status;
    private final CharSequence bullets;
    private final CharSequence timestamp;
    private final qk image;

    public qh(CharSequence headline, CharSequence excerpt, CharSequence status, CharSequence bullets,
              CharSequence timestamp, qk image) {
        this.headline = headline;
        this.excerpt = excerpt;
        this.status = status;
        this.bullets = bullets;
        this.timestamp = timestamp;
        this.image = image;
    }

    /** The card's image; null when the card has none. */
    public qk aBD() {
        return image;
    }

    public CharSequence aBF() {
        return excerpt;
    }

    public CharSequence aBG() {
        return status;
    }

    public CharSequence aBH() {
        return headline;
    }

    /** The bullet list shown under the headline of a bullet card. */
    public CharSequence aBI() {
        return bullets;
    }

    public CharSequence aBK() {
        return timestamp;
    }
}
