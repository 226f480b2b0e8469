/*
 * Wraps the CanvasView, taken to be its first child, and applies size changes to it for
 * CanvasScrollContainer. The parent calls setResizing(true) and setCachedHeight before changing
 * the layout params, and onSizeChanged then resizes the canvas. onLayout clears the flag on every
 * pass. A height-only change that arrives without the flag while the canvas is zoomed in sets
 * needsRescale, applied in the next onLayout if a text box is shown.
 */
package com.samsung.sdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
	private boolean resizing = false;
	private boolean needsRescale = false;
	private int cachedHeight  = 0;
	
	public CustomRelativeLayout(Context context) {
		super(context);
	}

	public CustomRelativeLayout(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	void setCachedHeight(int height) {
		cachedHeight = height;
	}
	
	void setResizing(boolean isResizing) {
		resizing = isResizing;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh){
		CanvasView canvasView = (CanvasView)getChildAt(0);

		if (resizing) {
			if (canvasView != null) {
				ViewGroup.LayoutParams params = canvasView.getLayoutParams();

				// With a text box shown, only a zoomed canvas (scale above 1, not keeping scale on
				// resize) is resized. When the width is unchanged, the base height is 0 if
				// cachedHeight equals the parent's height, else cachedHeight.
				if (canvasView.isShowTextBox()) {
					if (canvasView.getMaintainScaleOnResize() == false &&
							canvasView.getScale() > 1.0f) {
						params.width = w;
						params.height = h;

						if (w == oldw) {
							canvasView.setTextBoxRelayout(true);

							CanvasScrollContainer parent = (CanvasScrollContainer)getParent();
							if (parent != null && cachedHeight == parent.getHeight()) {
								canvasView.setBaseHeight(0);
							} else {
								canvasView.setBaseHeight(cachedHeight);
							}
						}
						canvasView.setLayoutParams(params);
						(this).measure(w, h);
						canvasView.updateSize(w, h);
					}
				} else {
					// Without a text box the canvas always takes the new size with base height 0.
					// A zoomed canvas whose width is unchanged and whose height is back at
					// cachedHeight has its current scale applied again, which also drops a pending
					// rescale.
					params.width = w;
					params.height = h;

					canvasView.setBaseHeight(0);

					if (canvasView.getMaintainScaleOnResize() == false &&
							canvasView.getScale() > 1.0f &&
							w == oldw && h == cachedHeight ) {

						needsRescale = false;
						canvasView.applyScale(canvasView.getScale());
					}

					canvasView.setLayoutParams(params);
					(this).measure(w, h);
					canvasView.updateSize(w, h);
				}
			}
		} else if (w == oldw &&
				   h != oldh &&
				   canvasView != null &&
				   canvasView.getMaintainScaleOnResize() == false &&
				   canvasView.getScale() > 1.0f) {
			needsRescale = true;	// pending
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}
	public void setMeasuredSpec(int measuredWidth, int measuredHeight) {
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	@Override
	protected void onLayout(boolean changed, int left,int top,int right,int bottom){
		CanvasView canvasView = (CanvasView)getChildAt(0);
		
		if (resizing == false && needsRescale && canvasView != null) {
			if (canvasView.getMaintainScaleOnResize() == false &&
					canvasView.getScale() > 1.0f &&
					canvasView.isShowTextBox() == true) {
				int width = right - left;
				int height = bottom - top;
				needsRescale = false;
				ViewGroup.LayoutParams params = canvasView.getLayoutParams();
				params.width = width;
				params.height = height;

				canvasView.setTextBoxRelayout(true);
				canvasView.setBaseHeight(cachedHeight);
				canvasView.setLayoutParams(params);
				measure(width, height);
				canvasView.updateSize(width, height);
			}
		}
		// Cleared on every layout, so the parent's flag covers only the size change before this
		// pass.
		resizing = false;
		super.onLayout(changed, left, top, right, bottom);
	}
	@Override
	public boolean onTouchEvent(MotionEvent e){
		// Returning false leaves touches unconsumed, so they go back up to the parent.
		return false;
	}
}
