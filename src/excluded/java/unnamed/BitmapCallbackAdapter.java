/*
 * Forwards each consumed bitmap to the static BitmapReceiver.deliver for the owning receiver,
 * always passing the constant 3 as its third argument.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCallbackAdapter implements BitmapConsumer {
    public final BitmapReceiver owner;

    public BitmapCallbackAdapter(BitmapReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void consumeBitmap(Bitmap bitmap) {
        BitmapReceiver.deliver(this.owner, bitmap, 3);
    }
}
