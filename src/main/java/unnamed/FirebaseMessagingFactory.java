package unnamed;

import com.peltador.android.firebase.FirebaseModule;

/**
 * The app graph's provider of the Firebase messaging set-up (case 292), in Dagger's generated form.
 */
public final class FirebaseMessagingFactory {
  private FirebaseMessagingFactory() {
  }

  public static FirebaseMessagingSetup provide(FirebaseModule firebaseModule, PushRegistrar pushRegistrar) {
    return new FirebaseMessagingSetup(firebaseModule, pushRegistrar);
  }
}
