/*
 * Shared stateless predicate that accepts only codes 1 to 4.
 */
package unnamed;

final public class SmallCodePredicate implements z2y {
    public static final z2y INSTANCE = new SmallCodePredicate();

    @Override
    public final boolean zza(int apiCode) {
        return apiCode == 1 || apiCode == 2 || apiCode == 3 || apiCode == 4;
    }
}
