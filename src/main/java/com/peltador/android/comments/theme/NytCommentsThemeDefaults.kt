/*
 * Builds the comments theme by taking each default style from CommentsThemeDefaults and overriding
 * its colours, and sometimes its font weight, with values read from LocalThemeState. Every
 * overridden style is then handed to defaults.theme. Two inputs steer the result. isMine picks the
 * accent colour, the label font weight and the button container colour. The dark mode check picks
 * the surface colour that several styles use as their background. Everything reads composition
 * locals, so theme must run inside composable code.
 */
package com.peltador.android.comments.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.AvatarStyle
import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.CommentViewStyle
import com.peltador.android.comments.ui.theme.CommenterInfoStyle
import com.peltador.android.comments.ui.theme.CommentsDividerStyle
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.CommentsThemeDefaults
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.theme.HeaderMessageStyle
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LoadRepliesStyle
import com.peltador.android.comments.ui.theme.RefreshButtonStyle
import com.peltador.android.comments.ui.theme.SearchBarStyle
import com.peltador.android.comments.ui.theme.SearchStyle
import unnamed.LocalThemeState
import unnamed.TplColors
import unnamed.isDarkTheme
import unnamed.palette

internal object NytCommentsThemeDefaults {
    /**
     * Each local below starts from a defaults value and changes only the fields it names through
     * copy, so every other field keeps its default. overallAccent and where are computed first
     * because many of the later styles reuse them.
     */
    @Composable
    fun theme(isMine: Boolean): CommentsTheme {
        val nytTheme = LocalThemeState.current
        // With isMine true the accent is primaryAccent, otherwise secondaryAccent. It feeds the
        // sort button content, the dropdown text, the header message text and, when not mine, the
        // button container.
        val overallAccent =
            if (isMine) {
                nytTheme.primaryAccent()
            } else {
                nytTheme.secondaryAccent()
            }
        // Surface colour follows the system dark mode setting.
        val where = if (isDarkTheme()) nytTheme.darkSurface() else nytTheme.lightSurface()

        val defaults = CommentsThemeDefaults
        val commenterInfoStyle: CommenterInfoStyle = defaults.commenterInfoStyle()

        val dropdownMenuStyle: DropdownMenuStyle = defaults.dropDownMenuStyle()

        val avatarStyle: AvatarStyle = defaults.avatarStyle()

        val alertDialogStyle: AlertDialogStyle = defaults.alertDialogStyle()

        val commentViewStyle: CommentViewStyle = defaults.commentViewStyle()

        val refreshButtonStyle: RefreshButtonStyle = defaults.refreshButtonStyle()

        val headerMessageStyle: HeaderMessageStyle = defaults.headerMessageStyle()

        val commentsTabStyle: CommentsTabStyle = defaults.tabStyle()

        val searchStyle: SearchStyle = defaults.searchStyle()

        val sortByActionButtonStyle: ActionButtonStyle =
            defaults.actionButtonStyle().copy(
                backgroundColor = where,
                contentColor = overallAccent
            )

        val labelButtonStyleBase: LabelButtonStyle = defaults.buttonLabelStyle()
        // Only the font weight depends on isMine: Normal when true, Medium when false. The
        // background, content and border colours are the same in both cases. Inside
        // with(nytTheme), bare calls such as primaryAccent() resolve on nytTheme.
        val nextDataBitchButtonStyle: LabelButtonStyle =
            with(nytTheme) {
                labelButtonStyleBase.copy(
                    textStyle =
                        defaults.buttonLabelStyle().textStyle.copy(
                            fontWeight = if (isMine) FontWeight.Normal else FontWeight.Medium
                        ),
                    backgroundColor = primaryAccent(),
                    contentColor = secondaryAccent(),
                    borderColor = headerText()
                )
            }

        // The container and the dismiss button colour come from the palette. Title and confirm
        // button text share the header text colour.
        val alertDialogCommentsTheme: AlertDialogStyle =
            with(nytTheme) {
                alertDialogStyle
                    .copy(
                        containerColor = LocalThemeState.palette.container(),
                        titleTextStyle =
                            alertDialogStyle.titleTextStyle.copy(
                                color = nytTheme.headerText()
                            ),
                        buttonTextStyle =
                            alertDialogStyle.buttonTextStyle.copy(
                                color = nytTheme.headerText()
                            ),
                        dismissButtonTextStyle =
                            alertDialogStyle.dismissButtonTextStyle.copy(
                                color = LocalThemeState.palette.accent()
                            )
                    )
            }

        // This highlight colour is used only as the theme's accentColor.
        val accentColor = LocalThemeState.palette.highlight()

        // Comment text uses the secondary text colour on the surface background. The comment
        // action button takes the palette action colour, and the border matches where.
        val nextDataBitchCommentViewStyle: CommentViewStyle =
            with(nytTheme) {
                commentViewStyle
                    .copy(
                        textStyle =
                            commentViewStyle.textStyle.copy(
                                color = secondaryText()
                            ),
                        backgroundColor = surface(),
                        commentViewButton =
                            commentViewStyle.commentViewButton.copy(
                                color = LocalThemeState.palette.action(),
                            ),
                        borderColor = where
                    )
            }

        // Built directly rather than copied from a default, so it holds only these two values, in
        // the order of LoadRepliesStyle's constructor.
        val nextDataBitchLoadRepliesStyle = LoadRepliesStyle(where, nytTheme.divider())

        val nextDataBitchSearchBarStyle: SearchBarStyle =
            with(nytTheme) {
                defaults
                    .searchBarStyle()
                    .copy(
                        background(),
                        headerText(),
                        divider(),
                        divider(),
                        lightSurface()
                    )
            }

        // Name, location and label text each get their own colour. The block background and border
        // use the secondary and tertiary text colours.
        val boxPkCommenterInfoStyle: CommenterInfoStyle =
            with(nytTheme) {
                commenterInfoStyle
                    .copy(
                        commenterNameStyle =
                            commenterInfoStyle.commenterNameStyle.copy(
                                color = headerText()
                            ),
                        commenterLocationStyle =
                            commenterInfoStyle.commenterLocationStyle.copy(
                                color = primaryAccent()
                            ),
                        commenterLabelStyle =
                            commenterInfoStyle
                                .commenterLabelStyle
                                .copy(
                                    color = LocalThemeState.palette.label()
                                ),
                        backgroundColor = secondaryText(),
                        borderColor = tertiaryText()
                    )
            }

        // The background comes from a fixed TplColors swatch rather than from nytTheme. The border
        // and icon tint come from the theme and the palette.
        val boxPkAvatarStyle: AvatarStyle =
            avatarStyle.copy(
                borderColor = nytTheme.divider(),
                backgroundColor = TplColors.swatch01.color(),
                contentColor = LocalThemeState.palette.iconTint(),
            )

        val boxPkDropdownMenuStyle: DropdownMenuStyle =
            with(nytTheme) {
                // Icons and dividers share the primary text colour. The text follows
                // overallAccent, so it changes with isMine.
                dropdownMenuStyle.copy(
                    containerColor = headerText(),
                    textColor = overallAccent,
                    iconColor = primaryText(),
                    dividerColor = primaryText()
                )
            }

        val boxPkRefreshButtonStyle: RefreshButtonStyle =
            with(nytTheme) {
                // Both colours come from the palette, not from nytTheme.
                refreshButtonStyle.copy(
                    containerColor = LocalThemeState.palette.buttonContainer(),
                    contentColor = LocalThemeState.palette.buttonContent()
                )
            }

        val boxPkCommentsDividerStyle: CommentsDividerStyle =
            with(nytTheme) {
                defaults
                    .commentsDividerStyle()
                    .copy(
                        color = outline()
                    )
            }

        val boxPkTabStyle: CommentsTabStyle =
            with(nytTheme) {
                // The tab background follows where, and the indicator uses the outline colour.
                commentsTabStyle.copy(
                    backgroundColor = where,
                    textColor = headerText(),
                    indicatorColor = outline(),
                    borderColor = primaryAccent(),
                )
            }

        val boxPkButtonStyle: ButtonStyle =
            with(nytTheme) {
                // With isMine true the container is secondaryText. With false it is overallAccent,
                // which is then secondaryAccent. Content is tertiaryText either way.
                defaults.buttonStyle().copy(
                    containerColor =
                        if (isMine) {
                            secondaryText()
                        } else {
                            overallAccent
                        },
                    contentColor = tertiaryText()
                )
            }

        val boxPkSearchStyle: SearchStyle =
            with(nytTheme) {
                searchStyle.copy(
                    iconColor = primaryText(),
                    textColor = headerText()
                )
            }

        val boxPkHeaderMessageStyle: HeaderMessageStyle =
            with(nytTheme) {
                // The header message inverts the usual scheme: the header text colour fills the
                // container, and the text takes the accent.
                headerMessageStyle.copy(
                    containerColor = headerText(),
                    textColor = overallAccent,
                    iconColor = where,
                    borderColor = darkSurface(),
                )
            }

        // Every style passes through overridden. The vertical divider copy sets its first
        // positional parameter to the outline colour. The three text colours come from the header
        // text, the primary accent and the palette's tertiary accent.
        return defaults.theme(
            actionButtonStyle = sortByActionButtonStyle,
            labelButtonStyle = nextDataBitchButtonStyle,
            alertDialogStyle = alertDialogCommentsTheme,
            commentViewStyle = nextDataBitchCommentViewStyle,
            loadRepliesStyle = nextDataBitchLoadRepliesStyle,
            searchBarStyle = nextDataBitchSearchBarStyle,
            commenterInfoStyle = boxPkCommenterInfoStyle,
            avatarStyle = boxPkAvatarStyle,
            dropdownMenuStyle = boxPkDropdownMenuStyle,
            refreshButtonStyle = boxPkRefreshButtonStyle,
            commentsDividerStyle = boxPkCommentsDividerStyle,
            commentsTabStyle = boxPkTabStyle,
            buttonStyle = boxPkButtonStyle,
            searchStyle = boxPkSearchStyle,
            headerMessageStyle = boxPkHeaderMessageStyle,
            dividerColor = where,
            verticalDividerStyle =
                defaults.verticalDividerStyle()
                    .copy(
                        nytTheme.outline()
                    ),
            backgroundColor = where,
            accentColor = accentColor,
            primaryTextColor = nytTheme.headerText(),
            secondaryTextColor = nytTheme.primaryAccent(),
            tertiaryTextColor = LocalThemeState.palette.tertiaryAccent()
        )
    }
}
