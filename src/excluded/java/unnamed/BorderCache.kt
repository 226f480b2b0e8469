/*
 * Holds four nullable, mutable drawing objects so they can be reused across draws. Only the border
 * path has a lazy accessor; equality, hashing and the string form are all built from the four
 * fields.
 */
package unnamed

import androidx.compose.ui.graphics.Path

public class BorderCache(
  public var imageBitmap: vga? = null,
  public var canvas: x82? = null,
  public var canvasDrawScope: k92? = null,
  public var borderPath: Path? = null,
) {
  /** Returns the cached border path, creating and caching an empty one on first use. */
  public fun obtainBorderPath(): Path {
    // Reads the var into a local once, so the null check and the returned value see the same
    // reference.
    var _borderPath: Path? = borderPath
    if (_borderPath == null) {
      _borderPath = Path()
      borderPath = _borderPath
    }
    return _borderPath
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BorderCache) return false
    if (imageBitmap != other.imageBitmap) return false
    if (canvas != other.canvas) return false
    if (canvasDrawScope != other.canvasDrawScope) return false
    if (borderPath != other.borderPath) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode on a null receiver yields 0, so a cache with every field null hashes to 0.
    var result: Int = imageBitmap.hashCode()
    result = 31 * result + canvas.hashCode()
    result = 31 * result + canvasDrawScope.hashCode()
    result = 31 * result + borderPath.hashCode()
    return result
  }

  public override fun toString(): String =
      "BorderCache(imageBitmap=$imageBitmap, canvas=$canvas, canvasDrawScope=$canvasDrawScope, borderPath=$borderPath)"
}
