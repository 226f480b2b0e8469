/*
 * Builds the vrz base from com.google.android.gms.internal.cast.i.w() and ignores its e0z
 * argument.
 */
package unnamed;

public final class CastSessionConnector extends vrz implements ServiceProvider2 {

    public CastSessionConnector(e0z ignored) {
        super(com.google.android.gms.internal.cast.i.w());
    }
}
