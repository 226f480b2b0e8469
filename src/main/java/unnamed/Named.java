package unnamed;

/**
 * Something with a label; its one implementer, LabeledItem, shows the label as its toString.
 */
public interface Named {
}
