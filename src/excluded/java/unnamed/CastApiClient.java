/*
 * API client whose constructor ignores its argument and passes a.w() to the base class.
 */
package unnamed;

public final class CastApiClient extends AbstractClient implements ServiceProvider2 {
    public CastApiClient(BaseMarker3 baseMarker3) {
        super(com.google.android.gms.internal.cast.a.w());
    }
}
