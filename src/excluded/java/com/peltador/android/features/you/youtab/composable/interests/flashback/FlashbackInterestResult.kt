/*
 * Renders the result of a flashback quiz: a headline chosen from the score, shown beside a score
 * block, then an outlined button that passes a flashback asset to the caller's click handler.
 * FlashbackQuizResult sizes its layout from the window size class of the current
 * ComponentActivity. When no activity is found, it uses the compact layout and 16.dp side padding.
 * ScoreDisplay shows the score over a given total and one AnswerIndicator per entry in answers,
 * and getScoreDescription maps the score to a headline string. The impression callback runs when
 * the result first enters composition.
 */
package com.peltador.android.features.you.youtab.composable.interests.flashback

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestAsset
import com.peltador.android.utils.composeutils.conditional
import com.peltador.android.utils.composeutils.outlined
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.R
import unnamed.currentComponentActivity
import unnamed.displayFontFamily
import unnamed.horizontalPadding
import unnamed.isCompact
import unnamed.roundedCorners

/**
 * The total passed to ScoreDisplay is the literal 28, not derived from answers.size, so the row of
 * indicators follows the list while the denominator stays fixed.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun FlashbackQuizResult(
    index: Int,
    trackingParams: List<Pair<String, String>>,
    score: Int,
    answers: List<Boolean>,
    sendFlashbackInterestResultImpression: () -> Unit,
    interest: Interest.FlashbackQuizInterest,
    modifier: Modifier = Modifier,
    onAssetClick: (InterestAsset, ComponentActivity?) -> Unit,
) {
    val asset = interest.asset
    val activity = currentComponentActivity()
    // calculateWindowSizeClass needs an Activity, so a null activity leaves windowSizeClass null,
    // which makes isWide false and the padding 16.dp.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    // Non-compact windows give the description more room than the score
    val isWide = windowSizeClass != null && !windowSizeClass.isCompact()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (windowSizeClass != null) windowSizeClass.horizontalPadding() else 16.dp),
    ) {
        // Keyed on Unit, the effect runs once per entry into composition, so recomposing with a
        // new score or interest does not send a second impression.
        LaunchedEffect(Unit) {
            sendFlashbackInterestResultImpression()
        }

        // For example, a score of 10 passes the 9-to-11 branch and yields the mid description,
        // while 8 still yields the low one.
        val title = getScoreDescription(score)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // On wide windows the 7f and 3f weights give the title about 70% of the row and the
            // score 30%, while compact windows split the row evenly at 1f each.
            Text(
                text = title,
                modifier = Modifier
                    .weight(if (isWide) 7f else 1f)
                    .align(Alignment.CenterVertically)
                    .padding(end = 20.dp),
                style = if (isWide) {
                    AppTextStyles.headlineLarge.copy(color = AppTheme.colors.contentPrimary)
                } else {
                    AppTextStyles.headlineSmall.copy(color = AppTheme.colors.contentPrimary)
                },
            )

            ScoreDisplay(
                score = score,
                totalQuestions = 28,
                answers = answers,
                modifier = Modifier
                    .weight(if (isWide) 3f else 1f)
                    .conditional(isWide) { padding(end = 20.dp) },
            )
        }

        Spacer(Modifier.size(20.dp))

        // Each click builds a fresh asset from the interest's asset, the false flag, this card's
        // index, the tracking params and a fixed URL, and forwards the possibly null activity.
        val handleCallToAction = {
            onAssetClick(
                createFlashbackAsset(
                    asset,
                    false,
                    index,
                    trackingParams,
                    "https://www.publisher.example/spotlight/flashback"
                ),
                activity
            )
        }
        // Because clickable comes before outlined in the chain, the click target covers the same
        // bounds as the outline.
        Text(
            text = stringResource(R.string.take_past_quizzes),
            modifier = Modifier
                .clickable(onClick = handleCallToAction)
                .outlined(AppTheme.colors.contentPrimary, 1.dp, roundedCorners(4)),
            style = AppTextStyles.button.copy(color = AppTheme.colors.contentPrimary),
        )

        Spacer(Modifier.size(24.dp))
    }
}

@Composable
fun ScoreDisplay(
    score: Int,
    totalQuestions: Int,
    answers: List<Boolean>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.your_score).uppercase(),
                style = AppTextStyles.label.copy(
                    color = AppTheme.colors.contentPrimary
                ),
            )
            Spacer(
                modifier = Modifier.height(
                    8.dp
                )
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The large score and the smaller total share one Row whose children are centered
                // vertically, except the total's Box, which overrides this below.
                Text(
                    text = score.toString(),
                    modifier = Modifier
                        .padding(end = 4.dp),
                    style = TextStyle(
                        color = AppTheme.colors.contentPrimary,
                        fontSize = 56.sp,
                        fontWeight = FontWeight.d(),
                        fontFamily = displayFontFamily(),
                    )
                )
                // Aligning this Box to Alignment.Top puts the total at the top edge of the large
                // score, and the 2.dp offset then moves it slightly down.
                Box(
                    modifier = Modifier.align(Alignment.Top)
                ) {
                    Text(
                        text = "/$totalQuestions",
                        modifier = Modifier
                            .offset(y = 2.dp),
                        style = TextStyle(
                            color = AppTheme.colors.contentPrimary,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.d(),
                            fontFamily = displayFontFamily(),
                            lineHeight = 32.2.sp,
                        )
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(
                    5.dp
                )
            )
            Row {
                // Every answer adds an indicator and a 4.dp spacer, so a trailing gap follows the
                // last one, and an empty list draws an empty row.
                for (isCorrect in answers) {
                    AnswerIndicator(isCorrect)
                    Spacer(Modifier.width(4.dp))
                }
            }
        }
    }
}

/**
 * Negative scores and scores up to 8 get the low text, 9 to 11 the mid text, 12 to 20 the high
 * text, and 21 to 28 the perfect text. Any score above 28 falls to else and shows no headline
 * text.
 */
@Composable
private fun getScoreDescription(score: Int): String = when {
    score <= 8 -> stringResource(R.string.flashbackQuizScoreLow)

    (9 <= score) && (score < 12) -> stringResource(R.string.flashbackQuizScoreMid)

    (12 <= score) && (score < 21) -> stringResource(R.string.flashbackQuizScoreHigh)

    (21 <= score) && (score < 29) -> stringResource(R.string.flashbackQuizScorePerfect)

    else -> ""
}

@Composable
fun AnswerIndicator(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The correct-answer colour is the same in both themes, while the other colour is picked from
    // the system dark-mode setting, not from AppTheme.
    val correctAnswerHighlight = Color(0xFF7687CD)
    val emptyAnswerHighlight = if (isSystemInDarkTheme()) Color(0xFFA3A3A3) else Color(0xFFC7C7C7)
    val selectedColor = if (isSelected) correctAnswerHighlight else emptyAnswerHighlight
    // RoundedCornerShape clamps the 8.dp radius to half of the 8.dp height, so each 13 by 8 dp
    // indicator is drawn with fully rounded ends.
    Box(
        modifier = modifier
            .size(13.dp, 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(selectedColor)
    )
}
