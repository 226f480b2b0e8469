/*
 * Renders the audio tab. AudioScreen resolves an entry point and the tab's view model, then passes
 * the view model's download state to RefreshableContent, which shows a spinner, an error dialog or
 * the loaded list. populate builds that list in order: a header spacer, the introduction, one
 * narrated article row per audio, a divider-framed gap, the conclusion and a survey link.
 * MainTabState is shared throughout: its scroll observer feeds both the list's nested scroll and
 * MainTopAppBar, and its scroll requests move the list.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.audiotab.model.AudioTabViewModel
import com.peltador.android.audiotab.ui.AudioDividerItem
import com.peltador.android.audiotab.ui.ConclusionItem
import com.peltador.android.audiotab.ui.IntroductionItem
import com.peltador.android.audiotab.ui.NarratedArticleItem
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.designsystem.uicompose.composable.RefreshableContent
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.tabs.composable.MainTopAppBar
import com.peltador.android.ui.SurveyItem
import java.util.Locale
import unnamed.AppColors
import unnamed.AudioTabData
import unnamed.AudioTabEntryPoint
import unnamed.MainTabState
import unnamed.R
import unnamed.currentActivity
import unnamed.resolveEntryPoint

@Composable
fun AudioScreen(
    mainTabState: MainTabState,
) {
    val activity = currentActivity()
    // A failed lookup is remembered as null and rejected right after
    val audioTabEntryPoint = remember {
        try {
            // The !! throws inside the try when there is no activity, so a missing activity ends
            // in the same error as a failed resolve.
            resolveEntryPoint(activity!!, AudioTabEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    } ?: error("Should not be possible.")
    val audioTabViewModel = hiltViewModel<AudioTabViewModel>()

    NytTheme {
        NytScaffold {
            val downloadState by audioTabViewModel.state.collectAsState()
            RefreshableContent(
                downloadState = downloadState,
                refresh = { audioTabViewModel.loadAudioTabData() },
                errorView = {
                    PresentErrorDialog(audioTabViewModel)
                },
                shimmerView = {
                    CircularProgressIndicator()
                },
            ) { audioTabData ->
                val listState = rememberLazyListState()
                // Keyed on Unit, this collector starts once while the loaded content stays
                // composed. Each requested index jumps the list without animation.
                LaunchedEffect(Unit) {
                    mainTabState.scrollRequests().collect { index ->
                        listState.scrollToItem(index)
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .nestedScroll(mainTabState.scrollObserver()),
                    state = listState,
                    content = {
                        populate(audioTabData, mainTabState, audioTabEntryPoint, audioTabViewModel)
                    },
                )
            }
            // The top bar gets the same scroll observer as the list's nestedScroll, so both see
            // the same scroll events.
            MainTopAppBar(
                mainTabState.scrollObserver(),
                { Text(stringResource(R.string.audio_tab_title)) },
            )
        }
    }
}

private fun LazyListScope.populate(
    audioTabData: AudioTabData,
    mainTabState: MainTabState,
    audioTabEntryPoint: AudioTabEntryPoint,
    audioTabViewModel: AudioTabViewModel,
) {
    // The spacer is item 0 and the introduction is item 1, so a scroll request for index 2 lands
    // on the first audio row.
    item {
        mainTabState.scrollObserver().HeaderSpacer()
    }

    item {
        IntroductionItem(audioTabData.textContent.introductionText)
    }

    // Each row begins with its own divider, so a divider separates the introduction from the first
    // article and sits between every pair of articles.
    items(audioTabData.audios) { narratedArticleViewModel ->
        AudioDividerItem(AppColors.current().divider(), 2.dp)
        // LocalContext can only be read during composition, so it is captured here for use inside
        // the click lambdas.
        val context = LocalContext.current
        NarratedArticleItem(
            narratedArticleViewModel,
            {
                // Both callbacks set the current asset before calling onAudioSelected. The second
                // callback also opens the article through an intent built from the same asset's
                // safeUri.
                audioTabEntryPoint.audioManager().setCurrentAsset(narratedArticleViewModel.asset)
                audioTabEntryPoint.audioManager().onAudioSelected()
            },
            {
                audioTabEntryPoint.audioManager().setCurrentAsset(narratedArticleViewModel.asset)
                audioTabEntryPoint.audioManager().onAudioSelected()
                context.startActivity(
                    audioTabEntryPoint.articleIntentFactory().create(context, narratedArticleViewModel.asset.safeUri)
                )
            },
        )
    }

    // The divider, the 16dp spacer and the second divider together leave a framed blank gap
    // between the last article and the conclusion.
    item {
        AudioDividerItem(AppColors.current().divider(), 2.dp)
    }
    item {
        Spacer(Modifier.height(16.dp))
    }
    item {
        AudioDividerItem(AppColors.current().divider(), 2.dp)
    }

    item {
        ConclusionItem(audioTabData.textContent.conclusionText)
    }

    item {
        val context = LocalContext.current
        // The survey URL resource is a format template whose placeholder receives
        // surveyQueryValue. Locale.US keeps the formatted output the same whatever the device
        // locale is.
        val url = String.format(
            Locale.US,
            stringResource(R.string.survey_button_url),
            audioTabViewModel.surveyQueryValue(),
        )
        SurveyItem {
            audioTabEntryPoint.urlLauncher().launch(context, url)
        }
    }

    // A trailing 16dp spacer leaves room below the survey item at the end of the list.
    item {
        Spacer(Modifier.height(16.dp))
    }
}
