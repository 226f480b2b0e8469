/*
 * Holds four corner colors named by start and end, so diagonals can be chosen by layout direction;
 * copy merges new corners over the current ones, and equality and hashing compare all four.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

internal class QuadLongs(
    val topStart: Color,
    val topEnd: Color,
    val bottomEnd: Color,
    val bottomStart: Color,
) {
    /**
     * topStart pairs with bottomEnd, and topEnd with bottomStart, as opposite corners; the ltr
     * flag picks which end of the pair is returned, so false gives bottomEnd here.
     */
    fun getStartDiagonal(ltr: Boolean): Color {
        return if (ltr) topStart else bottomEnd
    }

    fun getEndDiagonal(ltr: Boolean): Color {
        return if (ltr) topEnd else bottomStart
    }

    // Unspecified colors keep the current values.
    fun copy(
        topStart: Color = this.topStart,
        topEnd: Color = this.topEnd,
        bottomEnd: Color = this.bottomEnd,
        bottomStart: Color = this.bottomStart,
    ): QuadLongs = QuadLongs(
        topStart.takeOrElse { this.topStart },
        topEnd.takeOrElse { this.topEnd },
        bottomEnd.takeOrElse { this.bottomEnd },
        bottomStart.takeOrElse { this.bottomStart },
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The corners are checked in the same order that hashCode combines them.
        if (other == null || other !is QuadLongs) return false

        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false
        if (bottomStart != other.bottomStart) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }
}
