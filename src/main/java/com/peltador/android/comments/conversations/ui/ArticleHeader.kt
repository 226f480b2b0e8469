/*
 * Renders a tappable article header: up to three uppercase label pills in a wrapping row, a bold
 * headline that can start with a coloured opinion label, and an optional square photo at the end
 * of the row. ArticleHeader picks labels and the photo from the DisplayConfigUiModel flags and
 * drops null or empty values. It leaves the photo decision to shouldShowArticlePhoto. Kicker draws
 * each label, and ArticlePhoto loads the image at a fixed 90 dp square. The previews render the
 * header with different combinations of labels, photo and opinion state.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.peltador.android.comments.R
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.isOpinion
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.utils.composeutils.throttleClickable
import unnamed.SpacingTokens
import unnamed.ThemeColors
import unnamed.TypographyTokens
import unnamed.headlineFontFamily

/**
 * isOpinion defaults to the data's own flag, but callers such as the previews can force it. The
 * whole header is one merged semantics node with a Button role, so accessibility services treat it
 * as a single control.
 */
@Composable
fun ArticleHeader(
    data: ArticleData,
    model: DisplayConfigUiModel,
    isOpinion: Boolean = data.isOpinion(),
    onClick: () -> Unit,
) {
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the takeIf lambdas below. The opinion string is used twice: as the headline prefix
    // and to filter the section name.
    val openArticleContentDescription = stringResource(R.string.conversations_open_article)
    val opinionString = stringResource(R.string.opinion)
    // Merging descendants folds the labels, headline and photo into one node, and
    // throttleClickable receives the localized label for its click action.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .throttleClickable(
                onClickLabel = openArticleContentDescription,
                onClick = onClick
            )
    ) {
        // weight(1f) gives the text column all width left after the fixed-size photo, so a long
        // headline wraps instead of pushing the photo out.
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.contentSpacing)) {
            Column(modifier = Modifier.weight(1f)) {
                // A section label appears only when the name is non-null, non-empty, enabled by
                // sectionPill and not equal to the opinion string. This keeps the same word from
                // showing both as a pill and as the headline prefix. For example, "Environment"
                // with sectionPill true yields a label, while null or "" yields none.
                val labelSections = data.sectionName?.takeIf {
                    it.isNotEmpty() && model.sectionPill && it != opinionString
                }
                // Kicker and storyline follow the same rule: a null value, an empty value or a
                // disabled pill flag means no label.
                val labelKickers = data.kicker?.takeIf {
                    model.kickerPill && it.isNotEmpty()
                }
                val labelStoryline = data.storyline?.takeIf {
                    model.storylinePill && it.isNotEmpty()
                }

                // Labels wrap onto new lines when they exceed the column width, and they always
                // appear in the order section, kicker, storyline.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.labelSpacing),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.labelSpacing),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    labelSections?.let { Kicker(it) }
                    labelKickers?.let { Kicker(it) }
                    labelStoryline?.let { Kicker(it) }
                }
                // Only show gap if kickers present
                if (labelSections != null || labelKickers != null || labelStoryline != null) {
                    Spacer(modifier = Modifier.height(6.dp))
                }
                // The opinion prefix is its own coloured span, followed by a space, placed before
                // the headline. removeOpinion suppresses it even for opinion articles. For
                // example, isOpinion true, removeOpinion false and headline "X" produce the
                // opinion word, a space, then "X", with only the first part coloured.
                val headline = buildAnnotatedString {
                    if (isOpinion && !model.removeOpinion) {
                        withStyle(SpanStyle(color = ThemeColors.current.opinionLabel)) {
                            append(opinionString)
                            append(" ")
                        }
                    }
                    append(data.headline)
                }
                // The 25.3 sp line height is 1.15 times the 22 sp font size.
                Text(
                    text = headline,
                    style = TextStyle(
                        color = ThemeColors.current.textPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = headlineFontFamily,
                        lineHeight = 25.3.sp,
                    )
                )
            }
            // The URL is kept only when shouldShowArticlePhoto agrees, and that check also rejects
            // an empty string, so "" never reaches the image loader.
            val imageUrl = data.imageUrl?.takeIf {
                shouldShowArticlePhoto(data, model)
            }
            imageUrl?.let { ArticlePhoto(it) }
        }
        // The bottom spacer sits inside the clickable column, so it is part of the tap area.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
    }
}

/**
 * Each label is uppercased and capped at two lines, with an ellipsis on overflow; copy sets letter
 * spacing to 1.1 sp whatever the token itself carries.
 */
@Composable
private fun Kicker(string: String) {
    Text(
        text = string.uppercase(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TypographyTokens.overline11Spaced.copy(
            color = ThemeColors.current.textPrimary,
            letterSpacing = 1.1.sp,
        )
    )
}

/**
 * Serves both as the layout size and, converted to pixels, as the decode size of the image
 * request.
 */
private val ARTICLE_PHOTO_SIZE = 90.dp

@Composable
private fun ArticlePhoto(url: String) {
    val context = LocalContext.current
    // Converts the size with the current density; for example, 90 dp at density 2.0 gives 180 px.
    val photoSizePx = with(LocalDensity.current) { ARTICLE_PHOTO_SIZE.roundToPx() }
    // Keyed on pixel size, URL and context, so recomposition reuses the same request and a new one
    // is built only when one of these changes.
    val safeImageRequest = remember(photoSizePx, url, context) {
        ImageRequest.Builder(context)
            .data(url)
            .size(photoSizePx, photoSizePx)
            .build()
    }
    // With a null contentDescription the photo adds nothing to the merged header semantics; Crop
    // fills the square and cuts off whatever overflows.
    AsyncImage(
        model = safeImageRequest,
        contentDescription = null,
        modifier = Modifier.size(ARTICLE_PHOTO_SIZE),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Photo case with all label flags on and the opinion prefix forced on.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreviewWithPhoto() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                sectionName = "Environment",
                storyline = "Breaking News",
                headline = "A Run on Drinking Water Opened Flint to Contamination",
                imageUrl = "https://images.example/multimedia/sample-article-photo.png",
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = true,
                kickerPill = true,
                storylinePill = true,
                enableArticlePhoto = true
            ),
            isOpinion = true,
            onClick = {},
        )
    }
}

/**
 * onClick is passed here as a trailing lambda instead of a named argument.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreviewLongKickerWithPhoto() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                sectionName = "Environment",
                storyline = "Breaking News",
                headline = "Former Officer Told Probation Officer She Took Protesters’ Side, Graphic Warned",
                imageUrl = "https://images.example/multimedia/sample-article-photo.png",
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = true,
                kickerPill = true,
                storylinePill = true,
                enableArticlePhoto = true
            ),
            isOpinion = true,
        ){}
    }
}

/**
 * An empty raw-string headline with no photo leaves only the labels and the opinion prefix.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreviewAllLabelsMaxFont() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                sectionName = "Environment",
                storyline = "Breaking News",
                headline = """""",
                imageUrl = null,
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = true,
                kickerPill = true,
                storylinePill = true,
                enableArticlePhoto = true
            ),
            isOpinion = true,
            onClick = {},
        )
    }
}

/**
 * imageUrl is null, so no photo shows even though enableArticlePhoto is true.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreview2() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                sectionName = "Environment",
                storyline = "Breaking News",
                headline = "A Run on Drinking Water Opened Flint to Contamination",
                imageUrl = null,
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = true,
                kickerPill = false,
                storylinePill = true,
                enableArticlePhoto = true
            ),
            isOpinion = true,
            onClick = {},
        )
    }
}

/**
 * Only kickerPill is on, so the kicker is the only label drawn above the headline.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreview3() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                sectionName = "Environment",
                kicker = "Breaking New",
                headline = "A Run on Drinking Water Opened Flint to Contamination",
                imageUrl = null,
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = false,
                kickerPill = true,
                storylinePill = false,
                enableArticlePhoto = true
            ),
            isOpinion = true,
            onClick = {},
        )
    }
}

/**
 * With every flag off and isOpinion false, only the plain headline renders, and the spacer under
 * the labels is skipped.
 */
@Preview(widthDp = 412, heightDp = 250, showBackground = true)
@Composable
private fun ArticleHeaderPreview() {
    NytCommentsTheme {
        ArticleHeader(
            data = ArticleData(
                headline = "A Run on Drinking Water Opened Flint to Contamination",
                imageUrl = null,
                // sectionType = "": ArticleData has no section type
            ), model = DisplayConfigUiModel(
                sectionPill = false,
                kickerPill = false,
                storylinePill = false,
                enableArticlePhoto = false
            ),
            isOpinion = false,
            onClick = {},
        )
    }
}

/**
 * Used by ArticleHeader before drawing the photo. A URL made only of spaces still passes, because
 * only null or empty is rejected.
 */
fun shouldShowArticlePhoto(
    articleData: ArticleData,
    displaySettings: DisplayConfigUiModel
): Boolean {
    return displaySettings.enableArticlePhoto && !articleData.imageUrl.isNullOrEmpty()
}
