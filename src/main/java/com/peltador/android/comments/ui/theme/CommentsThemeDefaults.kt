/*
 * Builds the default visual styling for the comments UI from the color set currently provided
 * through LocalColors, plus a few fixed typography and color values. Each builder reads
 * LocalColors.current when it is called, so it must run inside a composition, and its result
 * reflects the nearest provided color set. theme() is the entry point: by default it calls every
 * builder and gathers the results into one CommentsTheme, and a caller can pass its own value for
 * any part.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.ui.view.avatarColorMap
import com.peltador.android.comments.ui.view.button.backgroundColor
import com.peltador.android.comments.ui.view.defaultVerticalDividerColor
import com.peltador.android.comments.ui.view.newAvatarTextStyle
import com.peltador.android.comments.ui.view.oldAvatarTextStyle
import com.peltador.android.comments.ui.view.verticalDividerColorMap
import unnamed.FontFamilies
import unnamed.LocalThemeState as LocalColors
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.isDarkTheme

/**
 * Stateless singleton. No builder caches its result, so each call reads the colors again and
 * builds a new style object.
 */
internal object CommentsThemeDefaults {
    @Composable
    fun loadingIndicatorColor(): Color = LocalColors.current.loadingIndicator

    @Composable
    fun footerColor(): Color = LocalColors.current.contentTertiary

    @Composable
    fun backgroundColor(): Color = LocalColors.current.backgroundPrimary

    @Composable
    fun contentPrimary(): Color = LocalColors.current.contentPrimary

    @Composable
    fun contentSecondary(): Color = LocalColors.current.contentSecondary

    @Composable
    fun strokeTertiary(): Color = LocalColors.current.strokeTertiary

    /**
     * Uses label14 with its weight set to Medium. backgroundSecondary fills the last two
     * positional slots, so those two DropdownMenuStyle parameters share one color.
     */
    @Composable
    fun dropDownMenuStyle(): DropdownMenuStyle = DropdownMenuStyle(
        TypographyTokens.label14.copy(
            fontWeight = FontWeight.Medium
        ), LocalColors.current.contentPrimary, LocalColors.current.accent,
        LocalColors.current.backgroundSecondary, LocalColors.current.backgroundSecondary
    )

    /**
     * The title and confirm button take shared top-level styles unchanged. The dismiss button
     * reuses the positive button style and passes contentSecondary as the copy's first argument,
     * so only that value differs between the two buttons.
     */
    @Composable
    fun alertDialogStyle(): AlertDialogStyle {
        val titleStyle = alertTitle
        // Both the confirm style and the base of the dismiss style are the same
        // alertButtonPositive value.
        val buttonStyle = alertButtonPositive

        return AlertDialogStyle(
            backgroundColor = LocalColors.current.backgroundPrimary,
            titleTextStyle = titleStyle,
            buttonTextStyle = buttonStyle,
            dismissButtonTextStyle = alertButtonPositive.copy(LocalColors.current.contentSecondary)
        )
    }

    /**
     * The text and the icon are both accent.
     */
    @Composable
    fun actionButtonStyle(): ActionButtonStyle = ActionButtonStyle(
        textStyle = TypographyTokens.label14,
        color = LocalColors.current.accent,
        iconColor = LocalColors.current.accent
    )

    /**
     * Uses contentTertiary as the background and contentQuaternary for the text. Both come from
     * the content group rather than the background group.
     */
    @Composable
    fun loadRepliesStyle(): LoadRepliesStyle = LoadRepliesStyle(
        backgroundColor = LocalColors.current.contentTertiary,
        textColor = LocalColors.current.contentQuaternary
    )

    /**
     * All four arguments are positional, so they depend on CommentViewStyle's parameter order. The
     * text style's color is replaced by contentPrimary, and commentViewButton gets accent as its
     * copy's first argument.
     */
    @Composable
    fun commentViewStyle(): CommentViewStyle = CommentViewStyle(
        commentViewText.copy(color = LocalColors.current.contentPrimary),
        LocalColors.current.backgroundHighlight,
        commentViewButton.copy(LocalColors.current.accent),
        LocalColors.current.backgroundPrimary
    )

    /**
     * The first argument is named and the rest are positional. Kotlin accepts this only while
     * backgroundColor stays the first constructor parameter, and the others must keep their order.
     */
    @Composable
    fun searchBarStyle(): SearchBarStyle = SearchBarStyle(
        backgroundColor = LocalColors.current.contentTertiary,
        LocalColors.current.contentPrimary,
        LocalColors.current.backgroundSecondary,
        LocalColors.current.backgroundSecondary,
        LocalColors.current.contentInverse
    )

    @Composable
    fun refreshButtonStyle(): RefreshButtonStyle {
        // Sizes and family are set inline (12sp text on an 18sp line) instead of coming from
        // TypographyTokens, so changes to the tokens do not reach this button.
        val textStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.primary,
            lineHeight = 18.sp
        )

        // The call with a Boolean argument resolves to the imported top-level backgroundColor. The
        // member backgroundColor() takes no parameters and cannot match it, so a member overload
        // with a Boolean parameter would take over this call.
        return RefreshButtonStyle(
            // background follows the current light/dark mode
            buttonColor = backgroundColor(isDarkTheme()),
            contentColor = LocalColors.current.contentInverse,
            textStyle = textStyle
        )
    }

    /**
     * The first two arguments are positional, so the text style and contentPrimary must stay
     * HeaderMessageStyle's first two parameters. The rest are named. The header fills with accent
     * and its links use contentInverse, while the deprecated background uses backgroundPrimary.
     */
    @Composable
    fun headerMessageStyle(): HeaderMessageStyle = HeaderMessageStyle(
        headerMessageTextStyle,
        LocalColors.current.contentPrimary,
        backgroundColor = LocalColors.current.accent,
        linkColor = LocalColors.current.contentInverse,
        backgroundColorDeprecated = LocalColors.current.backgroundPrimary
    )

    /**
     * Holds two sets of values for the info message: a Medium label16 in contentQuaternary, and a
     * label24 in contentPrimary in the old-named fields.
     */
    @Composable
    fun searchStyle(): SearchStyle = SearchStyle(
        infoMessageTextStyle = TypographyTokens.label16.copy(fontWeight = FontWeight.Medium),
        infoMessageOldTextStyle = TypographyTokens.label24,
        infoMessageTextColor = LocalColors.current.contentQuaternary,
        infoMessageOldTextColor = LocalColors.current.contentPrimary,
    )

    /**
     * Each text style is a shared top-level style recolored with copy. The badge's background is
     * contentPrimary and its tint is upvoteHighlight.
     */
    @Composable
    fun commenterInfoStyle(): CommenterInfoStyle = CommenterInfoStyle(
        commenterNameStyle = commentViewName.copy(color = LocalColors.current.contentPrimary),
        commenterLocationStyle = commentLocation.copy(color = LocalColors.current.contentQuaternary),
        commenterLabelStyle = commentViewTimesPick.copy(color = LocalColors.current.contentTertiary),
        badgeBackgroundColor = LocalColors.current.contentPrimary,
        badgeTintColor = LocalColors.current.upvoteHighlight
    )

    /**
     * Uses the same strokeTertiary color that strokeTertiary() returns.
     */
    @Composable
    fun commentsDividerStyle(): CommentsDividerStyle = CommentsDividerStyle(LocalColors.current.strokeTertiary)

    /**
     * The avatar's two text colors are TplColors.neutralStrongest's fixed light and dark values,
     * not LocalColors.current, so they do not follow the provided color set.
     */
    @Composable
    fun avatarStyle(): AvatarStyle = AvatarStyle(
        textStyle = newAvatarTextStyle,
        deprecatedTextStyle = oldAvatarTextStyle,
        defaultBackgroundColor = LocalColors.current.contentQuaternary,
        backgroundColorMap = avatarColorMap,
        textColor = TplColors.neutralStrongest.light,
        deprecatedTextColor = TplColors.neutralStrongest.dark
    )

    /**
     * The text style is built inline with 14sp text on a 17sp line. The three colors are
     * positional, so their meaning follows LabelButtonStyle's parameter order: contentSecondary,
     * accent, then contentPrimary.
     */
    @Composable
    fun buttonLabelStyle(): LabelButtonStyle = LabelButtonStyle(
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.primary,
            lineHeight = 17.sp,
        ),
        LocalColors.current.contentSecondary,
        LocalColors.current.accent,
        LocalColors.current.contentPrimary
    )

    /**
     * Takes accent and buttonContent positionally, in ButtonStyle's constructor order.
     */
    @Composable
    fun buttonStyle(): ButtonStyle = ButtonStyle(
        LocalColors.current.accent,
        LocalColors.current.buttonContent
    )

    /**
     * defaultColor and colorMap are fixed values. Only the reporter color follows
     * LocalColors.current.
     */
    @Composable
    fun verticalDividerStyle(): VerticalDividerStyle = VerticalDividerStyle(
        defaultColor = defaultVerticalDividerColor,
        reporterColor = LocalColors.current.strokeTertiary,
        colorMap = verticalDividerColorMap
    )

    /**
     * Six positional arguments: contentInverse, contentPrimary, strokeTertiary twice, then the
     * text16 and text14 styles. Reordering CommentsTabStyle's parameters would silently swap
     * these.
     */
    @Composable
    fun tabStyle(): CommentsTabStyle = CommentsTabStyle(
        LocalColors.current.contentInverse,
        LocalColors.current.contentPrimary,
        LocalColors.current.strokeTertiary,
        LocalColors.current.strokeTertiary,
        text16,
        text14
    )

    /**
     * Kotlin evaluates each default expression only when the caller leaves out that argument, so
     * overriding one style skips its builder. Two parameters are renamed on the way through:
     * dropdownMenuStyle becomes dropDownMenuStyle and commentsTabStyle becomes tabStyle. The last
     * five colors default to Compose's Color.Unspecified instead of a LocalColors value.
     */
    @Composable
    fun theme(
        actionButtonStyle: ActionButtonStyle = this.actionButtonStyle(),
        loadingIndicatorColor: Color = this.loadingIndicatorColor(),
        labelButtonStyle: LabelButtonStyle = this.buttonLabelStyle(),
        dropdownMenuStyle: DropdownMenuStyle = this.dropDownMenuStyle(),
        alertDialogStyle: AlertDialogStyle = this.alertDialogStyle(),
        commentViewStyle: CommentViewStyle = this.commentViewStyle(),
        loadRepliesStyle: LoadRepliesStyle = this.loadRepliesStyle(),
        avatarStyle: AvatarStyle = this.avatarStyle(),
        commenterInfoStyle: CommenterInfoStyle = this.commenterInfoStyle(),
        searchBarStyle: SearchBarStyle = this.searchBarStyle(),
        refreshButtonStyle: RefreshButtonStyle = this.refreshButtonStyle(),
        commentsDividerStyle: CommentsDividerStyle = this.commentsDividerStyle(),
        headerMessageStyle: HeaderMessageStyle = this.headerMessageStyle(),
        searchStyle: SearchStyle = this.searchStyle(),
        buttonStyle: ButtonStyle = this.buttonStyle(),
        commentsTabStyle: CommentsTabStyle = this.tabStyle(),
        footerColor: Color = this.footerColor(),
        verticalDividerStyle: VerticalDividerStyle = this.verticalDividerStyle(),
        backgroundColor: Color = this.backgroundColor(),
        contentPrimary: Color = this.contentPrimary(),
        contentSecondary: Color = this.contentSecondary(),
        strokeTertiary: Color = this.strokeTertiary(),
        dividerColor: Color = Color.Unspecified,
        accentColor: Color = Color.Unspecified,
        primaryTextColor: Color = Color.Unspecified,
        secondaryTextColor: Color = Color.Unspecified,
        tertiaryTextColor: Color = Color.Unspecified
    ): CommentsTheme = CommentsTheme(
        actionButtonStyle = actionButtonStyle,
        loadingIndicatorColor = loadingIndicatorColor,
        labelButtonStyle = labelButtonStyle,
        dropDownMenuStyle = dropdownMenuStyle,
        alertDialogStyle = alertDialogStyle,
        commentViewStyle = commentViewStyle,
        loadRepliesStyle = loadRepliesStyle,
        avatarStyle = avatarStyle,
        commenterInfoStyle = commenterInfoStyle,
        searchBarStyle = searchBarStyle,
        refreshButtonStyle = refreshButtonStyle,
        commentsDividerStyle = commentsDividerStyle,
        headerMessageStyle = headerMessageStyle,
        searchStyle = searchStyle,
        buttonStyle = buttonStyle,
        tabStyle = commentsTabStyle,
        footerColor = footerColor,
        verticalDividerStyle = verticalDividerStyle,
        backgroundColor = backgroundColor,
        contentPrimary = contentPrimary,
        contentSecondary = contentSecondary,
        strokeTertiary = strokeTertiary,
        dividerColor = dividerColor,
        accentColor = accentColor,
        primaryTextColor = primaryTextColor,
        secondaryTextColor = secondaryTextColor,
        tertiaryTextColor = tertiaryTextColor
    )
}
