package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block and hands back what it returns; PreferencesProvider reads the default shared
 * preferences through it.
 */
public final class LambdaRunner {
    private LambdaRunner() {
    }

    public static Object run(Function0 block) {
        return block.invoke();
    }
}
