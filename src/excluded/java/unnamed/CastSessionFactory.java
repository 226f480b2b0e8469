/*
 * Builds a session whose base constructor receives the value of e0.w(); the session options
 * argument is not read.
 */
package unnamed;

import com.google.android.gms.internal.cast.e0;

public final class CastSessionFactory extends BaseSession implements ServiceProvider2 {
    public CastSessionFactory(SessionOptions sessionOptions) {
        super(e0.w());
    }
}
