/*
 * Picks a ScreenType from the current window's size classes during composition.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import com.peltador.android.growthui.common.layout.ScreenType

@Composable
fun screenType(): ScreenType {
    val sizeClass = currentWindowLayoutInfo().sizeClass
    // Both dimensions must be non-Compact for TABLET. A Compact width or a Compact height yields
    // PHONE.
    return if (sizeClass.widthClass != WindowWidthSizeClass.Compact && sizeClass.heightClass != WindowHeightSizeClass.Compact) {
        ScreenType.TABLET
    } else {
        ScreenType.PHONE
    }
}
