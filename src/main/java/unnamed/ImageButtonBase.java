package unnamed;

import android.widget.ImageButton;

public abstract class ImageButtonBase extends ImageButton {
	protected ImageButtonBase() {
		super(null);
	}
}
