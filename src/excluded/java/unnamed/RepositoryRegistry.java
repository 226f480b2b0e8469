/*
 * Supplies deep-link pieces through the Companion singleton: an allowlist of three hosts and two
 * SectionFrontDeepLinkManager handlers that take the same PuzzleCache argument and differ only in
 * the path prefix, /section/ or /sf/.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.deeplink.types.SectionFrontDeepLinkManager;

import java.util.List;

public interface RepositoryRegistry {
    public static final DeepLinkFactory Companion = DeepLinkFactory.instance;

    public static final class DeepLinkFactory {
        public static final DeepLinkFactory instance = new DeepLinkFactory();

        public final DeepLinkAllowlist provideAllowedHosts() {
            List q = CollectionsKt.listOf(new String[]{"adv-preview.news.example", "paidpost.news.example", "notifications"});

            return new DeepLinkAllowlist(q);
        }

        public final UriHandler provideSectionFrontDeepLinkManager(PuzzleCache puzzleCache) {
            // getClass() serves as a null check, so a null cache throws NullPointerException
            // before a manager is built.
            puzzleCache.getClass();

            return new SectionFrontDeepLinkManager(puzzleCache, "/section/");
        }

        public final UriHandler provideSfDeepLinkManager(PuzzleCache puzzleCache) {
            puzzleCache.getClass();

            return new SectionFrontDeepLinkManager(puzzleCache, "/sf/");
        }
    }
}
