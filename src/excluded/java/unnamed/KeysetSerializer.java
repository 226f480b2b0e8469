/*
 * Static helpers that move a keyset between serialized form and a KeyHandle: parseKey reads a
 * SerializedKey, and writeKey hands the handle's keyset to a KeyWriter.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetSerializer {
   public static KeyHandle parseKey(SerializedKey serializedKey) throws IOException, GeneralSecurityException {
      return KeyHandle.create(serializedKey.read());
   }

   public static void writeKey(KeyHandle keyHandle, KeyWriter keyWriter) throws IOException {
      keyWriter.write(keyHandle.getKeyset());
   }
}
