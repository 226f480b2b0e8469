package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and size steps of the design system, smallest first, on the 4 dp grid (2 dp below it).
 * Read through the shared instance [a].
 */
class tkm private constructor() {
    fun a(): Dp = 2.dp
    fun c(): Dp = 4.dp
    fun e(): Dp = 6.dp
    fun f(): Dp = 8.dp
    fun h(): Dp = 10.dp
    fun i(): Dp = 12.dp
    fun j(): Dp = 16.dp
    fun k(): Dp = 24.dp
    fun o(): Dp = 48.dp

    companion object {
        @JvmField
        val a = tkm()
    }
}
