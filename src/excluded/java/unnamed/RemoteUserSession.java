/*
 * Key built from a package name, pid and uid that also holds a MediaSessionManager.RemoteUserInfo
 * made from the same three values.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserSession extends SizedKey {
   public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

   public RemoteUserSession(String packageName, int pid, int uid) {
      super(packageName, pid, uid);
      this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }
}
