/*
 * Renders the result of a completed news quiz: the quiz title beside an animated score and one dot
 * per answer. NewsQuizResult puts the title and ScoreDisplay in a weighted Row whose weights and
 * type size depend on whether the window is compact. It also fires the two impression callbacks
 * when it enters composition. ScoreDisplay passes the score to SequentialCounter, which counts up
 * step by step and bounces its font, and passes the answers to AnswerIndicator, which reveals a
 * Dot for each answer in a staggered sequence. The counter and the dots keep their own remembered
 * animation state and share only the two dot colors.
 */
@file:JvmName("NewsQuizResultKt")

package com.peltador.android.features.you.youtab.composable.interests.newsQuiz

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.interests.db.Interest
import com.peltador.android.utils.composeutils.bordered
import com.peltador.android.utils.composeutils.conditional
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.min
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.R
import unnamed.findActivity
import unnamed.horizontalMargin
import unnamed.isCompact
import unnamed.oz5
import unnamed.scoreFontFamily

/**
 * Fill of every dot before its reveal, and of wrong-answer dots afterwards.
 */
private val defaultDotColor = Color(4293651435L)
/**
 * Used by correct-answer dots after their reveal, and by the counter digits while they bounce.
 */
private val correctDotColor = Color(4284721241L)

@Composable
fun ScoreDisplay(completedQuiz: Interest.CompletedNewsQuizData, modifier: Modifier = Modifier) {
    // A null answers list counts as zero questions, and a null score as zero.
    val questionCount = completedQuiz.answers?.size ?: 0
    val score = completedQuiz.score ?: 0f
    // A pass needs at least half the answers correct, and the questionCount > 0 check avoids
    // dividing by zero. For example, 3 of 6 gives 50 and passes, while 2 of 6 gives 33.3 and
    // fails. The result only picks the color of the "/total" text.
    val isPass = questionCount > 0 && (score / questionCount * 100) >= 50f

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = stringResource(R.string.your_score).uppercase(Locale.ROOT),
                style = AppTypography.label.copy(color = AppTheme.colors.textPrimary),
            )
            Row {
                SequentialCounter(score = (completedQuiz.score ?: 0f))
                Box {
                    // The 20.dp offset moves the total below the line of the large counter digits.
                    Text(
                        text = "/${completedQuiz.answers?.size ?: 0}",
                        modifier = Modifier.offset(y = 20.dp),
                        color = if (isPass) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                        style = AppTypography.scoreTotal,
                    )
                }
            }
            Row {
                // A null list becomes empty, so no dots are drawn.
                AnswerIndicator(completedQuiz.answers ?: emptyList())
                Spacer(Modifier.width(4.dp))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun NewsQuizResult(
    sendCompletedNewsQuizImpression: () -> Unit,
    completedQuiz: Interest.CompletedNewsQuizData,
    sendTakePastNewsQuizzesImpression: () -> Unit,
    modifier: Modifier = Modifier,
    onAssetClick: () -> Unit,
) {
    // Keyed on Unit, so it runs once each time this composable enters composition. Recomposing
    // with a different completedQuiz does not fire it again.
    LaunchedEffect(Unit) {
        sendTakePastNewsQuizzesImpression()
    }

    // If findActivity returns nothing, screenStatus is null: the margin falls back to 16.dp and
    // the compact layout is used.
    val screenStatus = findActivity()?.let { calculateWindowSizeClass(it) }
    // The == true comparison treats a missing size class as compact.
    val isBreakPointExceeded = screenStatus?.let { isCompact(it) }?.not() == true

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = screenStatus?.let { horizontalMargin(it) } ?: 16.dp),
    ) {
        // Also keyed on Unit. It fires after the effect above, in composition order.
        LaunchedEffect(Unit) {
            sendCompletedNewsQuizImpression()
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Weights split the row: on wide windows 7 to 3 (title 70%), on compact windows 3 to 2
            // (title 60%).
            Text(
                modifier = Modifier
                    .weight(
                        if (isBreakPointExceeded) {
                            7f
                        } else {
                            3f
                        },
                    )
                    .align(Alignment.CenterVertically)
                    .padding(end = 20.dp),
                text = completedQuiz.title.orEmpty(),
                lineHeight = 18.sp,
                style = if (isBreakPointExceeded) {
                    AppTypography.titleLarge.copy(color = AppTheme.colors.textPrimary)
                } else {
                    AppTypography.titleSmall.copy(color = AppTheme.colors.textPrimary)
                },
            )

            // The score's weight pairs with the title's weight above. The extra end padding
            // applies only on wide windows.
            ScoreDisplay(
                completedQuiz,
                modifier = Modifier
                    .weight(
                        if (isBreakPointExceeded) {
                            3f
                        } else {
                            2f
                        },
                    )
                    .conditional(isBreakPointExceeded) { padding(end = 20.dp) },
            )
        }

        Spacer(modifier = Modifier.size(20.dp))

        // RoundedCornerShape(4) takes a percent, so the corner radius grows with the button's
        // size.
        Text(
            text = stringResource(R.string.take_past_quizzes),
            modifier = Modifier
                .clickable {
                    onAssetClick.invoke()
                }
                .bordered(AppTheme.colors.textPrimary, 1.dp, RoundedCornerShape(4)),
            style = AppTypography.link.copy(color = AppTheme.colors.textPrimary),
        )

        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Counts the displayed value up from 0 to score, one step every intervalMillis, and draws each
 * character as its own Text. The font swells and shrinks once during the count, with the digits in
 * correctDotColor while it does. The box width fits at most three characters.
 */
@Composable
fun SequentialCounter(
    score: Float,
    modifier: Modifier = Modifier,
    intervalMillis: Long = 100L,
    defaultFontSize: Float = 56f,
    scaleFactor: Float = 1.1f,
) {
    var currentValue by remember { mutableFloatStateOf(0f) }
    var isBouncingAnimation by remember { mutableStateOf(false) }
    val animatedFontSize = remember { Animatable(defaultFontSize) }
    val scope = rememberCoroutineScope()
    val fontSizeColor = if (isBouncingAnimation) correctDotColor else AppTheme.colors.textPrimary

    // A new score restarts this effect, and the count begins again from 0.
    LaunchedEffect(score) {
        currentValue = 0f
        // The bounce plays once, when the counter first reaches 85% of the score
        val animateThreshold = score * 0.85f
        var hasBounced = false
        while (currentValue < score) {
            // Full steps until the integer parts match, then a half step. Score 7.5 runs 1, 2 … 7,
            // 7.5. Score 7 reaches 7 from 6 with a full step and stops. A score of 0 or less never
            // enters the loop, so it never bounces.
            if (currentValue.toInt() == score.toInt()) {
                currentValue += 0.5f
            } else {
                currentValue += 1f
            }
            // With score 10, the threshold is 8.5, so the bounce starts on the step that reaches
            // 9.
            if (!hasBounced && currentValue >= animateThreshold) {
                hasBounced = true
                // Launched apart from the counting loop, so the 450 ms bounce runs alongside the
                // count instead of pausing it. The scope belongs to the composable, so a score
                // change does not cancel a bounce already running.
                scope.launch {
                    isBouncingAnimation = true
                    // With the defaults, the size goes 56 to 61.6, then to 50.4, then back to 56.
                    animatedFontSize.animateTo(
                        targetValue = defaultFontSize * scaleFactor,
                        animationSpec = tween(200, easing = oz5.d()),
                    )
                    animatedFontSize.animateTo(
                        targetValue = defaultFontSize * 0.9f,
                        animationSpec = tween(150, easing = oz5.d()),
                    )
                    animatedFontSize.animateTo(
                        targetValue = defaultFontSize,
                        animationSpec = tween(100, easing = oz5.d()),
                    )
                    // Returns the digits to the theme's primary text color once all three steps
                    // finish.
                    isBouncingAnimation = false
                }
            }
            delay(intervalMillis)
        }
    }

    // Whole values drop the ".0": 7f shows "7", while 7.5f shows "7.5".
    val displayValue = if (currentValue % 1f == 0f) {
        currentValue.toInt().toString()
    } else {
        currentValue.toString()
    }

    // With the default size of 56, the height is 84.dp. The width is 33.6.dp for "7" and 100.8.dp
    // for "7.5", and longer strings are capped at that three-character width.
    Box(
        modifier = modifier
            .height((1.5 * defaultFontSize).dp)
            .width((defaultFontSize * 0.6 * min(displayValue.length, 3)).dp),
        contentAlignment = Alignment.Center,
    ) {
        Row {
            // Every character shares the same animated size and color, so all digits bounce
            // together.
            displayValue.forEach { char ->
                Text(
                    text = char.toString(),
                    style = TextStyle(
                        color = fontSizeColor,
                        fontSize = animatedFontSize.value.sp,
                        fontWeight = FontWeight.d(),
                        fontFamily = scoreFontFamily,
                    ),
                )
            }
        }
    }
}

/**
 * Shows up to 11 answers in one row and splits more into two rows, with the top row taking the
 * extra dot. Each dot waits 800 ms, then a further 100 ms for each position in the sequence.
 */
@Composable
fun AnswerIndicator(
    answers: List<Boolean>,
    modifier: Modifier = Modifier,
) {
    // The IntrinsicSize.Max width lets the bottom row's fillMaxWidth span the top row's width.
    // That way Alignment.End can right-align a shorter bottom row under it.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        LaunchedEffect(Unit) { delay((800 + answers.size * 100 + 300).toLong()) }
        when {
            answers.size <= 11 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Dot i reveals at 800 + 100·i ms: the first at 800 ms, the eleventh at 1800
                    // ms.
                    answers.forEachIndexed { index, isCorrect ->
                        Dot(
                            isCorrect,
                            defaultColor = defaultDotColor,
                            correctColor = correctDotColor,
                            index * 100,
                            800,
                        )
                    }
                }
            }

            else -> {
                // The split rounds up: 13 answers give 7 on top and 6 below, and 12 give 6 and 6.
                val half = (answers.size + 1) / 2
                val topRow = answers.take(half)
                val bottomRow = answers.drop(half)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    topRow.forEachIndexed { index, isCorrect ->
                        Dot(
                            isCorrect,
                            defaultColor = defaultDotColor,
                            correctColor = correctDotColor,
                            index * 100,
                            800,
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Delays continue from the top row's count, so the reveal runs across the top
                    // row and then the bottom one. With 13 answers, the first bottom dot reveals
                    // at 800 + 700 ms.
                    bottomRow.forEachIndexed { index, isCorrect ->
                        Dot(
                            isCorrect,
                            defaultColor = defaultDotColor,
                            correctColor = correctDotColor,
                            (topRow.size + index) * 100,
                            800,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 8.dp circle. After its delays it turns correctColor and pulses in scale if the answer
 * was correct; a wrong answer stays defaultColor and does not pulse.
 */
@Composable
private fun Dot(
    isCorrect: Boolean,
    defaultColor: Color,
    correctColor: Color,
    delayMillis: Int,
    startDelayMillis: Int,
    modifier: Modifier = Modifier,
) {
    var isAnimationPlayed by remember { mutableStateOf(false) }
    var shouldAnimate by remember { mutableStateOf(false) }

    // The color changes only once the reveal has happened and the answer is correct. It animates
    // over 200 ms.
    val color by animateColorAsState(
        targetValue = if (isAnimationPlayed && isCorrect) correctColor else defaultColor,
        animationSpec = tween(200, easing = oz5.e()),
        label = "colorAnimation",
    )

    val scaleTransition = updateTransition(
        targetState = shouldAnimate,
        label = "scaleTransition",
    )
    // Targets 1.3 while shouldAnimate is true and 1.0 otherwise.
    val scale by scaleTransition.animateFloat(
        transitionSpec = { tween(200, easing = oz5.d()) },
        label = "scaleAnimation",
    ) { state ->
        if (state) 1.3f else 1.0f
    }

    // Delayed animation trigger
    LaunchedEffect(Unit) {
        // The total wait is startDelayMillis plus delayMillis, and the effect runs once per entry
        // into composition.
        delay(startDelayMillis.toLong())
        delay(delayMillis.toLong())
        isAnimationPlayed = true
        if (isCorrect) {
            shouldAnimate = true
            // shouldAnimate is true for only 100 ms, so the scale transition heads toward 1.3 and
            // then returns to 1.0.
            delay(100)
            shouldAnimate = false
        }
    }

    Spacer(
        modifier = modifier
            .size(8.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .background(color, CircleShape),
    )
}
