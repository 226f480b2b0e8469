/*
 * Ignores its config argument and hands the base constructor the result of g0.w().
 */
package unnamed;

import com.google.android.gms.internal.cast.g0;

public final class CastSessionStub extends BaseStub implements ServiceProvider2 {
    public CastSessionStub(ServiceConfig config) {
        super(g0.w());
    }
}
