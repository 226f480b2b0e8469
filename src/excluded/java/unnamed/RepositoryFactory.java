/*
 * Returns the UriHandler that DeepLinkModule's companion provides for a puzzle cache, passed
 * through NullChecks2.checkProvidesReturn and cast.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class RepositoryFactory implements Factory {
    public static UriHandler create(PuzzleCache puzzleCache) {
        return (UriHandler)NullChecks2.checkProvidesReturn(DeepLinkModule.Companion.provideUriHandler(puzzleCache));
    }
}
