/*
 * Binder interface that receives string results through onResult and completion through
 * onFinished.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener5 extends IInterface {
    void onFinished();

    void onResult(String result);
}
