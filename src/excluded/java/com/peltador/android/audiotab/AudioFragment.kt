/*
 * Fragment that shows the audio tab as a Compose screen and turns taps on it into playback,
 * navigation or browser launches. onCreate records a page view, and onCreateView returns a
 * ComposeView that collects the view model's loadable state and hands it to RefreshableContent.
 * RefreshableContent shows either the article list or an error dialog, and both can call back into
 * the view model's refresh. Taps in the list go to the audio presenter, the article navigator, an
 * external browser intent or the web navigator. The injected fields must be set before onCreate
 * runs, because onCreate uses eventTrackerClient straight away.
 */
package com.peltador.android.audiotab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.audiotab.model.AudioTabViewModel
import com.peltador.android.audiotab.ui.AudioDividerItem
import com.peltador.android.audiotab.ui.AudmItem
import com.peltador.android.audiotab.ui.ConclusionItem
import com.peltador.android.audiotab.ui.IntroductionItem
import com.peltador.android.audiotab.ui.NarratedArticleItem
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.ui.SurveyItem
import com.peltador.android.utils.composeutils.RefreshableContent

import unnamed.ArticleAudioPresenter
import unnamed.AudioTabData
import unnamed.NarratedArticle
import unnamed.NytThemeAmbient
import unnamed.PageType
import unnamed.R
import unnamed.SingleArticleActivityNavigator
import unnamed.WebActivityNavigator
import java.util.Locale
import javax.inject.Inject
import com.peltador.android.eventtracker.context.PageContextWrapper

class AudioFragment : AudioBaseFragment() {

    /**
     * Built on first use, which is the page-view call in onCreate, and tied to this fragment
     * instance.
     */
    private val pageContextWrapper: PageContextWrapper by lazy { PageContextWrapper.forFragment(this) }

    /**
     * The lateinit fields below throw UninitializedPropertyAccessException if they are read before
     * injection has assigned them.
     */
    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var articleAudioPresenter: ArticleAudioPresenter

    @Inject
    lateinit var singleArticleActivityNavigator: SingleArticleActivityNavigator

    @Inject
    lateinit var webActivityNavigator: WebActivityNavigator

    /**
     * viewModels() scopes the view model to this fragment, so refresh calls and collected state
     * all go to one shared instance.
     */
    private val audioViewModel: AudioTabViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true)
        // Runs on every onCreate, so a recreated fragment sends the page view again.
        eventTrackerClient.pageEventSender(pageContextWrapper).trackPageView(pageType = PageType.AudioTab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext is fine here because onCreateView only runs while the fragment is
        // attached.
        val rootView = ComposeView(requireContext())
        rootView.setContent {
            NytTheme {
                NytScaffold {
                    // collectAsState recomposes this block each time the view model emits a new
                    // state.
                    val loadableState = audioViewModel.state().collectAsState()
                    // The offline and untested error cases show the same dialog, and the loaded
                    // data reaches ArticleList through the reloadOverlay lambda.
                    RefreshableContent(
                        loadableState.value,
                        onRefresh = { audioViewModel.refresh() },
                        offlineErrorCta = { PresentErrorDialog() },
                        untestedErrorCta = { PresentErrorDialog() },
                        reloadOverlay = { ArticleList(it) }
                    )
                }
            }
        }
        return rootView
    }

    @Composable
    fun PresentErrorDialog() {
        val padding = 15.dp
        // The flag lives only as long as this dialog stays in composition and starts true, so each
        // time it enters composition the dialog appears again.
        val changeDialogState = remember { mutableStateOf(true) }
        if (changeDialogState.value) {
            AlertDialog(
                onDismissRequest = { changeDialogState.value = false },
                confirmButton = {
                    val clickFun: () -> Unit = {
                        changeDialogState.value = false
                        audioViewModel.refresh()
                    }
                    Text(
                        stringResource(R.string.audio_tab_offline_retry),
                        color = NytThemeAmbient.colors.labelSeparateBottomToolBar,
                        style = NytThemeAmbient.typography.callOutStrong,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.clickable(onClick = clickFun)
                            .padding(top = padding, end = padding, bottom = padding)
                    )
                },
                title = {
                    Text(stringResource(R.string.audio_tab_offline_error))
                }
            )
        }
    }

    @Composable
    fun ArticleList(data: AudioTabData) {
        // Fixed row order: an introduction, a divider before each article, then a divider, Audm, a
        // divider, the conclusion, the survey and a spacer. For example, two articles give 11
        // rows: intro, divider, A1, divider, A2, divider, Audm, divider, conclusion, survey,
        // spacer.
        LazyColumn(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            ),
        ) {
            item {
                IntroductionItem(data.details().introductionText)
            }
            items(data.articles()) { audio ->
                AudioDividerItem(
                    color = NytThemeAmbient.colors.divider,
                    thickness = 2.dp
                )
                // Both callbacks start playback, and only onOpenArticle also navigates to the
                // article.
                NarratedArticleItem(audio = audio, onPlay = {
                    playArticle(audio)
                }, onOpenArticle = {
                    openArticle(audio)
                })
            }
            item {
                AudioDividerItem(
                    color = NytThemeAmbient.colors.divider,
                    thickness = 2.dp
                )
            }
            item {
                AudmItem(onClick = { openAudmUrl() })
            }
            item {
                AudioDividerItem(
                    color = NytThemeAmbient.colors.divider,
                    thickness = 2.dp
                )
            }
            item {
                ConclusionItem(data.details().conclusionText)
            }
            item {
                SurveyItem(
                    onClick = {
                        openWebUrl(
                            String.format(
                                Locale.US,
                                getString(R.string.survey_button_url),
                                audioViewModel.surveyUrlArgument()
                            )
                        )
                    }
                )
            }
            // Bottom spacer so the last row is not flush with the screen edge.
            item { Spacer(Modifier.height(16.dp)) }
        }
    }

    private fun openAudmUrl() {
        val url = getString(R.string.audm_url)
        // An implicit ACTION_VIEW intent lets whichever app handles the URL open it.
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
    }

    // Starts playback of the article's audio before opening the article itself.
    private fun openArticle(audio: NarratedArticle) {
        playArticle(audio)
        // The navigator builds the article intent from the asset's safeUri.
        startActivity(
            singleArticleActivityNavigator.createIntent(requireContext(), audio.asset().safeUri)
        )
    }

    private fun playArticle(audio: NarratedArticle) {
        // The asset is loaded before play so that play acts on this article.
        articleAudioPresenter.load(audio.asset())
        articleAudioPresenter.play()
    }

    private fun openWebUrl(url: String) {
        // Like openArticle, this needs the fragment to be attached when the click fires.
        webActivityNavigator.openUrl(requireContext(), url)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun create(): AudioFragment = AudioFragment()
    }
}
