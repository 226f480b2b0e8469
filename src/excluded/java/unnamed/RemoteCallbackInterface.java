/*
 * Binder interface whose callbacks report results, completion, errors, progress, id arrays and raw
 * bytes from a remote call.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {

  void onResult(RequestInfo request, String first, String second);

  void onFinished();

  void onError(int errorCode);

  void onProgress(int progress);

  void onIds(int[] ids);

  void onBytes(byte[] bytes);

}
