/*
 * Asks the source for a request and passes the result through NullChecks2.checkProvidesReturn
 * before casting it to Request.
 */
package unnamed;

import androidx.compose.ui.input.key.Key;

import dagger.internal.Factory;
public abstract class RequestFactory2 implements Factory {
    public static Request create(RequestSource source, Key key, Options options) {
        return (Request) NullChecks2.checkProvidesReturn(source.createRequest(key, options));
    }
}
