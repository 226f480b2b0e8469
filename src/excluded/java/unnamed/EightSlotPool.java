/*
 * Builds an element set for a trie node that is always backed by eight newly created
 * SlotElementImpl slots.
 */
package unnamed;

public final class EightSlotPool extends ElementSetBase
{
	public EightSlotPool(final TrieNode node)
	{
		super(node, newElements());
	}

	private static SlotElement[] newElements() 
	{
		final SlotElement[] elements = new SlotElement[8];
		for (int i = 0; i < 8; i++) 
		{
			elements[i] = new SlotElementImpl();
		}
		return elements;
	}
}
