/*
 * Dagger provision that builds the Subauth instance by forwarding the seven dependencies after
 * subauthModule, unchanged and in the same order, to SubauthModule.provideSubauth.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.di.SubauthModule;

public abstract class SubauthClientModule implements ProvidesFactory {

    public static Subauth provideSubauth(
            SubauthModule subauthModule,
            DatabaseContext databaseContext,
            ApolloClient apolloClient,
            PrivacyDirectiveParser privacyDirectiveParser,
            TcfPreferenceParser tcfPreferenceParser,
            PurrGppParser purrGppParser,
            SubauthListenerManager subauthListeners,
            ClientConfig clientConfig) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // this method never hands null to consumers of Subauth.
        return (Subauth) Preconditions.checkNotNullFromProvides(subauthModule.provideSubauth(
                databaseContext,
                apolloClient,
                privacyDirectiveParser,
                tcfPreferenceParser,
                purrGppParser,
                subauthListeners,
                clientConfig));
    }
}
