/*
 * A SeekBar that passes drawable-state changes, state jumps and tick-mark drawing on to a
 * SeekBarHelper, each time after the base SeekBar has done its own work. The constructor runs the
 * theme check through ViewTinter, then creates the helper and loads it from the XML attributes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintedSeekBar extends SeekBar {
   public final SeekBarHelper helper;

   public TintedSeekBar(Context context, AttributeSet attrs) {
      // The two-argument constructor uses AttrIds.seekBarStyle as the default style attribute.
      this(context, attrs, AttrIds.seekBarStyle);
   }

   public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ViewTinter.checkTheme(this, this.getContext());
      this.helper = new SeekBarHelper(this);
      this.helper.loadFromAttributes(attrs, defStyleAttr);
   }

   @Override
   public void drawableStateChanged() {
      super.drawableStateChanged();
      this.helper.refreshDrawableState();
   }

   @Override
   public void jumpDrawablesToCurrentState() {
      super.jumpDrawablesToCurrentState();
      this.helper.jumpTickMarkToCurrentState();
   }

   @Override
   public synchronized void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Tick marks are drawn after super.onDraw, so they land on top of what the base class
      // painted.
      this.helper.drawTickMarks(canvas);
   }
}
