/*
 * Turns a loaded bitmap into a BitmapDrawable and hands it to the UI handler. blurAndPost loads
 * the bitmap named by the overlay's options. If those options enable blurring with a radius that
 * ScriptIntrinsicBlur accepts, it blurs a copy with RenderScript. Otherwise, or on any
 * RuntimeException, it wraps the original bitmap. The finished drawable is posted to
 * UiThreadUtils.HANDLER inside a SetDrawableRunnable together with this task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.zzl;

import java.util.Objects;

public final class BlurBackgroundTask extends UiTask {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public BlurBackgroundTask(com.google.android.gms.ads.internal.overlay.b overlay, byte[] bytes) {
        super();
        Objects.requireNonNull(overlay);
        this.overlay = overlay;
    }

    @Override
    public final void blurAndPost() {
        com.google.android.gms.ads.internal.overlay.b overlay = this.overlay;
        Bitmap bitmap = Services.getBilling().loadBitmap(overlay.b.zzo.zzf);
        // When the bitmap cannot be loaded, nothing is posted, so no drawable gets set.
        if (bitmap != null) {
            Services.getSessionStore();
            zzl options = overlay.b.zzo;
            boolean blurEnabled = options.zzd;
            float radius = options.zze;
            Context context = overlay.a;
            BitmapDrawable bitmapDrawable;
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so a radius of 0 or 30 skips
            // blurring, while a radius of 10 with blurring enabled takes the blur branch.
            if (!blurEnabled || radius <= 0.0f || radius > 25.0f) {
                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
                try {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    // The output bitmap has the input's size, so the two allocations have matching
                    // dimensions.
                    Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
                    RenderScript renderScript = RenderScript.create(context);
                    // U8_4 describes four 8-bit channels per pixel for the blur kernel.
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
                    Allocation output = Allocation.createFromBitmap(renderScript, blurredBitmap);
                    blur.setRadius(radius);
                    blur.setInput(input);
                    blur.forEach(output);
                    // The blur writes into the output allocation; this copy moves the pixels back
                    // into blurredBitmap.
                    output.copyTo(blurredBitmap);
                    // The allocations and the script are released before the RenderScript context
                    // itself is destroyed.
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                    renderScript.destroy();
                    bitmapDrawable = new BitmapDrawable(context.getResources(), blurredBitmap);
                } catch (RuntimeException e) {
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
            UiThreadUtils.HANDLER.post(new SetDrawableRunnable(this, bitmapDrawable));
        }
    }
}
