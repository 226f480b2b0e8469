/*
 * Static helpers that assign a SubauthConfig and a view-model factory directly to the matching
 * fields of a SubauthLoginActivity.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginActivity;
import dagger.MembersInjector;

public abstract class SubauthLoginActivityMembersInjector implements MembersInjector {
    public static void injectSubauthConfig(SubauthLoginActivity instance, SubauthConfig subauthConfig) {
        instance.subauthConfig = subauthConfig;
    }

    public static void injectViewModelFactory(SubauthLoginActivity instance, androidx.lifecycle.a0.c viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
