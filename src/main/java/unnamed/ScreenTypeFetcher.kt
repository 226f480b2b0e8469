package unnamed

import androidx.compose.runtime.Composable
import com.peltador.android.growthui.common.layout.ScreenType

@Composable
fun screenType(): ScreenType {
    val sizeClass = currentWindowLayoutInfo().sizeClass
    // A wide window with compact height still yields PHONE.
    return if (sizeClass.widthClass != WidthSizeClass.Compact && sizeClass.heightClass != HeightSizeClass.Compact) {
        ScreenType.TABLET
    } else {
        ScreenType.PHONE
    }
}
