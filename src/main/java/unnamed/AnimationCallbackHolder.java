/*
 * Lazily builds one Animatable2 callback whose start and end events forward to overridable
 * methods, so subclasses react by overriding those instead of implementing the platform callback.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackHolder {
    public Animatable2.AnimationCallback callback;

    public Animatable2.AnimationCallback getCallback() {
        // Built on first call and reused afterwards, so repeated registrations pass the same
        // object.
        if (callback == null) {
            callback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimationCallbackHolder.this.onAnimationEnd2(drawable);
                }

                @Override
                public void onAnimationStart(Drawable drawable) {
                    AnimationCallbackHolder.this.onAnimationStart2(drawable);
                }
            };
        }
        return callback;
    }

    /**
     * No-op by default, and subclasses override it to handle the event.
     */
    public void onAnimationEnd2(Drawable drawable) {
    }

    public void onAnimationStart2(Drawable drawable) {
    }
}
