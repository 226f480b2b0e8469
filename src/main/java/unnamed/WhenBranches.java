package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Ends a Kotlin when over a closed set that matched no branch, as the Kotlin compiler does there:
 * it throws NoWhenBranchMatchedException and never returns.
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
