package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;

import com.peltador.android.subauth.util.RegiInterface;

/**
 * The current user's standing: subscribed or not, whether the account is a legacy one, and the login
 * prompt that changes it.
 */
public interface UserState {
    boolean isSubscribed();

    /** Legacy accounts save without a login prompt. */
    boolean isLegacyS();

    /**
     * Shows the login prompt from {@code host} and blocks until it is closed; returns the prompt's
     * result, which {@link #isLoginSuccessful} reads.
     */
    Intent promptLogin(AppCompatActivity host, RegiInterface regiInterface, String campaignCode);

    boolean isLoginSuccessful(Intent result);
}
