/*
 * Resolves a style by name from the given map. It walks the style's parent chain, keeping for each
 * property the first non-null value met from the child upward, then fills any remaining nulls from
 * the style whose name is "default". mergeStyles combines two styles field by field, findStyle
 * does each lookup and fails on an unknown key, and defaultEntry is found once when the resolver
 * is built. resolve returns a MergedStyle with the merged result and a slash-joined path of every
 * key it used.
 */
package com.peltador.android.home.ui.styles

class StyleResolver(private val styles: Map<String, Style>) {
    /**
     * For each property, style1 wins wherever it is non-null and style2 only fills its gaps: with
     * style1.width null and style2.width 10 the result has 10, and with both set it keeps style1's
     * value. The name always comes from style1, so a resolved style keeps the requested style's
     * name, and parent is not passed from either argument.
     */
    private fun mergeStyles(style1: Style, style2: Style): Style {
        return Style(
            name = style1.name,
            width = style1.width ?: style2.width,
            height = style1.height ?: style2.height,
            minWidth = style1.minWidth ?: style2.minWidth,
            minHeight = style1.minHeight ?: style2.minHeight,
            maxWidth = style1.maxWidth ?: style2.maxWidth,
            maxHeight = style1.maxHeight ?: style2.maxHeight,
            paddingLeft = style1.paddingLeft ?: style2.paddingLeft,
            paddingRight = style1.paddingRight ?: style2.paddingRight,
            paddingTop = style1.paddingTop ?: style2.paddingTop,
            paddingBottom = style1.paddingBottom ?: style2.paddingBottom,
            paddingStart = style1.paddingStart ?: style2.paddingStart,
            paddingEnd = style1.paddingEnd ?: style2.paddingEnd,
            marginLeft = style1.marginLeft ?: style2.marginLeft,
            marginRight = style1.marginRight ?: style2.marginRight,
            marginTop = style1.marginTop ?: style2.marginTop,
            marginBottom = style1.marginBottom ?: style2.marginBottom,
            marginStart = style1.marginStart ?: style2.marginStart,
            marginEnd = style1.marginEnd ?: style2.marginEnd,
            weight = style1.weight ?: style2.weight,
            gravity = style1.gravity ?: style2.gravity,
            alignment = style1.alignment ?: style2.alignment,
            visibility = style1.visibility ?: style2.visibility,
            background = style1.background ?: style2.background,
            foreground = style1.foreground ?: style2.foreground,
            tint = style1.tint ?: style2.tint,
            border = style1.border ?: style2.border,
            borderWidth = style1.borderWidth ?: style2.borderWidth,
            borderRadius = style1.borderRadius ?: style2.borderRadius,
            cornerRadius = style1.cornerRadius ?: style2.cornerRadius,
            elevation = style1.elevation ?: style2.elevation,
            shadow = style1.shadow ?: style2.shadow,
            shadowColor = style1.shadowColor ?: style2.shadowColor,
            opacity = style1.opacity ?: style2.opacity,
            blur = style1.blur ?: style2.blur,
            rotation = style1.rotation ?: style2.rotation,
            rotationX = style1.rotationX ?: style2.rotationX,
            rotationY = style1.rotationY ?: style2.rotationY,
            scale = style1.scale ?: style2.scale,
            scaleX = style1.scaleX ?: style2.scaleX,
            scaleY = style1.scaleY ?: style2.scaleY,
            translationX = style1.translationX ?: style2.translationX,
            translationY = style1.translationY ?: style2.translationY,
            translationZ = style1.translationZ ?: style2.translationZ,
            zOrder = style1.zOrder ?: style2.zOrder,
            pivotX = style1.pivotX ?: style2.pivotX,
            pivotY = style1.pivotY ?: style2.pivotY,
            orientation = style1.orientation ?: style2.orientation,
            spacing = style1.spacing ?: style2.spacing,
            lineHeight = style1.lineHeight ?: style2.lineHeight,
            letterSpacing = style1.letterSpacing ?: style2.letterSpacing,
            textSize = style1.textSize ?: style2.textSize,
            textColor = style1.textColor ?: style2.textColor,
            textStyle = style1.textStyle ?: style2.textStyle,
            font = style1.font ?: style2.font,
            fontFamily = style1.fontFamily ?: style2.fontFamily,
            clickable = style1.clickable ?: style2.clickable,
            scrollable = style1.scrollable ?: style2.scrollable,
            selectable = style1.selectable ?: style2.selectable,
            focusable = style1.focusable ?: style2.focusable,
            focusableTouchMode = style1.focusableTouchMode ?: style2.focusableTouchMode,
            contentDescription = style1.contentDescription ?: style2.contentDescription,
            hint = style1.hint ?: style2.hint,
            error = style1.error ?: style2.error,
            icon = style1.icon ?: style2.icon,
            label = style1.label ?: style2.label,
            caption = style1.caption ?: style2.caption,
            title = style1.title ?: style2.title,
        )
    }

    /**
     * Matched on the Style's name field, not on the map key; the key is what goes into the
     * resolved path. first throws NoSuchElementException when no style has that name, so building
     * a resolver fails without one, and with several matches the first in map iteration order is
     * used.
     */
    private val defaultEntry: Map.Entry<String, Style> =
        styles.entries.first { it.value.name == "default" }

    /**
     * Used both for the requested name and for every parent, so a parent key missing from the map
     * aborts the whole resolve with this exception.
     */
    private fun findStyle(name: String): Style = styles[name] ?: throw Exception("Style $name not found")

    // Merges the style with its chain of parents, then falls back to the default style.
    fun resolve(name: String): MergedStyle {
        var style = findStyle(name)
        var parent: String? = style.parent
        var path = name
        while (parent != null) {
            val parentStyle = findStyle(parent)
            // The accumulated style goes first so that values from nearer styles override those of
            // more distant ancestors. For "button" whose parent is "base", and base has no parent,
            // the loop merges button over base and path becomes "button/base".
            style = mergeStyles(style, parentStyle)
            path = "$path/$parent"
            parent = parentStyle.parent
        }
        // The default is merged after every ancestor, so it only supplies properties that are
        // still null; in the example above the path ends as "button/base/" plus the default
        // entry's key.
        return MergedStyle("$path/${defaultEntry.key}", mergeStyles(style, defaultEntry.value))
    }
}
