/*
 * Singleton whose getIcon calls ImageLoaderFactory.create on every call and returns its result.
 */
package unnamed;

public final class IconHolder {
    public static final IconHolder INSTANCE = new IconHolder();

    public final IconLoader getIcon() {
        return ImageLoaderFactory.create();
    }
}
