package unnamed;

/**
 * The card model of the old data-binding whole-card layouts (card_whole_*, card_skim_*, card_status,
 * card_timestamp): the texts and the image that those bindings read.
 */
public class Card {
    private final CharSequence title;
    private final CharSequence summary;
    private final CharSequence kicker;
    private final CharSequence status;
    private final CharSequence bullets;
    private final CharSequence timestamp;
    private final CardImage image;

    public Card(CharSequence title, CharSequence summary, CharSequence kicker, CharSequence status,
                CharSequence bullets, CharSequence timestamp, CardImage image) {
        this.title = title;
        this.summary = summary;
        this.kicker = kicker;
        this.status = status;
        this.bullets = bullets;
        this.timestamp = timestamp;
        this.image = image;
    }

    /** The headline. */
    public CharSequence getTitle() {
        return title;
    }

    /** The excerpt under the headline. */
    public CharSequence getSummary() {
        return summary;
    }

    public CharSequence getKicker() {
        return kicker;
    }

    public CharSequence getStatus() {
        return status;
    }

    /** The bullet list shown under the headline of a bullet card. */
    public CharSequence getBullets() {
        return bullets;
    }

    public CharSequence getTimestamp() {
        return timestamp;
    }

    /** The card's image; null when the card has none. */
    public CardImage getImage() {
        return image;
    }
}
