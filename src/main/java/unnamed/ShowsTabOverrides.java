/*
 * Picks display strings for shows-tab content and episodes from an ordered list of overrides,
 * falling back to the item's own fields. The firstNonBlank scanners walk the list in order and
 * return the first value of one getter that is neither null nor blank, so earlier list entries
 * take priority. The two list builders put the given override ahead of the item's oak override.
 * The remaining methods chain these scanners with the item's own values, and some end in a caller
 * default or an empty string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.shows.domain.model.AlgoRecContent;
import com.peltador.android.shows.domain.model.ShowEpisode;
import com.peltador.android.shows.domain.model.ShowsTabOverride;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class ShowsTabOverrides {
    /**
     * Wraps the curator override in a one-element list for use as an override list.
     */
    public static final List toContentList(AlgoRecContent algoRecContent) {
        return CollectionsKt.listOf(algoRecContent.getCuratorOverride());
    }

    /**
     * Reads getHeadline from each override; an empty list, or one where every headline is null or
     * blank, gives null.
     */
    public static final String firstNonBlankSeriesTitle(List<ShowsTabOverride> list) {
        Iterator<ShowsTabOverride> it = list.iterator();
        while (it.hasNext()) {
            String string = nonBlankOrNull(it.next().getHeadline());
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    /**
     * Same scan over getSquareImageUrl.
     */
    public static final String firstNonBlankEpisodeTitle(List<ShowsTabOverride> list) {
        Iterator<ShowsTabOverride> it = list.iterator();
        while (it.hasNext()) {
            String string = nonBlankOrNull(it.next().getSquareImageUrl());
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    /**
     * Same scan over getSummary.
     */
    public static final String firstNonBlankSlug(List<ShowsTabOverride> list) {
        Iterator<ShowsTabOverride> it = list.iterator();
        while (it.hasNext()) {
            String string = nonBlankOrNull(it.next().getSummary());
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    /**
     * Same scan over getVerticalImageUrl.
     */
    public static final String firstNonBlankThumbnail(List<ShowsTabOverride> list) {
        Iterator<ShowsTabOverride> it = list.iterator();
        while (it.hasNext()) {
            String string = nonBlankOrNull(it.next().getVerticalImageUrl());
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    /**
     * Same scan over getWideImageUrl.
     */
    public static final String firstNonBlankBanner(List<ShowsTabOverride> list) {
        Iterator<ShowsTabOverride> it = list.iterator();
        while (it.hasNext()) {
            String string = nonBlankOrNull(it.next().getWideImageUrl());
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    /**
     * Null stays null, and a blank value also becomes null.
     */
    public static final String nonBlankOrNull(String value) {
        if (value != null) {
            if (!StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    public static final List withOverrideAndMain(AlgoRecContent algoRecContent, ShowsTabOverride showsTabOverride) {
        // The given override comes first, so its non-blank fields win and the oak override only
        // fills the fields it leaves blank.
        return CollectionsKt.listOf(new ShowsTabOverride[]{showsTabOverride, algoRecContent.getOakOverride()});
    }

    public static final List withOverrideAndEpisode(ShowEpisode showEpisode, ShowsTabOverride showsTabOverride) {
        // Same ordering for an episode.
        return CollectionsKt.listOf(new ShowsTabOverride[]{showsTabOverride, showEpisode.getOakOverride()});
    }

    /**
     * Tries the overrides' square image, then the episode's image URL, then the overrides' wide
     * image, then str: with all of them blank and an imageUrl of only spaces, str is returned.
     */
    public static final String episodeTitleOrDefault(ShowEpisode showEpisode, List<ShowsTabOverride> list, String str) {
        String episodeTitle = firstNonBlankEpisodeTitle(list);
        if (episodeTitle == null) {
            episodeTitle = nonBlankOrNull(showEpisode.getImageUrl());
        }
        if (episodeTitle == null) {
            String bannerTitle = firstNonBlankBanner(list);
            episodeTitle = bannerTitle == null ? str : bannerTitle;
        }
        return episodeTitle;
    }

    /**
     * Override headline first, then the content's own; the result may still be null.
     */
    public static final String contentTitleFromOverrides(AlgoRecContent algoRecContent, List<ShowsTabOverride> list) {
        String string = firstNonBlankSeriesTitle(list);
        if (string == null) {
            string = nonBlankOrNull(algoRecContent.getHeadline());
        }
        return string;
    }

    /**
     * Override headline, then the episode's non-blank headline, else an empty string, so the
     * result is never null.
     */
    public static final String episodeSubtitleOrEmpty(ShowEpisode showEpisode, List<ShowsTabOverride> list) {
        String headline;
        String seriesTitle = firstNonBlankSeriesTitle(list);
        if (seriesTitle == null) {
            String headline2 = showEpisode.getHeadline();
            headline = headline2 != null ? nonBlankOrNull(headline2) : null;
            seriesTitle = headline == null ? "" : headline;
        }
        return seriesTitle;
    }

    /**
     * An override wide image beats everything; only without one do the square override, then the
     * episode's image URL, then str apply. From the episode itself only getImageUrl is read.
     */
    public static final String episodeImageOrDefault(ShowEpisode showEpisode, List<ShowsTabOverride> list, String str) {
        String firstNonBlankBanner = firstNonBlankBanner(list);
        String imageUrl = firstNonBlankEpisodeTitle(list);
        String stringOrNull = imageUrl;
        if (imageUrl == null) {
            stringOrNull = nonBlankOrNull(showEpisode.getImageUrl());
        }
        if (firstNonBlankBanner != null) {
            stringOrNull = firstNonBlankBanner;
        } else if (stringOrNull == null) {
            stringOrNull = str;
        }
        return stringOrNull;
    }

    public static final String contentSubtitleOrEmpty(AlgoRecContent algoRecContent, List<ShowsTabOverride> list) {
        String string;
        Iterator<ShowsTabOverride> it = list.iterator();
        // Scans kickers the same way the firstNonBlank helpers scan their getters.
        while (true) {
            if (!it.hasNext()) {
                string = null;
                break;
            }
            string = nonBlankOrNull(it.next().getKicker());
            if (string != null) {
                break;
            }
        }
        String stringOrNull = string;
        if (string == null) {
            // The fallback show name is used as-is, even if blank; only null becomes an empty
            // string.
            stringOrNull = algoRecContent.getShowName();
            if (stringOrNull == null) {
                stringOrNull = "";
            }
        }
        return stringOrNull;
    }

    /**
     * Override summary, then the content's own non-blank summary.
     */
    public static final String contentThumbnailOrNull(AlgoRecContent algoRecContent, List<ShowsTabOverride> list) {
        String slug = firstNonBlankSlug(list);
        if (slug == null) {
            slug = nonBlankOrNull(algoRecContent.getSummary());
        }
        return slug;
    }

    /**
     * Override summary, then the episode's.
     */
    public static final String episodeThumbnailOrNull(ShowEpisode showEpisode, List<ShowsTabOverride> list) {
        String firstNonBlankSlug = firstNonBlankSlug(list);
        String str = firstNonBlankSlug;
        if (firstNonBlankSlug == null) {
            str = nonBlankOrNull(showEpisode.getSummary());
        }
        return str;
    }

    /**
     * Prefers vertical, then square, then wide, each taken from the overrides before the content's
     * own URL; all three are computed up front. Example: no vertical anywhere, a blank override
     * square and an own square of "a" give "a".
     */
    public static final String contentImageOrNull(AlgoRecContent algoRecContent, List<ShowsTabOverride> list) {
        String firstNonBlankThumbnail = firstNonBlankThumbnail(list);
        String nonBlankOrNull = firstNonBlankThumbnail;
        if (firstNonBlankThumbnail == null) {
            nonBlankOrNull = nonBlankOrNull(algoRecContent.getImageVerticalUrl());
        }
        String imageUrl = firstNonBlankEpisodeTitle(list);
        String stringOrNull = imageUrl;
        if (imageUrl == null) {
            stringOrNull = nonBlankOrNull(algoRecContent.getImageSquareUrl());
        }
        String banner = firstNonBlankBanner(list);
        String imageUrl2 = banner;
        if (banner == null) {
            String imageWideUrl = nonBlankOrNull(algoRecContent.getImageWideUrl());
            imageUrl2 = imageWideUrl;
        }
        if (nonBlankOrNull == null) {
            return stringOrNull != null ? stringOrNull : imageUrl2;
        }
        return nonBlankOrNull;
    }

    /**
     * Prefers wide, then square, each taken from the overrides before the content's own URL, else
     * null.
     */
    public static final String contentBannerOrNull(AlgoRecContent algoRecContent, List<ShowsTabOverride> list) {
        String firstNonBlankBanner = firstNonBlankBanner(list);
        String nonBlankOrNull = firstNonBlankBanner;
        if (firstNonBlankBanner == null) {
            nonBlankOrNull = nonBlankOrNull(algoRecContent.getImageWideUrl());
        }
        String imageUrl = firstNonBlankEpisodeTitle(list);
        if (imageUrl == null) {
            imageUrl = nonBlankOrNull(algoRecContent.getImageSquareUrl());
        }
        return nonBlankOrNull != null ? nonBlankOrNull : imageUrl;
    }
}
