package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Compose's RoundedCornerShape factories take Dp, an inline class: their JVM names are mangled and
// Java cannot call them. The Java callers pass the Dp values as Float and reach the
// factories through these, under the names they use.
object CornerShapes {

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun c(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) as its default-argument form is
     * called: a set bit in [mask] means that corner takes its default, 0.dp.
     */
    @JvmStatic
    fun roundedCornerShape(
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RoundedCornerShape = RoundedCornerShape(
        topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
        topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
        bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
        bottomStart = if (mask and 8 != 0) 0.dp else bottomStart.dp,
    )

    @JvmStatic
    fun roundedCornerDefault(
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        mask: Int,
        marker: Any?,
    ): RoundedCornerShape = roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, mask, marker)

    @JvmStatic
    @JvmName("rounded\$default")
    fun roundedDefault(
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        mask: Int,
        marker: Any?,
    ): RoundedCornerShape = roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, mask, marker)

    @JvmStatic
    fun f(): RoundedCornerShape = CircleShape

    @JvmStatic
    val roundedShape: RoundedCornerShape get() = CircleShape

    @JvmStatic
    val roundedCorner: RoundedCornerShape get() = CircleShape

    @JvmStatic
    val pill: RoundedCornerShape get() = CircleShape

    @JvmStatic
    val defaultShape: RoundedCornerShape get() = CircleShape
}
