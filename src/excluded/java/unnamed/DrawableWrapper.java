/*
 * Holds a required Drawable and hands out copies of it. get builds a new Drawable from the
 * constant state when one exists; otherwise it returns the held instance itself, which callers
 * then share. prepareToDraw2 asks the backing Bitmap to prepare for drawing when the drawable is a
 * BitmapDrawable or BitmapHolder, and does nothing for other types.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import dagger.internal.Preconditions;

public abstract class DrawableWrapper implements ResourceHolder, Preparable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.drawable = (Drawable) Preconditions.checkNotNull(drawable);
    }

    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void prepareToDraw2() {
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof BitmapHolder) {
            ((BitmapHolder) drawable).getBitmap().prepareToDraw();
        }
    }
}
