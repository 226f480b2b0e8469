/*
 * Holds one block of an article page: its type plus public, mutable fields for text, caption,
 * asset, spacing resource, image dimension, desired width and ad slot, defaulting to empty text,
 * no asset, zero spacing and -1 for unset numbers. Helper checks classify text blocks by type and
 * by a 100-character length limit.
 */
package com.peltador.android.feed;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;

public class ArticleBodyBlock {

    public enum BodyType {
        TEXT,
        EMBEDDED_INTERACTIVE,
        EMBEDDED_LARGE,
        EMBEDDED_SMALL_WITH_IMAGE,
        EMBEDDED_SMALL_WITH_IMAGE_WIDE,
        EMBEDDED_SMALL_WITHOUT_IMAGE,
        EMBEDDED_UNKNOWN,
        SPACE,
        TOP_REGION,
        TOP_REGION_WEB,
        INLINE_VIDEO_360,
        KICKER,
        HEADLINE,
        DECK,
        HYPERLINK_BLOCK,
        ARTICLE_RULE,
        CORRECTION_RULE,
        DATE_BYLINE_WITH_IMAGE,
        DATE_BYLINE_NO_IMAGE,
        CORRECTION_HEADER,
        CORRECTION_BODY,
        BLOCKQUOTE,
        SPACE_BLOCKQUOTE,
        COLUMNIST_PHOTO,
        EMBEDDED_ADVERTISEMENT,
        EMBEDDED_ADVERTISEMENT_COMBO,
        SPONSORED_ADVERTISEMENT,
        NEXT_ARTICLE,
        SWIPE_PROMPT,
        AUDIO_PODCAST
    }

    /**
     * Length threshold, in characters, shared by both size checks below.
     */
    private static final int INELIGIBLE_PARAGRAPH_LENGTH = 100;

    public BodyType type = null;
    public CharSequence text = "";
    public CharSequence caption = "";
    public Asset asset = null;
    public int spaceResource = R.dimen.zero_space;
    public ImageDimension imageDimension = null;
    public int desiredImageWidth = -1;
    public int adSlotIndex = -1;

    public ArticleBodyBlock(){
    }


    public ArticleBodyBlock(BodyType type){
        this.type = type;
    }


    /**
     * True for TEXT or BLOCKQUOTE of at least 100 characters; exactly 100 counts.
     */
    public boolean isEligibleParagraphSize() {
        return isText() && text.length() >= INELIGIBLE_PARAGRAPH_LENGTH;
    }

    /**
     * Only TEXT blocks under 100 characters count; a short BLOCKQUOTE is neither eligible nor
     * excluded.
     */
    public boolean isTextExcludedFromSprinkling() {
        return type == BodyType.TEXT && text.length() < INELIGIBLE_PARAGRAPH_LENGTH;
    }

    public boolean isBlockQuote() {
        return type == BodyType.BLOCKQUOTE;
    }

    /**
     * Blockquotes count as text, which is why they also get paragraph spacing and pass the
     * eligibility check.
     */
    public boolean isText() {
        return type == BodyType.TEXT || type == BodyType.BLOCKQUOTE;
    }
}
