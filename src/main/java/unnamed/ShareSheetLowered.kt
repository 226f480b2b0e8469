package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The share sheet's lowered composables (com.peltador.android.share.sheet.ShareSheetKt) call
// Compose's members under these names. Compose's own members take inline classes (Color, Dp,
// TextUnit, TextAlign...), which mangle their JVM names: each bridge below is the real member under
// a name the lowered Java can call, with the same parameters in the same order, so the lowered
// changed and default masks keep their meaning.


/** TextAlign's values and its boxing, for the lowered Text calls' nullable textAlign. */
class TextDefaults {
    companion object {
        @get:JvmName("getCenter")
        val center: TextAlign = TextAlign.Center

        @JvmStatic
        @JvmName("box")
        fun box(align: TextAlign): TextAlign? = align
    }
}

/** TextOverflow's values. */
class FontWeightUtils {
    companion object {
        @get:JvmName("getEllipsis")
        val ellipsis: TextOverflow = TextOverflow.Ellipsis
    }
}

/** Span and text styles built from colours and sizes, whose constructors take inline classes. */
object SpanStyles {
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Color): SpanStyle = SpanStyle(color = color)

    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?): SpanStyle =
        SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

    @JvmStatic
    @JvmName("fontSize")
    fun fontSize(style: TextStyle): TextUnit = style.fontSize

    @JvmStatic
    fun withFontWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)
}

/** Color.copy and Color's constants. */
class ColorKt {
    companion object {
        @get:JvmName("getBlack")
        val black: Color = Color.Black

        @JvmStatic
        @JvmName("copy")
        fun copy(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color =
            color.copy(
                alpha = if (mask and 1 != 0) color.alpha else alpha,
                red = if (mask and 2 != 0) color.red else red,
                green = if (mask and 4 != 0) color.green else green,
                blue = if (mask and 8 != 0) color.blue else blue,
            )
    }
}

/** The semantics role values and their setter. */
class SemanticsRole {
    companion object {
        @get:JvmName("getButton")
        val button: Role = Role.Button

        @JvmStatic
        @JvmName("setRole")
        fun setRole(receiver: SemanticsPropertyReceiver, value: Role) {
            receiver.role = value
        }
    }
}





object IconButtonColorDefaults {
    @JvmField
    val repository: IconButtonColorDefaults = this

    const val STABLE: Int = 0

    @JvmName("colors")
    @Composable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = LocalContentColor.current,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
    ): IconButtonColors =
        IconButtonDefaults.iconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}



/** The app theme's colours, under getters the lowered Java can call. */
class LocalThemeTokens(private val colors: AppColors) {
    @get:JvmName("getAccent") val accent: Color get() = colors.accent
    @get:JvmName("getContentPrimary") val contentPrimary: Color get() = colors.contentPrimary
    @get:JvmName("getContentSecondary") val contentSecondary: Color get() = colors.contentSecondary
    @get:JvmName("getContentTertiary") val contentTertiary: Color get() = colors.contentTertiary
    @get:JvmName("getBackgroundPrimary") val backgroundPrimary: Color get() = colors.backgroundPrimary
    @get:JvmName("getBackgroundSecondary") val backgroundSecondary: Color get() = colors.backgroundSecondary
    @get:JvmName("getButtonBackground") val buttonBackground: Color get() = colors.buttonBackground
    @get:JvmName("getDragHandle") val dragHandle: Color get() = colors.dragHandle

    companion object {
        /** The colours of the theme in the composition ([LocalThemeState]). */
        @Composable
        @ReadOnlyComposable
        fun colors(): LocalThemeTokens = LocalThemeTokens(LocalThemeState.current)

        /** Whether the theme in the composition is the dark one. */
        @JvmStatic
        @Composable
        @ReadOnlyComposable
        fun isDarkTheme(): Boolean = LocalThemeState.current.isDark
    }
}


/** The share sheet's constant composable contents. */
object ShareSheetSingletons {
    private val dragHandle: @Composable () -> Unit = {
        Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
    }

    private val giftBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.gift_article),
            color = LocalThemeState.current.contentPrimary,
            style = TypographyTokens.label,
        )
    }

    private val closeIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }

    fun dragHandleContent(): @Composable () -> Unit = dragHandle

    fun giftBadgeContent(): @Composable AnimatedVisibilityScope.() -> Unit = giftBadge

    fun closeIconContent(): @Composable () -> Unit = closeIcon
}
