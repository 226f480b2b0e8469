/*
 * Provider that passes the config module's post-registration sign-in actions for a tracker through
 * NullChecks2 and returns them.
 */
package unnamed;

public abstract class ResponseUnwrapper implements BindingModule {
    public static SignInActions allAccessPostRegistrationSignInActions(ConfigModule newsEntitlementConfig, AnalyticsTracker2 testManager) {
        return (SignInActions) NullChecks2.checkProvidesReturn(newsEntitlementConfig.allAccessPostRegistration(testManager));
    }
}
