/*
 * Static entry point that returns the shared OmSdkFactory instance.
 */
package unnamed;

public abstract class OmSdkProvider {
    public static OmSdkFactory getInstance() {
        return OmSdkFactory.getInstance();
    }
}
