package unnamed;

public interface FragmentResultAwaiter extends FragmentLauncher {
    Object awaitFragmentResult(androidx.fragment.app.f host, ck4 continuation);

    Object awaitFragmentResultWithKeys(androidx.fragment.app.f host, String str, String str2, ck4 continuation);
}
