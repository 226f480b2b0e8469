/*
 * Bundles every style and color the comments UI reads into one immutable value and passes it down
 * the composition tree. The CommentsTheme composable installs a value in LocalCommentsTheme, and
 * descendants read it through CommentsTheme.current or localCommentsTheme. Reading with no
 * provider above fails at once, because the local's default factory throws.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The last five colors default to Color.Unspecified and may be omitted, while every other
 * parameter must be supplied.
 */
data class CommentsTheme(
    val actionButtonStyle: ActionButtonStyle,
    val loadingIndicatorColor: Color,
    val labelButtonStyle: LabelButtonStyle,
    val dropDownMenuStyle: DropdownMenuStyle,
    val alertDialogStyle: AlertDialogStyle,
    val commentViewStyle: CommentViewStyle,
    val loadRepliesStyle: LoadRepliesStyle,
    val avatarStyle: AvatarStyle,
    val commenterInfoStyle: CommenterInfoStyle,
    val searchBarStyle: SearchBarStyle,
    val refreshButtonStyle: RefreshButtonStyle,
    val commentsDividerStyle: CommentsDividerStyle,
    val headerMessageStyle: HeaderMessageStyle,
    val searchStyle: SearchStyle,
    val buttonStyle: ButtonStyle,
    val tabStyle: CommentsTabStyle,
    val footerColor: Color,
    val verticalDividerStyle: VerticalDividerStyle,
    val backgroundColor: Color,
    val contentPrimary: Color,
    val contentSecondary: Color,
    val strokeTertiary: Color,
    val dividerColor: Color = Color.Unspecified,
    val accentColor: Color = Color.Unspecified,
    val primaryTextColor: Color = Color.Unspecified,
    val secondaryTextColor: Color = Color.Unspecified,
    val tertiaryTextColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * This getter reads the nearest provided theme without creating its own composition group,
         * and throws if no ancestor provided one.
         */
        val current: CommentsTheme
            @Composable
            @ReadOnlyComposable
            get() = LocalCommentsTheme.current
    }

}

@Composable
fun CommentsTheme(
    theme: CommentsTheme = CommentsThemeDefaults.theme(),
    content: @Composable () -> Unit
) {
    // An inner CommentsTheme call overrides an outer one for its own subtree only.
    CompositionLocalProvider(
        LocalCommentsTheme provides theme,
        content = content
    )
}

/**
 * This getter returns the same LocalCommentsTheme object under a lowercase name.
 */
val localCommentsTheme: ProvidableCompositionLocal<CommentsTheme>
    get() = LocalCommentsTheme

/**
 * Being static, a change to the provided theme recomposes the whole provided content, not only the
 * readers.
 */
// A field: a getter here would clash with localCommentsTheme's getLocalCommentsTheme().
@JvmField
val LocalCommentsTheme =
    staticCompositionLocalOf<CommentsTheme>(
        defaultFactory = ::missingCommentsTheme
    )

/**
 * Returning Nothing lets this function serve as the CommentsTheme factory, although it only throws
 * an IllegalStateException.
 */
private fun missingCommentsTheme(): Nothing {
    error("No CommentsTheme provided. Please use CommentsTheme composable to provide a theme.")
}
