/*
 * Binder-capable interface exposing a native ad's headline and its raw image list.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdContent extends IInterface {
    List getImages();

    String getHeadline();
}
