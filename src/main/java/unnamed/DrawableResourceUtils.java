/*
 * Loads a drawable resource by id with no theme and converts its bitmap into a Compose image
 * bitmap.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import androidx.compose.ui.graphics.ImageBitmap;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResourceUtils {

    public static final ImageBitmap loadBitmapResource(ImageBitmap.Companion type, Resources resources, int id) {
        Drawable resource = resources.getDrawable(id, null);
        // A null drawable throws NullPointerException here.
        resource.getClass();

        // A drawable that is not a BitmapDrawable fails this cast with ClassCastException.
        return AndroidImageBitmap_androidKt.asImageBitmap(((BitmapDrawable) resource).getBitmap());
    }
}
