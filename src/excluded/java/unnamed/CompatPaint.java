/*
 * Paint whose constructors can set a Porter-Duff transfer mode; it ignores text locale changes and
 * clamps alpha to 0–255.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {
	public CompatPaint(int flags) {
		super(flags);
	}

	public CompatPaint() {
	}

	public CompatPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	public CompatPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}


	@Override
	public void setTextLocales(LocaleList locales) {

	}

	@Override
	public void setAlpha(int a) {
		// Below API 30, alpha is written into the top byte of the color and the RGB bits are kept.
		// For example, a=300 clamps to 255, so 0x11223344 becomes 0xFF223344.
		if (Build.VERSION.SDK_INT < 30) {
			int color = getColor();
			color = Clamping.clamp(a, 0, 255) << 24 | (color & 0x00ffffff);
			setColor(color);
		} else {
			super.setAlpha(Clamping.clamp(a, 0, 255));
		}
	}
}
