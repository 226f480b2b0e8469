/*
 * Maps an ItemProvider to a MappedValue through one abstract method.
 */
package unnamed;

public abstract interface ValueMapper
{
  public abstract MappedValue map(ItemProvider item);
}
