/*
 * Supplies service and repository instances: the bound service is returned as given, the
 * repository wraps whichever LocalSource is passed, and the default source is newly constructed on
 * each call.
 */
package unnamed;

public final class DependencyModule {
    public static final DependencyModule INSTANCE = new DependencyModule();

    public final BoundService provideBoundService(BoundServiceImpl boundServiceImpl) {
        boundServiceImpl.getClass();
        return boundServiceImpl;
    }

    public final LocalSourceRepository provideRepository(LocalSource localSource) {
        localSource.getClass();
        return new LocalSourceRepository(localSource);
    }

    public final LocalSource provideLocalSource() {
        return new DefaultLocalSource();
    }
}
