/*
 * Provider methods for push-messaging dependencies. The environment is read from default shared
 * preferences, and a token provider factory is built from the application and that environment.
 * The factory creates the FCM token provider from the sender id and scopes in FcmParams, and that
 * provider is exposed as a TokenProvider.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.push.FCMTokenProviderImpl;
import com.peltador.android.internal.pushmessaging.model.PushEnvironment;

public final class PushMessagingModule {
    public final PushEnvironment readPushEnvironment(Application application) {
        application.getClass();
        SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
        // An absent preference passes null to PushEnvironment.Companion.fromValue, which decides
        // the result for that case.
        return PushEnvironment.Companion.fromValue(sharedPreferences.getString("nyt_push_messaging_env_choice", null));
    }

    public final PushRepository providePushRepository() {
        // Returns the shared PushRepositoryImpl.INSTANCE rather than a new object.
        return PushRepositoryImpl.INSTANCE;
    }

    public final TokenProvider provideTokenProvider(FCMTokenProviderImpl tokenProvider) {
        tokenProvider.getClass();
        // The same FCM provider instance is handed out under the TokenProvider type.
        return tokenProvider;
    }

    public final FcmTokenProviderFactory createTokenStorage(Application application, PushEnvironment pushEnvironment) {
        application.getClass();
        pushEnvironment.getClass();
        return new FcmTokenProviderFactory(application, pushEnvironment);
    }

    public final FCMTokenProviderImpl createFcmTokenProvider(PushConfig.FcmParams fcmParams, FcmTokenProviderFactory fcmTokenProviderFactory) {
        fcmParams.getClass();
        fcmTokenProviderFactory.getClass();
        return fcmTokenProviderFactory.createTokenProvider(fcmParams.getSenderId(), fcmParams.getScopes());
    }
}
