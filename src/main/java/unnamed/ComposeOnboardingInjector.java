/*
 * Gives a ComposeOnboardingActivity its onboarding controller and its credential-manager lifecycle
 * observer. Both providers are kept from construction; injectMembers asks each for a value and
 * passes it to the matching static setter, which writes the activity's field directly.
 */
package unnamed;

import com.peltador.android.onboarding.compose.ComposeOnboardingActivity;
import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The members injector of {@link ComposeOnboardingActivity}, as Dagger generates it: sets the
 * activity's own injected fields; the activity component calls the static setters.
 */
public final class ComposeOnboardingInjector implements MembersInjector<ComposeOnboardingActivity> {
    /**
     * Supplies the value stored in the activity's navStateConductor field; the name follows that
     * field, not the OnboardingController type.
     */
    private final Provider<OnboardingController> navStateConductorProvider;

    private final Provider<CredentialManagerLifecycleObserver> credentialManagerLifecycleObserverProvider;

    public ComposeOnboardingInjector(Provider<OnboardingController> navStateConductorProvider,
            Provider<CredentialManagerLifecycleObserver> credentialManagerLifecycleObserverProvider) {
        this.navStateConductorProvider = navStateConductorProvider;
        this.credentialManagerLifecycleObserverProvider = credentialManagerLifecycleObserverProvider;
    }

    public static MembersInjector<ComposeOnboardingActivity> create(Provider<OnboardingController> navStateConductorProvider,
            Provider<CredentialManagerLifecycleObserver> credentialManagerLifecycleObserverProvider) {
        return new ComposeOnboardingInjector(navStateConductorProvider, credentialManagerLifecycleObserverProvider);
    }

    @Override
    public void injectMembers(ComposeOnboardingActivity instance) {
        // The controller is set before the observer, and each provider is asked for one value per
        // injectMembers call, so whether activities share an instance depends on the provider.
        injectOnboardingController(instance, navStateConductorProvider.get());
        injectCredentialManagerLifecycleObserver(instance, credentialManagerLifecycleObserverProvider.get());
    }

    /**
     * The annotation records the qualified field this setter writes; the setter is named after the
     * controller type, while the field it fills is navStateConductor.
     */
    @InjectedFieldSignature("com.peltador.android.onboarding.compose.ComposeOnboardingActivity.navStateConductor")
    public static void injectOnboardingController(ComposeOnboardingActivity instance, OnboardingController navStateConductor) {
        instance.navStateConductor = navStateConductor;
    }

    @InjectedFieldSignature("com.peltador.android.onboarding.compose.ComposeOnboardingActivity.credentialManagerLifecycleObserver")
    public static void injectCredentialManagerLifecycleObserver(ComposeOnboardingActivity instance,
            CredentialManagerLifecycleObserver credentialManagerLifecycleObserver) {
        instance.credentialManagerLifecycleObserver = credentialManagerLifecycleObserver;
    }
}
