/*
 * Abstract subtype of BaseKeyedItem that adds no members of its own.
 */
package unnamed;

public abstract class ExtensionBase extends BaseKeyedItem {
}
