package unnamed;

public interface FragmentLauncher {
    /**
     * Takes a continuation last and returns Object, the calling shape of a Kotlin suspend
     * function.
     */
    Object showFragment(
            androidx.fragment.app.f host,
            String str,
            SuspendContinuation continuation);
}
