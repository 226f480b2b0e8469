/*
 * Reports whether the path of a URL string lies under /games/ or /puzzles/. The regex must match
 * the whole path, so /games/1 passes, while /games and /news/games/1 do not. A missing path is
 * tested as an empty string, which never matches.
 */
package unnamed;

import android.net.Uri;

import kotlin.text.Regex;

public final class GamesPathMatcher {
    public static final GamesPathMatcher INSTANCE = new GamesPathMatcher();
    public static final Regex pathPattern = new Regex("/(games|puzzles)/.*");

    public final boolean matchesGamesOrPuzzles(final String s) {
        final Uri parse = Uri.parse(s);
        final Regex pathPattern = GamesPathMatcher.pathPattern;
        String path;
        if ((path = parse.getPath()) == null) {
            path = "";
        }
        return pathPattern.matches((CharSequence)path);
    }
}
