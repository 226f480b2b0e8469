/*
 * Builds a SamizdatException from an error code and its OkHttp Response.
 */
package unnamed;

import com.peltador.android.internal.graphql.exceptions.SamizdatException;

import okhttp3.Response;

public interface SamizdatExceptionFactory {
    SamizdatException createException(int errorCode, Response response);
}
