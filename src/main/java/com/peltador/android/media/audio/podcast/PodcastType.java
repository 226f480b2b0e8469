/*
 * Defines a fixed catalogue of podcast entries as enum constants. Each entry carries a feed link,
 * an artwork link, a subscribe link, a short summary, two colors and a preview link. All of these
 * are set once through the enum constructor and exposed as public final fields, which callers read
 * straight off a constant such as Info.DAILY. No lookup, parsing or network work happens here, and
 * two of the link fields are null for some entries, so readers must check them before use.
 */
package com.peltador.android.media.audio.podcast;

/**
 * Holds all static information for each podcast in {@link Info}.
 */
@Deprecated
public class PodcastType {

    /**
     * Each constant's arguments are positional and must follow the constructor order: feed, art,
     * subscribe, summary, banner color, inverse color, preview. Swapping two String arguments
     * compiles silently, so new entries should be checked against that order.
     */
    @Deprecated
    public enum Info {
        /**
         * Most entries pass null as the last argument, leaving previewUrl unset, and give a
         * subscribe link in third position.
         */
        DAILY(
                "https://rss.art19.com/the-daily",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/THEDAILY-hero-mobile.jpg",
                "https://play.radiopublic.com/88f7d8c3-7289-4dc6-b300-5ba71b43f5e5",
                "This is how the news should sound. Twenty minutes a day, five days a week, hosted by Jordan Hale and powered by Harbor Gazette journalism.",
                0xFF006CBB,
                0xFFFFFFFF,
                null
        ),
        BOOK_REVIEW(
                "https://rss.art19.com/book-review",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/BOOK_HERO_DESKTOP.png",
                "https://play.radiopublic.com/f59bdccd-b4b1-4786-b0d7-3ff2f33d1692",
                "The podcast that takes you inside the literary world.",
                0xFFDFEDED,
                0xFF000000,
                null
        ),
        CHANGE_AGENT(
                "https://rss.art19.com/change-agent",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/NYT_CHANGE_MOBILE_HERO.jpg",
                "https://play.radiopublic.com/325c5151-48f9-4718-93ff-2d2f5eae635f",
                "Everyone’s got problems. We try to fix them.",
                0xFFE9E9EB,
                0xFF000000,
                null
        ),
        DEAR_SUGARS(
                "https://rss.art19.com/dear-sugars",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/NYT_SUGAR_TABLET.png",
                "https://play.radiopublic.com/e1446071-a4b8-4ee0-8e3f-abc97ff4106a",
                "A radically empathic advice show hosted by Dana Reyes and Sam Porter.",
                0xFF85D3D4,
                0xFFFFFFFF,
                null
        ),
        /**
         * This is the only entry whose subscribeUrl is null and whose previewUrl is non-null, so
         * code showing a subscribe action or a preview link has to handle both cases.
         */
        CALIPHATE(
                "https://rss.art19.com/caliphate",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/CALIPHATE_TABLET_HERO.jpg",
                null,
                "An audio series following Harbor Gazette reporter Priya Sandoval on her quest to understand ISIS.",
                0xFF3D3A2D,
                0xFFFFFFFF,
                "https://www.publisher.example/interactive/2018/podcasts/caliphate-isis-priya-sandoval.html"
        ),
        /**
         * The feed link here comes from a different host pattern than most entries, so code must
         * not assume one feed provider.
         */
        INSIDE_THE_TIMES(
                "https://feeds.podtrac.com/YzEuw3pWUpBj",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/INSIDER-hero-mobile.jpg",
                "https://play.radiopublic.com/f4ac7e2d-4b8f-488a-b2cd-c985976769ae",
                "Behind the scenes at The Harbor Gazette with Gazette Insider’s Ellen Marsh.",
                0xFFBCC3BF,
                0xFFFFFFFF,
                null
        ),
        MODERN_LOVE(
                "https://feeds.feedburner.com/modernlove/podcast",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/MODERNLOVE-videoFifteenBySeven790.jpg",
                "https://play.radiopublic.com/b3626f5b-93db-4dea-8a48-9dc1cc065b1e",
                "Stories of love, loss and redemption.",
                0xFFECEADD,
                0xFF000000,
                null
        ),
        POP_CAST(
                "https://rss.art19.com/music-popcast",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/POPCAST-hero-mobile.png",
                "https://play.radiopublic.com/077ab3fa-e623-4991-a6bf-30558d7c0a2b",
                "The Gazette’s pop music team on music news, new songs and albums, and artists of note.",
                0xFF040807,
                0xFFFFFFFF,
                null
        ),
        /**
         * The subscribe link for this entry also differs in form from the others, so callers
         * should treat subscribeUrl as an opaque string.
         */
        THE_ARGUMENT(
                "https://rss.art19.com/the-argument",
                "https://static01.publisher.example/images/2018/10/03/opinion/the-argument-album-art/the-argument-album-art-windowsTile336H-v4.jpg",
                "https://www.google.com/podcasts?feed=aHR0cHM6Ly9yc3MuYXJ0MTkuY29tL3RoZS1hcmd1bWVudA%3D%3D",
                "Every week Opinion columnists Owen Price, Maria Lind and Paul Carver explain the argument from each side of the political spectrum, so you can decide where you stand and how to persuade the opposition.",
                0xFFDFD5CC,
                0xFF000000,
                null
        ),
        THE_NEW_WASHINGTON(
                "https://rss.art19.com/the-new-washington",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/NEWWASH_MOBILE_HERO.jpg",
                "https://play.radiopublic.com/e1839d1d-e1c1-45cc-a51c-cd7b3e9765e9",
                "Go inside Trump’s Washington with a limited-run interview series from “The Daily.” Ray Tobin, Jordan Hale and their colleagues talk with key political characters.",
                0xFF144A9D,
                0xFFFFFFFF,
                null
        ),
        THE_RUN_UP(
                "https://rss.art19.com/the-run-up",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/RUNUP-videoFifteenBySeven790.png",
                "https://play.radiopublic.com/f709e7fd-85e6-4027-9fb4-f95c82d83652",
                "The election is over. But the story has just begun.",
                0xFFECEDED,
                0xFF000000,
                null
        ),
        /**
         * The semicolon after the last constant is required by Java before the enum can declare
         * fields and a constructor.
         */
        STILL_PROCESSING(
                "https://rss.art19.com/nyt-still-processing",
                "https://g1.publisher.example/assets/misc/20180410-140912/images/misc/podcasts/STILLPROCESSING-mobile.jpg",
                "https://play.radiopublic.com/5f5345e0-a5c6-4a57-8011-8cdfc40dfd31",
                "A culture conversation with Lee Barnes and Nina Cole.",
                0xFF6AB9D4,
                0xFFFFFFFF,
                null
        );

        /**
         * These fields are final and public, so each entry's data is fixed once the enum class
         * initializes and is read directly rather than through getters.
         */
        public final String rssFeedUrl;
        public final String podcastArt;
        /**
         * This field is null for one entry, so any subscribe button needs a null check.
         */
        public final String subscribeUrl;
        public final String shortSummary;
        /**
         * The hex literals used here, such as 0xFF006CBB, exceed Integer.MAX_VALUE, but Java
         * accepts them as int literals and stores them as negative ints. Comparisons should use
         * the full int value, not assume it is positive.
         */
        public final int bannerColor;
        /**
         * Every entry sets this to one of two values, 0xFFFFFFFF or 0xFF000000, chosen per entry
         * to sit against its bannerColor.
         */
        public final int inverseColor;
        /**
         * This field is non-null for only one entry; every other entry stores null.
         */
        public final String previewUrl;

        /**
         * Enum constructors are implicitly private and run exactly once per constant when Info is
         * first initialized, so there is no way to create further entries at runtime.
         */
        Info(String rssFeedUrl,
             String podcastArt,
             String subscribeUrl,
             String shortSummary,
             int bannerColor,
             int inverseColor,
             String previewUrl) {
            // Values are stored exactly as given, with no validation, so a null or malformed link
            // passes through unchanged to whoever reads the field.
            this.rssFeedUrl = rssFeedUrl;
            this.podcastArt = podcastArt;
            this.subscribeUrl = subscribeUrl;
            this.shortSummary = shortSummary;
            this.bannerColor = bannerColor;
            this.inverseColor = inverseColor;
            this.previewUrl = previewUrl;
        }
    }
}
