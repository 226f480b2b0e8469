/*
 * Builds a FirebaseAnalyticsChannel from its nine dependencies, passed straight through in the
 * order the channel's constructor takes them.
 */
package unnamed;

/**
 * The app graph's provider of the Firebase analytics channel (case 66), in Dagger's generated form.
 */
public final class FirebaseChannelModule {
  /**
   * Only the static method is reachable; the private constructor blocks instances.
   */
  private FirebaseChannelModule() {
  }

  /**
   * Each call constructs a new channel, and no argument is checked for null here.
   */
  public static FirebaseAnalyticsChannel provide(com.peltador.android.firebase.FirebaseModule firebaseModule,
      com.peltador.android.analytics.handler.FirebaseChannelHandler firebaseHandler, AppsFlyerChannelHandler appsFlyerHandler,
      FeatureFlags featureFlags, FirebaseEventForwarder eventForwarder,
      com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor purrInterceptor, FirebaseUserProperties userProperties,
      com.peltador.android.firebase.device.FirebaseInstanceIdEventInterceptor instanceIdInterceptor, AppsFlyerIdentity appsFlyerIdentity) {
    return new FirebaseAnalyticsChannel(firebaseModule, firebaseHandler, appsFlyerHandler, featureFlags, eventForwarder,
        purrInterceptor, userProperties, instanceIdInterceptor, appsFlyerIdentity);
  }
}
