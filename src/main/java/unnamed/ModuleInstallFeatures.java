/*
 * Declares one Feature named moduleinstall with value 7, and a one-element array holding it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeatures {
  public static final Feature MODULE_INSTALL_FEATURE = new Feature("moduleinstall", 7L);

  public static final Feature[] features = new Feature[] {MODULE_INSTALL_FEATURE};
}
