package unnamed;

import com.google.android.gms.auth.api.credentials.CredentialsOptions;

/**
 * The e-commerce settings that the sign-in helpers read: whether Smart Lock and One Tap may run,
 * and the options for Google's credentials client.
 */
public interface ECommConfig {
    boolean isSmartLockEnabled();

    CredentialsOptions getSmartLockOptions();

    boolean isOneTapEnabled();
}
