/*
 * Android IInterface whose implementers supply a pair of strings through two getters.
 */
package unnamed;

import android.os.IInterface;

public interface StringPairBinder extends IInterface {
    String getFirstString();
    String getSecondString();
}
