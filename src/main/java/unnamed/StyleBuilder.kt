/*
 * Collects optional button-style overrides and turns them into a ButtonTheme. It copies a default
 * theme and replaces each listed property whose paired field is non-null. Values come from the
 * constructor or the setters, which only assign. build() reads the fields as they are at that
 * moment, so a later setter call affects only later builds. The field names differ from the theme
 * properties they feed, so the pairing written in build() decides what each value changes.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth

/**
 * Every parameter except defaults starts as null, which means keep the default. For example,
 * StyleBuilder(theme, textSize = 0.5f).build() returns theme with backgroundOpacity set to 0.5f
 * and every other listed property taken from theme. Passing null, or calling a setter with null,
 * restores the default value rather than clearing the property.
 */
class StyleBuilder(
    private var defaults: ButtonTheme,
    private var backgroundColor: TplExtendedColor? = null,
    private var borderColor: TplExtendedColor? = null,
    private var borderWidth: Dp? = null,
    private var textColor: TplExtendedColor? = null,
    private var iconColor: TplExtendedColor? = null,
    private var textSize: Float? = null,
    private var lineHeight: Float? = null,
    private var letterSpacing: Float? = null,
    private var font: Shape? = null,
    private var buttonSize: ButtonWidth? = null,
    private var buttonStyle: ButtonSize? = null,
    private var cornerRadius: Dp? = null,
    private var hoverColor: TplExtendedColor? = null,
    private var alpha: Float? = null,
    private var paddingStart: Dp? = null,
    private var paddingEnd: Dp? = null,
    private var paddingTop: Dp? = null,
    private var paddingBottom: Dp? = null,
    private var shape: TextItem? = null,
    private var marginStart: Dp? = null,
    private var marginEnd: Dp? = null,
    private var marginTop: Dp? = null,
    private var gravity: TextItem? = null,
    private var marginBottom: Dp? = null,
    private var minWidth: Dp? = null,
    private var minHeight: Dp? = null,
    private var alignment: TextItem? = null,
    private var disabledColor: TplExtendedColor? = null,
    private var pressedColor: TplExtendedColor? = null,
    private var shadowRadius: Float? = null,
    private var shadowOffset: Float? = null,
    private var shadowColor: TplExtendedColor? = null,
    private var typeface: Shape? = null,
    private var animation: LayoutMode? = null,
    private var transition: ThemeMode? = null,
    private var iconSize: Dp? = null,
    private var iconPaddingStart: Dp? = null,
    private var iconPaddingEnd: Dp? = null,
    private var iconMarginStart: Dp? = null,
    private var iconMarginEnd: Dp? = null,
    private var iconStyle: ButtonSize? = null,
    private var iconAlpha: Float? = null,
    private var iconBackgroundColor: TplExtendedColor? = null,
    private var strokeColor: TplExtendedColor? = null,
    private var strokeWidth: Float? = null,
    private var elevation: Float? = null,
    private var tint: TplExtendedColor? = null
) : ThemeBuilder {

    // Every value that was not set falls back to the one from the default theme.
    override fun build(): ButtonTheme = defaults.copy(
        backgroundColor = backgroundColor ?: defaults.backgroundColor,
        borderColor = borderColor ?: defaults.borderColor,
        borderWidth = borderWidth ?: defaults.borderWidth,
        contentColor = textColor ?: defaults.contentColor,
        backgroundColorPressed = iconColor ?: defaults.backgroundColorPressed,
        backgroundOpacity = textSize ?: defaults.backgroundOpacity,
        backgroundOpacityPressed = lineHeight ?: defaults.backgroundOpacityPressed,
        opacityDisabled = letterSpacing ?: defaults.opacityDisabled,
        shape = font ?: defaults.shape,
        width = buttonSize ?: defaults.width,
        height = buttonStyle ?: defaults.height,
        spacing = cornerRadius ?: defaults.spacing,
        glowColor = hoverColor ?: defaults.glowColor,
        glowOpacity = alpha ?: defaults.glowOpacity,
        glowRadius = paddingStart ?: defaults.glowRadius,
        expandedHeight = paddingEnd ?: defaults.expandedHeight,
        expandedIconSize = paddingTop ?: defaults.expandedIconSize,
        expandedProgressSize = paddingBottom ?: defaults.expandedProgressSize,
        expandedTypography = shape ?: defaults.expandedTypography,
        standardHeight = marginStart ?: defaults.standardHeight,
        standardIconSize = marginEnd ?: defaults.standardIconSize,
        standardProgressSize = marginTop ?: defaults.standardProgressSize,
        standardTypography = gravity ?: defaults.standardTypography,
        compactHeight = marginBottom ?: defaults.compactHeight,
        compactIconSize = minWidth ?: defaults.compactIconSize,
        compactProgressSize = minHeight ?: defaults.compactProgressSize,
        compactTypography = alignment ?: defaults.compactTypography,
        emphasisContentColor = disabledColor ?: defaults.emphasisContentColor,
        emphasisBackgroundColor = pressedColor ?: defaults.emphasisBackgroundColor,
        emphasisBackgroundOpacity = shadowRadius ?: defaults.emphasisBackgroundOpacity,
        emphasisBackgroundOpacityPressed = shadowOffset ?: defaults.emphasisBackgroundOpacityPressed,
        iconButtonBorderColor = shadowColor ?: defaults.iconButtonBorderColor,
        iconButtonShape = typeface ?: defaults.iconButtonShape,
        iconButtonHeight = animation ?: defaults.iconButtonHeight,
        iconButtonWeight = transition ?: defaults.iconButtonWeight,
        iconButtonExpandedIconSize = iconSize ?: defaults.iconButtonExpandedIconSize,
        iconButtonStandardIconSize = iconPaddingStart ?: defaults.iconButtonStandardIconSize,
        iconButtonCompactIconSize = iconPaddingEnd ?: defaults.iconButtonCompactIconSize,
        iconButtonLightWeightBorderWidth = iconMarginStart ?: defaults.iconButtonLightWeightBorderWidth,
        iconButtonLightWeightGlowRadius = iconMarginEnd ?: defaults.iconButtonLightWeightGlowRadius,
        textButtonHeight = iconStyle ?: defaults.textButtonHeight,
        textButtonOpacityPressed = iconAlpha ?: defaults.textButtonOpacityPressed,
        onMediaBackgroundColor = iconBackgroundColor ?: defaults.onMediaBackgroundColor,
        onMediaBackgroundColorPressed = strokeColor ?: defaults.onMediaBackgroundColorPressed,
        onMediaBackgroundOpacity = strokeWidth ?: defaults.onMediaBackgroundOpacity,
        onMediaBackgroundOpacityPressed = elevation ?: defaults.onMediaBackgroundOpacityPressed,
        onMediaIconButtonBorderColor = tint ?: defaults.onMediaIconButtonBorderColor
    )

    // Feeds contentColor in build(); null falls back to defaults.contentColor.
    fun setTextColor(textColor: TplExtendedColor?) {
        this.textColor = textColor
    }

    // Becomes the theme's backgroundOpacity in build(); for example, 0.8f yields backgroundOpacity
    // 0.8f.
    fun setTextSize(textSize: Float?) {
        this.textSize = textSize
    }

    // Feeds borderColor directly; null keeps defaults.borderColor.
    fun setBorderColor(borderColor: TplExtendedColor?) {
        this.borderColor = borderColor
    }

    // Feeds backgroundColor only; backgroundColorPressed comes from the iconColor field, which has
    // no setter.
    fun setBackgroundColor(backgroundColor: TplExtendedColor?) {
        this.backgroundColor = backgroundColor
    }

    // The ButtonSize given here becomes the theme's height; the same type also feeds
    // textButtonHeight through setIconStyle.
    fun setButtonStyle(buttonStyle: ButtonSize?) {
        this.buttonStyle = buttonStyle
    }

    // Becomes iconButtonHeight in build(); null leaves defaults.iconButtonHeight.
    fun setAnimation(animation: LayoutMode?) {
        this.animation = animation
    }

    // Becomes iconButtonWeight in build(); null leaves the default.
    fun setTransition(transition: ThemeMode?) {
        this.transition = transition
    }

    // Stores into the font field, which build() copies to the theme's shape; the separate typeface
    // field feeds iconButtonShape and is set only through the constructor.
    fun setFont(typeface: Shape?) {
        this.font = typeface
    }

    // Becomes textButtonHeight in build(), independent of the height set by setButtonStyle.
    fun setIconStyle(iconStyle: ButtonSize?) {
        this.iconStyle = iconStyle
    }

    // Stores the width as buttonSize, which build() copies to the theme's width.
    fun setButtonSize(width: ButtonWidth?) {
        this.buttonSize = width
    }
}
