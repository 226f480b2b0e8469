/*
 * A shared instance from StorageProviderHolder whose zzb returns a new Storage on each call.
 */
package unnamed;

public final class StorageProvider implements day {

  public static StorageProvider getInstance() {
    return StorageProviderHolder.INSTANCE;
  }

  @Override
  public final Object zzb() {
    return new Storage();
  }
}
