/*
 * Holds a single shared instance that decides whether two RootValue instances match, using
 * Comparators with the Equivalences.DEFAULT rule.
 */
package unnamed;

public final class EquivalenceChecker {
    public static final EquivalenceChecker INSTANCE = new EquivalenceChecker();

    public final boolean areEquivalent(RootValue first, RootValue second) {
        return Comparators.INSTANCE.compare(Equivalences.DEFAULT, first, second);
    }
}
