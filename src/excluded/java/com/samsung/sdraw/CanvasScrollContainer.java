/*
 * Hosts a CanvasView inside a CustomRelativeLayout as its only scroll child and sends touches
 * straight to the canvas. On size or layout changes it resizes the wrapper and the canvas to the
 * new size. It also passes along savedHeight, the last height seen while no text box was shown, so
 * the wrapper can tell a keyboard-shrunk height from the full one. lastWidth and lastHeight decide
 * in onLayout whether a resize is applied.
 */
package com.samsung.sdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class CanvasScrollContainer extends ScrollView {

	private CanvasView canvasView;
	private Context context;
	
	
	public CanvasScrollContainer(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public CanvasScrollContainer(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		init();
	}
	
	public CanvasScrollContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}
	
	private void init(){
		configureScroll();
	}
	
	private void configureScroll(){
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		setFocusable(false);
		// Asks ancestors not to intercept touches; repeated in onSizeChanged and onLayout.
		requestDisallowInterceptTouchEvent(true);
	}
	
	/**
	 * A null canvas adds nothing. The wrapper must stay child 0, since both size handlers look it
	 * up there.
	 */
	public void addCanvas(CanvasView canvas){
		CustomRelativeLayout relLayout = new CustomRelativeLayout(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		relLayout.setLayoutParams(layoutParams);
		if(null != canvas){
			canvasView = canvas;
			canvas.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			relLayout.addView(canvas);
			addView(relLayout);
		}
	}
	
	private int lastWidth = 0;
	private int lastHeight = 0;
	private int savedHeight = 0;
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh){
		this.requestDisallowInterceptTouchEvent(true);

		// The second clause can only hold through w != oldw, so both sides must change. A rotation
		// from 1080x1920 to 1920x1080 counts; a keyboard changing only the height does not.
		boolean isChanged = (h != oldh) && ((w != oldw) || (oldh == h)) ? true : false;
		if (!isChanged && null != canvasView && !canvasView.isShowTextBox()) {
			savedHeight = h; // Don't want to get the height when the text box is present
		}
		
		if (isChanged) {
			View innerChild = getChildAt(0);

			if (innerChild != null && 
			    innerChild instanceof CustomRelativeLayout) {
				CustomRelativeLayout child = (CustomRelativeLayout) innerChild; 
				ViewGroup.LayoutParams params = child.getLayoutParams();
				params.width = w;
				params.height = h;
				child.setResizing(true);
				child.setCachedHeight(savedHeight);
				child.setLayoutParams(params);
				
				if (null != canvasView) {
					RelativeLayout.LayoutParams canvasViewParams = (android.widget.RelativeLayout.LayoutParams)canvasView.getLayoutParams();
					canvasViewParams.width = w;
					canvasViewParams.height = h;
					canvasView.setLayoutParams(canvasViewParams);
				}
			}
		}

		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b){
		this.requestDisallowInterceptTouchEvent(true);

		if(changed){
			int w = r - l;
			int h = b - t;
			// lastHeight changes only when a resize is applied or in the keyboard branch below.
			boolean hChanged = lastHeight != h ? true : false;
			
			if (null != canvasView && !canvasView.isShowTextBox()) {
				savedHeight = h; // Don't want to get the height when the text box is present
			}
			
			// Only the height changed while the keyboard is shown
			if(lastWidth == w && lastHeight != h){
				// With the keyboard shown, a height-only change resizes only when the height
				// equals savedHeight, such as a return to the height recorded before the text box
				// opened. Other heights are recorded but not applied.
				if(canvasView != null && canvasView.isKeyboardShown()){
					lastWidth = w;
					if(lastHeight != h){
						lastHeight = h;
					}
					if(h == savedHeight)
						hChanged = true;
					else 
						hChanged = false;
				}
			}

			if (hChanged) {
				lastWidth = w;
				lastHeight = h;
				
				View innerChild = getChildAt(0);

				if (innerChild != null && 
				    innerChild instanceof CustomRelativeLayout) {
					CustomRelativeLayout child = (CustomRelativeLayout) innerChild; 
					ViewGroup.LayoutParams params = child.getLayoutParams();
					params.width = w;
					params.height = h;
					child.setResizing(true);
					child.setCachedHeight(savedHeight);
					child.setLayoutParams(params);

					// Measures with the raw sizes; setMeasuredSpec then fixes the wrapper's
					// measured size to w by h after the canvas has been resized.
					child.measure(w, h);
					
					if(null != canvasView){
						canvasView.updateSize(w, h);
					}
					child.setMeasuredSpec(w, h);
				}
			}
		}
		// Always passes true so children are laid out again.
		super.onLayout(true, l, t, r, b);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e){
		// super.onTouchEvent is skipped while a canvas is set, so the scroll view's own touch
		// handling does not run.
		if(null != canvasView)
			return canvasView.onTouchEvent(e);
		else 
			return super.onTouchEvent(e);
	}
}
