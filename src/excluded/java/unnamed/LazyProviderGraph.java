/*
 * Wires six providers so that get() yields a LoadResult: the context holder is wrapped first, and
 * each later provider is built from earlier ones and wrapped by CachingProvider. The constructor
 * order follows those dependencies, from contextProvider through factoryProvider, pageProvider,
 * cacheProvider and loaderProvider to resultProvider.
 */
package unnamed;

public final class LazyProviderGraph implements LoadResultComponent {
   /**
    * Refers to this instance and is assigned before any provider.
    */
   public final LazyProviderGraph self;
   public final Provider3 contextProvider;
   public final Provider3 factoryProvider;
   public final Provider3 pageProvider;
   public final Provider3 cacheProvider;
   public final Provider3 loaderProvider;
   public final Provider3 resultProvider;

   public LazyProviderGraph(ContextHolder2 contextHolder, GraphModule module) {
      this.self = this;
      this.contextProvider = new ContextHolderProvider(contextHolder);
      this.factoryProvider = CachingProvider.wrap(new GraphFactoryProvider(this.contextProvider));
      this.pageProvider = CachingProvider.wrap(new PageSourceProvider(this.contextProvider, this.factoryProvider));
      this.cacheProvider = CachingProvider.wrap(new CacheStoreProvider(this.contextProvider));
      this.loaderProvider = CachingProvider.wrap(new LoaderSourceProvider(this.pageProvider, this.cacheProvider, this.contextProvider));
      this.resultProvider = CachingProvider.wrap(new LoadResultProvider(this.loaderProvider));
   }

   @Override
   public final LoadResult get() {
      return (LoadResult) resultProvider.get();
   }
}
