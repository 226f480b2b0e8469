/*
 * A span that applies a TextStyle's typeface both when drawing and when measuring, so measured
 * widths match the drawn text. It picks the style's bold or italic face when the existing paint
 * style or the flags ask for one.
 */
package com.peltador.android.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.peltador.android.util.TextStyleUtil.TextStyle;

public class CustomTypefaceSpan extends TypefaceSpan {
	private final TextStyle style;
	private final int styleFlags;

	public CustomTypefaceSpan(TextStyle style) {
		this(style, 0);
	}

	public CustomTypefaceSpan(TextStyle style, int styleFlags) {
		super("");
		this.style = style;
		this.styleFlags = styleFlags;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applyTypefaceStyle(ds, style, styleFlags);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypefaceStyle(paint, style, styleFlags);
	}

	public static void applyTypefaceStyle(Paint paint, TextStyle style, int styleFlags) {
		Typeface newTf = style.getTypeface();
		Typeface oldTf = paint.getTypeface();
		int oldStyle = oldTf == null ? 0 : oldTf.getStyle();

		// Style bits the paint's current typeface has but the new one lacks. For example, a
		// bold-italic old face (3) and a normal new face (0) give 3, so bold is chosen.
		int fake = ~newTf.getStyle() & oldStyle;
		// styleFlags is compared with ==, so a combined BOLD_ITALIC flag selects neither branch.
		boolean isBold = (fake & Typeface.BOLD) != 0 || styleFlags == Typeface.BOLD;
		boolean isItalic = (fake & Typeface.ITALIC) != 0 || styleFlags == Typeface.ITALIC;

		// Bold is tried first, so when both apply italic is used only if the style has no bold
		// face.
		if (isBold && style.hasBoldTypeface()) {
			paint.setTypeface(style.getBoldTypeface());
		} else if (isItalic && style.hasItalicTypeface()) {
			paint.setTypeface(style.getItalicTypeface());
		} else {
			paint.setTypeface(newTf);
		}
	}
}
