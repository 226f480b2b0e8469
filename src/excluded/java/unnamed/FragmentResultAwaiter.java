package unnamed;

import kotlin.coroutines.Continuation;

public interface FragmentResultAwaiter extends FragmentLauncher {
    Object awaitFragmentResult(androidx.fragment.app.f host, Continuation continuation);

    Object awaitFragmentResultWithKeys(androidx.fragment.app.f host, String str, String str2, Continuation continuation);
}
