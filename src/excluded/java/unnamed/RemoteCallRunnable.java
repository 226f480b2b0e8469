/*
 * Runs one remote call on its target as a Runnable. A RemoteException is logged as a warning
 * together with the exception and does not escape run.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {
  public final RemoteCallTarget target;

  public RemoteCallRunnable(RemoteCallTarget target) {
    this.target = target;
  }

  @Override
  public final void run() {
    RemoteCallTarget remoteTarget = this.target;
    try {
      // Keeps the checked RemoteException catch legal
      if (false) {
        throw (RemoteException) null;
      }
      remoteTarget.callRemote();
    } catch (RemoteException e) {
      int logLevel = ErrorLogger2.logLevel;
      AdsLog.warnWithLocation("#007 Could not call remote method.", e);
    }
  }
}
