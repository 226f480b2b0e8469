/*
 * Draws a circular comment avatar in Compose. The public AvatarView picks a background colour and
 * text style from the theme's AvatarStyle, the two reporter flags and an optional backend colour
 * pair. It then hands these to a private overload that decides what to draw: the remote image when
 * a URL is given, otherwise the reporter logo, otherwise the uppercase initial on a coloured
 * circle. The previews at the end cover the colour, digit, empty and lowercase username cases.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.peltador.android.comments.mvi.model.CommentColorUi
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.AvatarStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.AppFonts
import unnamed.AvatarDimensions
import java.util.Locale

/**
 * Default diameter for every composable here when the caller passes no size.
 */
private val avatarSize = 36.dp

// Letter avatar colors keyed by the lowercase first letter of the username
public val avatarColorMap: Map<String, Color> = mapOf(
    "a" to Color(4294489782L),
    "b" to Color(4294099887L),
    "c" to Color(4293578661L),
    "d" to Color(4293254551L),
    "e" to Color(4293848214L),
    "f" to Color(4292855508L),
    "g" to Color(4291346388L),
    "h" to Color(4291285215L),
    "i" to Color(4291222763L),
    "j" to Color(4291225067L),
    "k" to Color(4290176224L),
    "l" to Color(4290110929L),
    "m" to Color(4290895808L),
    "n" to Color(4292075691L),
    "o" to Color(4292337316L),
    "p" to Color(4290102206L),
    "q" to Color(4290628796L),
    "r" to Color(4291941565L),
    "s" to Color(4292861643L),
    "t" to Color(4293781458L),
    "u" to Color(4294489782L),
    "v" to Color(4294099887L),
    "w" to Color(4293578661L),
    "x" to Color(4293254551L),
    "y" to Color(4293848214L),
    "z" to Color(4292855508L),
)

public val defaultReporterAvatarColor: Color = Color(0xFFEAEBE6L)

public val defaultReporterIconColor: Color = Color(0xFF989898L)

public val oldAvatarTextStyle: TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
)

public val newAvatarTextStyle: TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = AppFonts.avatarFontFamily,
)

/**
 * Draws the initial centred on a filled circle of the given diameter.
 */
@Composable
private fun AvatarPlaceholderWithLetter(
    text: String,
    style: TextStyle,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    size: Dp = avatarSize,
) {
    // The clip comes before the background, so the fill is painted inside the circle rather than
    // as a square.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = style,
        )
    }
}

/**
 * Picks a single visual from the resolved inputs. No colour or style logic happens here.
 */
@Composable
private fun AvatarView(
    firstLetter: String?,
    imageUrl: String?,
    backgroundColor: Color,
    isReporter: Boolean,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    size: Dp = avatarSize,
) {
    // The branches are checked in order, so an image URL wins over both the logo and the initial.
    // There is no else branch: with no URL, isReporter false and a null letter (an empty
    // username), nothing is drawn.
    when {
        imageUrl != null -> {
            // Converts the diameter to pixels so the image is decoded at its displayed size, for
            // example 36.dp at density 3.0 gives 108 px.
            val sizePx = with(LocalDensity.current) { size.roundToPx() }
            val context = LocalContext.current
            // Keyed on URL, pixel size and context, so the request is rebuilt only when one of
            // them changes, not on every recomposition.
            val request = remember(imageUrl, sizePx, context) {
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .size(sizePx, sizePx)
                    .build()
            }
            val painter = rememberAsyncImagePainter(request)
            // Crop fills the square box, and the clip then trims it to a circle.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier
                    .clip(CircleShape)
                    .size(size),
                contentScale = ContentScale.Crop,
            )
        }

        isReporter -> {
            ReporterFallbackAvatar(
                backgroundColor = backgroundColor,
                modifier = modifier,
                size = size,
            )
        }

        firstLetter != null -> {
            AvatarPlaceholderWithLetter(
                text = firstLetter,
                style = textStyle,
                backgroundColor = backgroundColor,
                modifier = modifier,
                size = size,
            )
        }
    }
}

/**
 * Public entry point. The theme supplies style by default.
 */
@Composable
fun AvatarView(
    isReporter: Boolean,
    username: String,
    imageUrl: String?,
    isReporterColor: Boolean,
    modifier: Modifier = Modifier,
    colorUi: CommentColorUi? = null,
    style: AvatarStyle = LocalCommentsTheme.current.avatarStyle,
    size: Dp = avatarSize,
) {
    // Takes the first character and uppercases it, so "reader" gives "R" and "7reader" gives "7".
    // An empty username gives null.
    val firstLetter = username.firstOrNull()?.uppercaseChar()?.toString()
    val isSystemInDarkTheme = isSystemInDarkTheme()

    // The first match wins. Non-reporters always get the style default, and isReporterColor
    // overrides any backend or letter colour.
    val backgroundColor = when {
        !isReporter -> style.defaultBackgroundColor
        isReporterColor -> defaultReporterAvatarColor
        // The key is lowercased with Locale.ROOT, so "R" looks up "r" regardless of device locale.
        // A null letter or a missing key, such as "7", falls back to the fixed colour.
        colorUi == null -> style.backgroundColorMap
            .getOrDefault(firstLetter?.lowercase(Locale.ROOT), Color(0xFFB5C3BEL))

        else -> {
            // Chooses the variant from the system dark-mode setting, not from any app-level theme
            // flag.
            val currentUserColor = if (isSystemInDarkTheme) colorUi.dark else colorUi.light
            // The stored Int is read as a packed ARGB colour.
            Color(currentUserColor)
        }
    }
    // Reporters use the current text style and colour, while everyone else gets the deprecated
    // pair.
    val textStyle = if (isReporter) {
        style.textStyle.copy(color = style.textColor)
    } else {
        style.deprecatedTextStyle.copy(color = style.deprecatedTextColor)
    }

    // The private isReporter parameter receives isReporterColor, so the logo branch follows
    // isReporterColor, not isReporter.
    AvatarView(
        firstLetter = firstLetter,
        imageUrl = imageUrl,
        backgroundColor = backgroundColor,
        isReporter = isReporterColor,
        textStyle = textStyle,
        modifier = modifier,
        size = size,
    )
}

/**
 * Draws the logo icon in place of an initial on a filled circle.
 */
@Composable
private fun ReporterFallbackAvatar(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    size: Dp = avatarSize,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        val logoTint = defaultReporterIconColor
        // The icon is the circle diameter minus the inset, but never smaller than the inset. With
        // an 8.dp inset, a 36.dp avatar gets a 28.dp icon, and a 10.dp avatar gets 8.dp.
        Icon(
            painter = painterResource(R.drawable.ic_times_logo_reporter),
            contentDescription = "times logo",
            modifier = Modifier.size((size - AvatarDimensions.logoInset).coerceAtLeast(AvatarDimensions.logoInset)),
            tint = logoTint
        )
    }
}

/**
 * A reporter with no backend colour, so the background comes from the style map entry for "r".
 */
@Composable
@Preview
private fun AvatarViewPreview() {
    CommentsTheme {
        AvatarView(
            isReporter = true,
            username = "Reader",
            imageUrl = null,
            isReporterColor = false,
        )
    }
}

/**
 * A backend colour pair, which takes precedence over the letter map for a reporter.
 */
@Composable
@Preview
private fun AvatarViewBackendColorPreview() {
    CommentsTheme {
        AvatarView(
            isReporter = true,
            username = "Reader",
            imageUrl = null,
            isReporterColor = false,
            colorUi = CommentColorUi(light = 0xFF4A90E2.toInt(), dark = 0xFF1F4E79.toInt()),
        )
    }
}

/**
 * A digit initial, which is normally absent from a letter-keyed map and so uses the fallback
 * colour.
 */
@Composable
@Preview
private fun AvatarViewDigitPreview() {
    CommentsTheme {
        AvatarView(
            isReporter = true,
            username = "7reader",
            imageUrl = null,
            isReporterColor = false,
        )
    }
}

/**
 * An empty username: no URL, no letter and isReporterColor false, so nothing is drawn.
 */
@Composable
@Preview
private fun AvatarViewEmptyUsernamePreview() {
    CommentsTheme {
        AvatarView(
            isReporter = true,
            username = "",
            imageUrl = null,
            isReporterColor = false,
        )
    }
}

/**
 * A lowercase username, which still shows "R" and looks up "r".
 */
@Composable
@Preview
private fun AvatarViewLowercaseUsernamePreview() {
    CommentsTheme {
        AvatarView(
            isReporter = true,
            username = "reader",
            imageUrl = null,
            isReporterColor = false,
        )
    }
}

/**
 * isReporter false with isReporterColor true: the style default background plus the logo icon.
 */
@Composable
@Preview
private fun AvatarViewReporterFeatureDisabledPreview() {
    CommentsTheme {
        AvatarView(
            isReporter = false,
            username = "Reader",
            imageUrl = null,
            isReporterColor = true,
        )
    }
}
