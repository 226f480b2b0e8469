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
import unnamed.LocalColors
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.isDarkTheme

/**
 * Every style here reads LocalColors.current, so these functions only work inside composition and
 * follow whichever color set is provided above them.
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
     * These arguments are positional and must follow the DropdownMenuStyle constructor's parameter
     * order. The two backgroundSecondary values fill separate slots.
     */
    @Composable
    fun dropDownMenuStyle(): DropdownMenuStyle = DropdownMenuStyle(
        TypographyTokens.label14.copy(
            fontWeight = FontWeight.f()
        ), LocalColors.current.contentPrimary, LocalColors.current.accent,
        LocalColors.current.backgroundSecondary, LocalColors.current.backgroundSecondary
    )

    @Composable
    fun alertDialogStyle(): AlertDialogStyle {
        val titleStyle = alertTitle
        val buttonStyle = alertButtonPositive

        return AlertDialogStyle(
            backgroundColor = LocalColors.current.backgroundPrimary,
            titleStyle = titleStyle,
            yesButtonStyle = buttonStyle,
            noButtonStyle = alertButtonPositive.copy(LocalColors.current.contentSecondary)
        )
    }

    /**
     * Pressed and unpressed backgrounds are both accent, so pressing does not change the
     * background color.
     */
    @Composable
    fun actionButtonStyle(): ActionButtonStyle = ActionButtonStyle(
        textStyle = TypographyTokens.label14,
        backgroundColor = LocalColors.current.accent,
        backgroundColorPressed = LocalColors.current.accent
    )

    @Composable
    fun loadRepliesStyle(): LoadRepliesStyle = LoadRepliesStyle(
        strokeColor = LocalColors.current.contentTertiary,
        textColor = LocalColors.current.contentQuaternary
    )

    /**
     * Arguments are positional. The button style only has its first copy parameter replaced, with
     * accent.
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
     * tintColor stays the first constructor parameter, and the others must keep their order.
     */
    @Composable
    fun searchBarStyle(): SearchBarStyle = SearchBarStyle(
        tintColor = LocalColors.current.contentTertiary,
        LocalColors.current.contentPrimary,
        LocalColors.current.backgroundSecondary,
        LocalColors.current.backgroundSecondary,
        LocalColors.current.contentInverse
    )

    @Composable
    fun refreshButtonStyle(): RefreshButtonStyle {
        val textStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.g(),
            fontFamily = FontFamilies.primary,
            lineHeight = 18.sp
        )

        // This resolves to the imported backgroundColor(Boolean), not this object's no-argument
        // backgroundColor(). A member taking a Boolean would shadow it.
        return RefreshButtonStyle(
            // background follows the current light/dark mode
            backgroundColor = backgroundColor(isDarkTheme()),
            contentColor = LocalColors.current.contentInverse,
            textStyle = textStyle
        )
    }

    /**
     * The first two arguments are positional, so they must stay the first two constructor
     * parameters.
     */
    @Composable
    fun headerMessageStyle(): HeaderMessageStyle = HeaderMessageStyle(
        headerMessageTextStyle,
        LocalColors.current.contentPrimary,
        backgroundColor = LocalColors.current.accent,
        contentColor = LocalColors.current.contentInverse,
        highlightedTextColor = LocalColors.current.backgroundPrimary
    )

    @Composable
    fun searchStyle(): SearchStyle = SearchStyle(
        textStyle = TypographyTokens.label16.copy(fontWeight = FontWeight.f()),
        clearIconFontSize = TypographyTokens.label24,
        clearIconColor = LocalColors.current.contentQuaternary,
        primaryTextColor = LocalColors.current.contentPrimary,
    )

    @Composable
    fun commenterInfoStyle(): CommenterInfoStyle = CommenterInfoStyle(
        nameStyle = commentViewName.copy(color = LocalColors.current.contentPrimary),
        locationTextStyle = commentLocation.copy(color = LocalColors.current.contentQuaternary),
        timeTextStyle = commentViewTimesPick.copy(color = LocalColors.current.contentTertiary),
        nameTagColor = LocalColors.current.contentPrimary,
        upvotedTextColor = LocalColors.current.upvoteHighlight
    )

    @Composable
    fun commentsDividerStyle(): CommentsDividerStyle = CommentsDividerStyle(LocalColors.current.strokeTertiary)

    /**
     * The avatar's text and border colors come from TplColors.swatch01, not LocalColors.current,
     * so they do not follow the provided color set.
     */
    @Composable
    fun avatarStyle(): AvatarStyle = AvatarStyle(
        textStyle = newAvatarTextStyle,
        legacyTextStyle = oldAvatarTextStyle,
        fillColor = LocalColors.current.contentQuaternary,
        colorMap = avatarColorMap,
        textColor = TplColors.swatch01.text,
        borderColor = TplColors.swatch01.border
    )

    @Composable
    fun buttonLabelStyle(): LabelButtonStyle = LabelButtonStyle(
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.g(),
            fontFamily = FontFamilies.primary,
            lineHeight = 17.sp,
        ),
        LocalColors.current.contentSecondary,
        LocalColors.current.accent,
        LocalColors.current.contentPrimary
    )

    @Composable
    fun buttonStyle(): ButtonStyle = ButtonStyle(
        LocalColors.current.accent,
        LocalColors.current.buttonContent
    )

    /**
     * colorDefault and colorMap are fixed values. Only the highlighted color follows
     * LocalColors.current.
     */
    @Composable
    fun verticalDividerStyle(): VerticalDividerStyle = VerticalDividerStyle(
        colorDefault = defaultVerticalDividerColor,
        colorHighlighted = LocalColors.current.strokeTertiary,
        colorMap = verticalDividerColorMap
    )

    /**
     * All arguments are positional, so their order must match the CommentsTabStyle constructor.
     * strokeTertiary fills two slots.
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
     * Each default runs only when its argument is omitted, so a caller can replace one style and
     * keep the rest. Every parameter is passed through unchanged.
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
        strokeTertiary: Color = this.strokeTertiary()
    ): CommentsTheme = CommentsTheme(
        actionButtonStyle = actionButtonStyle,
        loadingIndicatorColor = loadingIndicatorColor,
        labelButtonStyle = labelButtonStyle,
        dropdownMenuStyle = dropdownMenuStyle,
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
        commentsTabStyle = commentsTabStyle,
        footerColor = footerColor,
        verticalDividerStyle = verticalDividerStyle,
        backgroundColor = backgroundColor,
        contentPrimary = contentPrimary,
        contentSecondary = contentSecondary,
        strokeTertiary = strokeTertiary
    )
}
