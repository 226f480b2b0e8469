package unnamed;

public abstract class LocalProviders {
    public static final ProvidableLocal staticLocalOf(int value) {
        return androidx.compose.runtime.m.a(value);
    }
}
