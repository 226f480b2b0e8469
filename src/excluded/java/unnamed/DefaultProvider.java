/*
 * Supplies the icon from IconHolder.INSTANCE as an ImageLoader2, routed through
 * NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class DefaultProvider implements Factory {

  public static ImageLoader2 getInstance() {
    return (ImageLoader2)NullChecks2.checkProvidesReturn(IconHolder.INSTANCE.getIcon());
  }
}
