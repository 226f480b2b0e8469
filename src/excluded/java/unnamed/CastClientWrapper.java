/*
 * Cast client whose superclass always receives v0.w(); the ConnectionOptions argument is ignored.
 */
package unnamed;

import com.google.android.gms.internal.cast.v0;

public final class CastClientWrapper extends BaseCastClient implements ServiceProvider2 {
    public CastClientWrapper(ConnectionOptions connectionOptions) {
        super(v0.w());
    }
}
