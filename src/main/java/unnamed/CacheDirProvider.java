/*
 * Supplies the File for the pmtd directory under drgd inside the base directory from the wrapped
 * provider; each get() builds new File objects without touching the filesystem.
 */
package unnamed;

import java.io.File;

public final class CacheDirProvider implements ValueProvider {
   public final SessionStore2 provider;

   public CacheDirProvider(SessionStore2 provider) {
      this.provider = provider;
   }

   public static CacheDirProvider create(SessionStore2 provider) {
      return new CacheDirProvider(provider);
   }

   @Override
   public final Object get() {
      return new File(new File((File) this.provider.get(), "drgd"), "pmtd");
   }
}
