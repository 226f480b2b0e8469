/*
 * Builds the UserAPI dependency by asking the given AuthenticationSourceBoom to create it from the
 * HTTP client, the moshi argument, the environment and an interceptor.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.peltador.android.subauth.core.auth.network.UserAPI;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class UserApiFactory implements Factory {

    public static UserAPI create(AuthenticationSourceBoom boom,
            OkHttpClient okHttpClient,
            com.squareup.moshi.e moshi,
            SubauthEnvironment environment,
            Interceptor userNetworkInterceptor) {
        // Dagger's check throws if the builder returns null instead of passing it on.
        return Preconditions.checkNotNullFromProvides(boom.buildUserApi(okHttpClient, moshi, environment,
                userNetworkInterceptor));
    }
}
