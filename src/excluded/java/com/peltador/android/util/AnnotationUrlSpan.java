/*
 * A link span for annotations: the caller sets the pressed flag, and the span is drawn in the
 * pressed or normal color according to it. Clicks and touches reach the listeners only while
 * pressed, carrying a URL built from the given url, "#" and the id.
 */
package com.peltador.android.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.annotations.AnnotationClickListener;
import com.peltador.android.annotations.AnnotationTouchListener;

public class AnnotationUrlSpan extends URLSpan {
	/**
	 * Read once at class load, so the application context that AppConfig keeps must be set before this class is first
	 * used.
	 */
	private static final int colorPressed = AppConfig.getInstance().getContext().getResources()
			.getColor(R.color.loop_text_pressed);
	private static final int colorNormal = AppConfig.getInstance().getContext().getResources().getColor(
			R.color.loop_color);
	/**
	 * Static and replaced by every constructor call, so all instances share the last font loaded.
	 */
	private static Typeface typeface;
	private final AnnotationClickListener clickListener;
	private final AnnotationTouchListener touchListener;

	private boolean pressed;

	public AnnotationUrlSpan() {
		// Gives the URL "null#-1" and no listeners, so the notify and dispatch methods do nothing.
		this(null, -1, null, null);
	}

	public AnnotationUrlSpan(String url, int id, AnnotationClickListener clickListener,
			AnnotationTouchListener touchListener) {
		super(url + "#" + id);
		typeface = FontLoader.load(AppConfig.getInstance().getContext().getString(R.string.font_path_all_caps));
		this.touchListener = touchListener;
		this.clickListener = clickListener;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	@Override
	public void onClick(View widget) {
		// Intentionally empty; clicks are delivered through notifyClick
	}

	/**
	 * The view calls this with the tap position instead of relying on onClick.
	 */
	public void notifyClick(int x, int y) {
		if (pressed && clickListener != null) {
			clickListener.onAnnotationClick(getURL(), x, y);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (!pressed) {
			ds.setColor(colorNormal);
		} else {
			ds.setColor(colorPressed);
		}
		ds.setTypeface(typeface);
	}

	/**
	 * Passes raw screen coordinates, with true for touch-down.
	 */
	public void dispatchTouchDown(MotionEvent ev) {
		if (pressed && touchListener != null) {
			touchListener.onAnnotationTouch(getURL(), true, (int) ev.getRawX(), (int) ev.getRawY());
		}
	}

	/**
	 * Same as dispatchTouchDown but passes false.
	 */
	public void dispatchTouchUp(MotionEvent ev) {
		if (pressed && touchListener != null) {
			touchListener.onAnnotationTouch(getURL(), false, (int) ev.getRawX(),
					(int) ev.getRawY());
		}
	}
}
