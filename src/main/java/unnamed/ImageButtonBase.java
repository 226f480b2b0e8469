/*
 * Abstract ImageButton base that offers only the constructor taking a context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageButton;

public abstract class ImageButtonBase extends ImageButton {
	protected ImageButtonBase(Context context) {
		super(context);
	}
}
