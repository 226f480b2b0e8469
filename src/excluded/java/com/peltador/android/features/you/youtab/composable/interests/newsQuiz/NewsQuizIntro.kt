/*
 * Shows the news quiz intro, an image, a question and a begin button, and reports an impression
 * once when it enters composition. It reads the window size from the current activity and uses it
 * to pick the layout width and type sizes. Image data comes from the optional promotional media,
 * and the button click goes straight to the caller's callback.
 */
package com.peltador.android.features.you.youtab.composable.interests.newsQuiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.interests.db.PromotionalMedia
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.R
import unnamed.calculateWindowSize
import unnamed.currentComponentActivity
import unnamed.headlineFontFamily
import unnamed.isCompact

/**
 * Both callbacks are owned by the caller. The impression callback runs from an effect, and the
 * click callback runs on each button press. A null media still renders the full layout with
 * placeholder art.
 */
@Composable
fun NewsQuizIntro(
    media: PromotionalMedia?,
    beginButtonClicked: () -> Unit,
    sendBeginNewsQuizImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so it fires on first composition but not on recompositions. It fires again
    // only if the composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        sendBeginNewsQuizImpression()
    }

    // With no activity found, the window size stays null and the compact layout is used.
    val activity = currentComponentActivity()
    val windowSize = if (activity == null) {
        null
    } else {
        calculateWindowSize(activity)
    }
    // True for any known window size that is not compact; switches to the wider layout and larger type
    val isActivityActive = windowSize != null && !windowSize.isCompact()

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        // The inner column spans half the available width on non-compact windows and all of it
        // otherwise. For example, an 800dp-wide parent gives a 400dp column.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth(
                if (isActivityActive) {
                    0.5f
                } else {
                    1f
                }
            )
        ) {
            // The URL is null if the media or any nested crop or dimension field is null. The same
            // vector drawable is passed as both placeholder and error image, so loading and
            // failure look identical.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(media?.imageCrop?.imageDimension?.url)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.drawable.ic_placeholder_vector),
                error = painterResource(id = R.drawable.ic_placeholder_vector),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
                    .widthIn(max = 184.dp),
                contentScale = ContentScale.FillWidth,
            )

            // Only the font size depends on the window size, 24sp versus 20sp. The line height
            // stays at 23sp in both cases.
            Text(
                text = stringResource(R.string.news_quiz_intro_question),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = if (isActivityActive) 24.sp else 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = headlineFontFamily,
                    lineHeight = 23.sp,
                ),
                textAlign = TextAlign.Start,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier
                    .padding(
                        top = 5.dp,
                        bottom = 10.dp,
                    )
            )

            // The 44dp minimum height keeps the button at least that tall whatever the text style.
            // The bottom padding adds the space below it inside this column.
            OutlinedButton(
                onClick = beginButtonClicked,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = AppTheme.colors.border,
                ),
                shape = RoundedCornerShape(3.dp),
                modifier = Modifier
                    .defaultMinSize(minHeight = 44.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 23.dp),
            ) {
                // Uses the larger button style on non-compact windows, to match the larger
                // question text above.
                Text(
                    text = stringResource(R.string.news_quiz_begin_quiz),
                    style = if (isActivityActive) {
                        AppTextStyles.buttonLarge
                    } else {
                        AppTextStyles.button
                    },
                )
                // The trailing caret has no content description because the label text already
                // says what the button does. It is centred vertically against the text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_caret),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp)
                        .size(12.dp),
                )
            }
        }
    }

}
