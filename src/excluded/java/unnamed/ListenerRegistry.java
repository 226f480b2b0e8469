/*
 * Keeps three raw ArrayList collections; addToRemovals and addToAdditions append without checking
 * for duplicates, so the same listener can be added twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListenerRegistry
{
	public final Collection removals;
	public final Collection additions;
	public final Collection pending;

	public ListenerRegistry()
	{
		removals = new ArrayList();
		additions = new ArrayList();
		pending = new ArrayList();
	}

	public final void addToRemovals(RegisteredListener listener)
	{
		removals.add(listener);
	}

	public final void addToAdditions(RegisteredListener listener)
	{
		additions.add(listener);
	}
}
