/*
 * Builder that seeds its superclass with the value of a static factory call and ignores its
 * constructor argument.
 */
package unnamed;

public final class CastClient extends CastProtoBuilder implements ServiceProvider2 {
    public CastClient(CastBuilderTag context) {
        super(com.google.android.gms.internal.cast.w0.w());
    }
}
