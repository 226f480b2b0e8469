package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** A {@link CharacterStyle} that shades text with a shader built from a gradient at the current size. */
public final class BrushSpan extends CharacterStyle implements UpdateAppearance {

  public final Gradient brush;
  public final float alpha;
  public final MutableValue sizeState;
  public final State4 shaderState;

  public BrushSpan(Gradient brush, float alpha) {
    super();
    this.brush = brush;
    this.alpha = alpha;
    // Starts at zero size, so no shader exists until setSize gives a non-empty size.
    this.sizeState =
        SnapshotStateUtilsKt.mutableStateOf$default(Size2.box(Size2.Companion.getZero()), null, 2, null);
    // Derived from the size state, so the shader is rebuilt only when the size changes.
    this.shaderState = SnapshotStateUtilsKt.derivedStateOf(() -> createShader(this));
  }

  public static Shader createShader(BrushSpan brushSpan) {
    // No shader for a packed size whose width and height are both NaN, or for an empty size.
    if (brushSpan.getSize() != 9205357640488583168L && !Size2.isEmpty(brushSpan.getSize())) {
      return brushSpan.brush.createShader(brushSpan.getSize());
    }
    return null;
  }

  public final long getSize() {
    return ((Size2) this.sizeState.getValue()).getPackedValue();
  }

  /**
   * A new size makes the derived shader recompute on its next read.
   */
  public final void setSize(long size) {
    this.sizeState.setValue(Size2.box(size));
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    // When no shader is built, setting null removes any shader already on the paint.
    BrushHelper.applyAlpha(textPaint, this.alpha);
    textPaint.setShader((Shader) this.shaderState.getValue());
  }
}
