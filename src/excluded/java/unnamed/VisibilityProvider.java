/*
 * A DeclarationDescriptor that also reports its Visibility.
 */
package unnamed;

public abstract interface VisibilityProvider
  extends DeclarationDescriptor
{
  public abstract Visibility getVisibility();
}
