package unnamed;

/**
 * The app graph's provider of the asset cache (case 410, assetCacheProvider), in Dagger's generated form: the bound cache, which the asset reader adapter reads through.
 */
public final class AssetCacheFactory {
  private AssetCacheFactory() {
  }

  public static AssetCache provide(AssetCache assetCache, AssetReaderAdapter assetReaderAdapter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(assetCache);
  }
}
