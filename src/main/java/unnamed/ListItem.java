package unnamed;

/**
 * A row of a diffed list. DiffCallback asks the new row about the old one for identity and
 * content, and the old row for the change payload toward the new one.
 */
public interface ListItem {
    boolean isSameItem(ListItem other);

    boolean isSameContent(ListItem other);

    /** What changed from this row to other, or null for a full rebind. */
    Object diffPayload(ListItem other);
}
