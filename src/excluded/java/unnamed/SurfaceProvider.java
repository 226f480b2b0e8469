package unnamed;

/**
 * Supplies a Surface each time getSurface is called.
 */
public interface SurfaceProvider {
    Surface getSurface();
}
