/*
 * Converts four input asset types into InterestArticleAsset and InterestInteractiveAsset records.
 * toInterestAsset picks a converter by runtime type. Each converter copies the same fields in the
 * same way: id, uri, a title taken from the headline, summary, display type, optional promotional
 * media, an opinion flag from the tone, and two timestamps as epoch seconds. Article and
 * FilterInterestInteractiveAsset go through PromotionalMediaMapper.toPromotionalMedia, while
 * Article2 and Article3 go through toSectionPromotionalMedia.
 */
package unnamed;

import com.peltador.android.interests.db.InterestArticleAsset;
import com.peltador.android.interests.db.InterestAsset;
import com.peltador.android.interests.db.InterestInteractiveAsset;
import com.peltador.android.interests.db.PromotionalMedia;

import type.Tone;

public final class InterestAssetMapper {
    /**
     * Checks run in the order written and the first match wins; a null input, or any type not
     * listed, falls through and returns null. Article2 and Article give article records, and
     * Article3 and FilterInterestInteractiveAsset give interactive records.
     */
    public final InterestAsset toInterestAsset(Asset2 input) {
        if (input instanceof Article2) {
            return toSectionArticleAsset((Article2) input);
        } else if (input instanceof Article3) {
            return toSectionInteractiveAsset((Article3) input);
        } else if (input instanceof Article) {
            return toArticleAsset((Article) input);
        } else if (input instanceof FilterInterestInteractiveAsset) {
            return toInteractiveAsset((FilterInterestInteractiveAsset) input);
        }
        return null;
    }

    public final InterestArticleAsset toArticleAsset(Article in) {
        String assetId = in.getAssetId();
        String uri = in.getUri();
        Article.Headline headline = in.getHeadline();
        String title;
        // The assignment inside the condition runs only when headline is non-null, so a non-null
        // primary skips the block and becomes the title.
        if (headline == null || (title = headline.getPrimary()) == null) {
            // Use the fallback text; only a missing headline yields no asset.
            Article.Headline secondHeadline = in.getHeadline();
            // Reached either with no headline, which returns null here, or with a headline whose
            // primary is null, which takes the fallback; this rests on the second getHeadline call
            // answering as the first did.
            if (secondHeadline == null) {
                return null;
            }
            // The fallback may itself be null, and the asset is still built with a null title.
            title = secondHeadline.getFallback();
        }
        String summary = in.getSummary();
        String displayType = in.getDisplayType();

        PromotionalMedia promotionalMedia = null;
        Article.PromotionalMedia2 mediaHolder = in.getPromotionalMedia();

        // Media stays null unless both the holder and its inner media are present.
        if (mediaHolder != null) {
            PromoMediaFragment media = mediaHolder.getMedia();
            if (media != null) {
                promotionalMedia = PromotionalMediaMapper.toPromotionalMedia(media);
            }
        }

        // Only Tone.OPINION sets the flag; any other tone, or a null one, gives false.
        boolean isOpinion = in.getTone() == Tone.OPINION;

        // A missing timestamp is stored as 0, not null, which is the same value as the epoch
        // itself.
        long updated = in.getUpdated() != null ? in.getUpdated().getEpochSecond() : 0;
        long datePublished = in.getDatePublished() != null ? in.getDatePublished().getEpochSecond(): 0;

        // Positional order matters here: updated comes before datePublished, and the opinion flag
        // is last.
        return new InterestArticleAsset(assetId, uri, title, summary, displayType, promotionalMedia, updated, datePublished, isOpinion);
    }

    /**
     * Same steps as toArticleAsset, applied to Article2 and differing only in the media mapping.
     */
    public final InterestArticleAsset toSectionArticleAsset(Article2 in) {
        String assetId = in.getAssetId();
        String uri = in.getUri();
        Article2.Headline headline = in.getHeadline();
        String title;
        if (headline == null || (title = headline.getPrimary()) == null) {
            // Use the fallback text; only a missing headline yields no asset.
            Article2.Headline secondHeadline = in.getHeadline();
            if (secondHeadline == null) {
                return null;
            }
            title = secondHeadline.getFallback();
        }
        String summary = in.getSummary();
        String displayType = in.getDisplayType();

        PromotionalMedia promotionalMedia = null;
        Article2.PromotionalMedia2 mediaHolder = in.getPromotionalMedia();

        if (mediaHolder != null) {
            SectionPromoMediaFragment media = mediaHolder.getMedia();
            if (media != null) {
                // Article2 carries the section fragment type, so the section mapping is used.
                promotionalMedia = PromotionalMediaMapper.toSectionPromotionalMedia(media);
            }
        }

        boolean isOpinion = in.getTone() == Tone.OPINION;

        // Missing timestamps become 0, as in toArticleAsset.
        long updated = in.getUpdated() != null ? in.getUpdated().getEpochSecond() : 0;
        long datePublished = in.getDatePublished() != null ? in.getDatePublished().getEpochSecond(): 0;

        return new InterestArticleAsset(assetId, uri, title, summary, displayType, promotionalMedia, updated, datePublished, isOpinion);
    }

    /**
     * Same steps applied to FilterInterestInteractiveAsset, producing an InterestInteractiveAsset
     * with the non-section media mapping, as toArticleAsset uses.
     */
    public final InterestInteractiveAsset toInteractiveAsset(FilterInterestInteractiveAsset in) {
        String assetId = in.getAssetId();
        String uri = in.getUri();
        FilterInterestInteractiveAsset.Headline headline = in.getHeadline();
        String title;
        if (headline == null || (title = headline.getPrimary()) == null) {
            // Use the fallback text; only a missing headline yields no asset.
            FilterInterestInteractiveAsset.Headline secondHeadline = in.getHeadline();
            if (secondHeadline == null) {
                return null;
            }
            title = secondHeadline.getFallback();
        }
        String summary = in.getSummary();
        String displayType = in.getDisplayType();

        PromotionalMedia promotionalMedia = null;
        FilterInterestInteractiveAsset.PromotionalMedia2 mediaHolder = in.getPromotionalMedia();

        if (mediaHolder != null) {
            PromoMediaFragment media = mediaHolder.getMedia();
            if (media != null) {
                promotionalMedia = PromotionalMediaMapper.toPromotionalMedia(media);
            }
        }

        boolean isOpinion = in.getTone() == Tone.OPINION;

        long updated = in.getUpdated() != null ? in.getUpdated().getEpochSecond() : 0;
        long datePublished = in.getDatePublished() != null ? in.getDatePublished().getEpochSecond(): 0;

        return new InterestInteractiveAsset(assetId, uri, title, summary, displayType, promotionalMedia, updated, datePublished, isOpinion);
    }

    /**
     * Same steps applied to Article3, producing an InterestInteractiveAsset with the section media
     * mapping, as toSectionArticleAsset uses.
     */
    public final InterestInteractiveAsset toSectionInteractiveAsset(Article3 in) {
        String assetId = in.getAssetId();
        String uri = in.getUri();
        Article3.Headline headline = in.getHeadline();
        String title;
        if (headline == null || (title = headline.getPrimary()) == null) {
            // Use the fallback text; only a missing headline yields no asset.
            Article3.Headline secondHeadline = in.getHeadline();
            if (secondHeadline == null) {
                return null;
            }
            title = secondHeadline.getFallback();
        }
        String summary = in.getSummary();
        String displayType = in.getDisplayType();

        PromotionalMedia promotionalMedia = null;
        Article3.PromotionalMedia2 mediaHolder = in.getPromotionalMedia();

        if (mediaHolder != null) {
            SectionPromoMediaFragment media = mediaHolder.getMedia();
            if (media != null) {
                promotionalMedia = PromotionalMediaMapper.toSectionPromotionalMedia(media);
            }
        }

        boolean isOpinion = in.getTone() == Tone.OPINION;

        long updated = in.getUpdated() != null ? in.getUpdated().getEpochSecond() : 0;
        long datePublished = in.getDatePublished() != null ? in.getDatePublished().getEpochSecond(): 0;

        // Uses the same argument order as the article constructors above: updated, then
        // datePublished, then the opinion flag.
        return new InterestInteractiveAsset(assetId, uri, title, summary, displayType, promotionalMedia, updated, datePublished, isOpinion);
    }
}
