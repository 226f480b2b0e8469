package unnamed;

/**
 * Work that runs once while the application starts, before the component that holds it is used.
 */
public interface AppInitializer {
    void initialize();
}
