package unnamed;

import com.peltador.android.firebase.FirebaseModule;

/**
 * The app graph's provider of the Firebase analytics set-up (case 260), in Dagger's generated form.
 */
public final class FirebaseAnalyticsFactory {
  private FirebaseAnalyticsFactory() {
  }

  public static FirebaseAnalyticsSetup provide(FirebaseModule firebaseModule, FirebaseSettings settings) {
    return new FirebaseAnalyticsSetup(firebaseModule, settings);
  }
}
