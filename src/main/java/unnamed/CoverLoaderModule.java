package unnamed;

/** Provides the video covers' image loader; each call makes a new one. */
public final class CoverLoaderModule {
    private CoverLoaderModule() {
    }

    public static CoverLoader provide() {
        return new CoverLoader();
    }
}
