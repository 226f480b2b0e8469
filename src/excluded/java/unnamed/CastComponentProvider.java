/*
 * Service provider whose base class receives the result of an internal Cast library call.
 */
package unnamed;

public final class CastComponentProvider extends ComponentProviderBase implements ServiceProvider2 {
    public CastComponentProvider(ProviderDependency dependency) {
        super(com.google.android.gms.internal.cast.s.w());
    }
}
