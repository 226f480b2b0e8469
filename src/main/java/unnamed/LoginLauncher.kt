package unnamed

/**
 * A binding of the app's graph: the activity's login launcher, a new one on every call, built from the
 * activity's FragmentModule and the app-wide launch registry like [SubscriptionLauncher] (the login
 * flow's own launcher is com.peltador.android.subauth.login.LoginLauncher). No code reads
 * a member of it.
 */
class LoginLauncher(
    private val activityParams: FragmentModule,
    private val launchRegistry: LaunchRegistry,
)
