/*
 * Declares no members. It only passes the value of z0.w() to the CastMessageBuilder constructor.
 */
package unnamed;

public final class ServiceProviderImpl extends CastMessageBuilder implements ServiceProvider2 {
    public ServiceProviderImpl(CastBuilderMarker marker) {
        super(com.google.android.gms.internal.cast.z0.w());
    }
}
