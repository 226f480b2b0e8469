package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;

/**
 * The sign-in UI's activity bindings, as Dagger writes a module: the Credential Manager observer
 * of the activity, over the signed-in user that Subauth holds now, the stored app version and the
 * event tracker.
 */
public final class SubauthUiModule {
  private SubauthUiModule() {}

  public static CredentialManagerLifecycleObserver provide(Activity activity, Subauth subauth,
      AppVersionTracker appVersionTracker, CredentialManagerEventTracker eventTracker) {
    return new CredentialManagerLifecycleObserver((FragmentActivity) activity,
        subauth.userClient().currentUser(), new SubauthUserClientAPI(), appVersionTracker, eventTracker);
  }
}
