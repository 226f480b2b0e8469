/*
 * Picks a TextStyle for a text item in a fixed priority: window-size styles first, then
 * scale-specific styles, then the item's single style. Only the last branch can yield null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.peltador.android.tpl.TPLScale

@Composable
fun getTextStyle(textItem: TextItem): TextStyle?
{
    val sizeClass = WindowSizes.currentWindowInfo().sizeClass
    val textStyle: TextStyle? =
        if ( textItem.windowSizeStyles != null )
        {
            // Only a compact width class uses the compact style; every other width class falls to
            // expanded.
            if ( sizeClass.widthClass == FontWeightRef.compact )
            {
                getTextStyle(textItem.windowSizeStyles.compact)
            }
            else
            {
                getTextStyle(textItem.windowSizeStyles.expanded)
            }
        }
        else if ( textItem.scaledStyles != null )
        {
            // The unchecked cast throws if the provided theme is not a TplTheme.
            val scale = (LocalTplTheme.current as TplTheme).textScaling.scale
            when ( scale )
            {
                TPLScale.XXS -> getTextStyle(textItem.scaledStyles.xxs)
                TPLScale.XS -> getTextStyle(textItem.scaledStyles.xs)
                TPLScale.S -> getTextStyle(textItem.scaledStyles.s)
                TPLScale.M -> getTextStyle(textItem.scaledStyles.m)
                TPLScale.L -> getTextStyle(textItem.scaledStyles.l)
            }

        }
        else
        {
            val style = textItem.style
            if ( style == null )
            {
                // After the failure call, the function returns null instead of a style.
                ArgumentChecks.fail("No TextStyle found")
                return null
            }

            style
        }
    return textStyle
}
