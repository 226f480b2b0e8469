/*
 * Writes the stored permission list into the first bundle of each incoming pair, under the key
 * android_permissions.
 */
package unnamed;

import java.util.ArrayList;

public final class AndroidPermissionsConsumer implements ValueConsumer {
  public final ArrayList permissions;

  public AndroidPermissionsConsumer(ArrayList arrayList) {
    this.permissions = arrayList;
  }

  @Override
  public final void accept(Object obj) {
    BundleWriter.putList(((BundlePair) obj).firstBundle, "android_permissions", this.permissions);
  }
}
