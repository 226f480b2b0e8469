package unnamed;

public abstract class RepositoryFactory implements AdRegistry {
    public static UriHandler create(PuzzleCache puzzleCache) {
        // Returns the UriHandler that DeepLinkModule builds from the puzzle cache, checked by
        // NullChecks2.
        return (UriHandler)NullChecks2.checkProvidesReturn(DeepLinkModule.Companion.provideUriHandler(puzzleCache));
    }
}
