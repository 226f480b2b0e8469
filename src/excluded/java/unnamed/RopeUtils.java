/*
 * Joins two entry sets, returning one unchanged when the other is empty and wrapping both in a
 * CombinedEntrySet otherwise.
 */
package unnamed;

public abstract class RopeUtils {
	public static final EntrySet concat(EntrySet first, EntrySet second) {
		// The getClass calls throw NullPointerException for a null argument before either
		// emptiness check.
		first.getClass();
		second.getClass();
		if (first.isEmpty()) {
			return second;
		}
		if (second.isEmpty()) {
			return first;
		}
		return new CombinedEntrySet(first, second);
	}
}
