package unnamed;

import com.peltador.android.subauth.core.auth.network.UserAPI;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class UserApiFactory implements ProvisionFactory {

    public static UserAPI create(AuthenticationSourceBoom boom,
            OkHttpClient okHttpClient,
            com.squareup.moshi.e moshi,
            SubauthEnvironment environment,
            Interceptor userNetworkInterceptor) {
        return ProvisionChecks.requireProvided(boom.buildUserApi(okHttpClient, moshi, environment,
                userNetworkInterceptor));
    }
}
