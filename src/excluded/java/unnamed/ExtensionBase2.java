/*
 * An abstract subclass of BaseKeyedItem that adds no members of its own.
 */
package unnamed;

public abstract class ExtensionBase2 extends BaseKeyedItem {
}
