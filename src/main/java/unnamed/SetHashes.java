/*
 * Sums element hash codes, counting null as 0, so the result ignores iteration order; an empty set
 * gives 0.
 */
package unnamed;

import java.util.Set;

public abstract class SetHashes
{
	public static int hashOfSet(Set set)
	{
		int hash = 0;
		for (Object el : set)
		{
			hash += el != null ? el.hashCode() : 0;
		}
		return hash;
	}
}
