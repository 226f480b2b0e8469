/*
 * paint appends a PaintModifierElement built from its arguments to the given modifier through k.
 * paint$default supplies defaults for the parameters that the int mask marks as omitted.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.b;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterModifierKt {
  public static final b paint(b bVar, Painter painter, boolean sizeToIntrinsics, Alignment alignment, ContentScale contentScale, float alpha, h colorFilter) {
    return bVar.k(new PaintModifierElement(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter));
  }

  /**
   * Mask value 2 defaults sizeToIntrinsics, 4 alignment, 8 contentScale, 16 alpha and 32
   * colorFilter, and painter has no default. For example, mask 48 gives alpha 1.0f and a null
   * colorFilter while keeping the caller's other values.
   */
  public static b paint$default(b bVar, Painter painter, boolean z, Alignment alignment, ContentScale contentScale, float f, h hVar, int i, Object obj) {
    if ((i & 2) != 0) {
      z = true;
    }
    if ((i & 4) != 0) {
      alignment = Alignment.Companion.e();
    }
    if ((i & 8) != 0) {
      contentScale = ContentScale.Companion.f();
    }
    if ((i & 16) != 0) {
      f = 1.0f;
    }
    if ((i & 32) != 0) {
      hVar = null;
    }
    return paint(bVar, painter, z, alignment, contentScale, f, hVar);
  }
}
