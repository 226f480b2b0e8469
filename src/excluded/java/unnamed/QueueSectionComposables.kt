/*
 * Exposes four composable lambdas that render QueueSection and two small icons with fixed sample
 * data. Each lambda only calls one private composable. Two render QueueSection on the swatch14
 * background, over an empty list or a three-item list. The other two draw a PlaybackIndicator or
 * the queue image, sized by the shared utility dimensions. Every callback passed to QueueSection
 * is a private no-op or a constant predicate, so interaction changes nothing.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.peltador.android.features.you.youtab.composable.utility.QueueSection
import com.peltador.android.features.you.youtab.composable.utility.getButtonSpacing
import com.peltador.android.features.you.youtab.composable.utility.getDividerThickness
import com.peltador.android.features.you.youtab.composable.utility.getPlayButtonSize
import com.peltador.android.features.you.youtab.composable.utility.previewQueueItem

/**
 * Composable lambdas shared by QueueSection and its previews.
 */
object QueueSectionComposables {
    /**
     * The BoxScope receiver lets callers place it inside a Box; it renders the PlaybackIndicator
     * through DividerPreview.
     */
    val queueSectionPreviewLambda: @Composable BoxScope.() -> Unit = {
        DividerPreview()
    }

    val queueIconLambda: @Composable BoxScope.() -> Unit = {
        QueueIconPreview()
    }

    val queueSectionListLambda: @Composable () -> Unit = {
        QueueSectionSamplePreview()
    }

    /**
     * Renders QueueSection over an empty list.
     */
    val queueSectionEmptyLambda: @Composable () -> Unit = {
        QueueSectionPreview()
    }

    @Composable
    private fun QueueSectionPreview() {
        val episodes = emptyList<QueueItem>()
        Box(
            modifier = Modifier.background(TplColors.swatch14.composeColor()),
            contentAlignment = Alignment.TopStart
        ) {
            // isNoneId answers false for every id, and the remaining handlers ignore their input.
            QueueSection(
                episodes,
                { isNoneId(it) },
                { onShareClick(it) },
                { onQueueClick(it) },
                { onDismiss() }
            )
        }
    }

    /**
     * The third item passes null as its last argument, covering the case where that value is
     * missing.
     */
    @Composable
    private fun QueueSectionSamplePreview() {
        // Short, mid, and long headlines let us eyeball the uneven row heights.
        val episodes = listOf(
            previewQueueItem("ep-1", "A Short Headline", "The Daily"),
            previewQueueItem(
                "ep-2",
                "A deliberately long headline that runs past the three-line default and grows this card, lifting every sibling in the row to match it",
                "Hard Fork"
            ),
            previewQueueItem("ep-3", "The Liftoff Scenario That Terrifies A.I. Doomsayers", null)
        )
        Box(
            modifier = Modifier.background(TplColors.swatch14.composeColor()),
            contentAlignment = Alignment.TopStart
        ) {
            // isFirstEpisode is true only for the id "ep-1", so one row of three takes the true
            // case.
            QueueSection(
                episodes,
                { isFirstEpisode(it) },
                { onEpisodeClick(it) },
                { onEpisodeSave(it) },
                { onRetry() }
            )
        }
    }

    /**
     * Draws only a PlaybackIndicator at play-button size with true as its flag; no divider is
     * drawn.
     */
    @Composable
    private fun DividerPreview() {
        PlaybackIndicator(Modifier.size(getPlayButtonSize()), true)
    }

    @Composable
    private fun QueueIconPreview() {
        // The null contentDescription marks the image as decorative. Padding applied after size
        // falls inside that fixed box, so the drawn icon shrinks by the start inset.
        Image(
            painter = painterResource(R.drawable.ic_queue_play),
            contentDescription = null,
            modifier = Modifier
                .size(getButtonSpacing())
                .padding(start = getDividerThickness())
        )
    }

    /**
     * Uses exact string equality, so "ep-1" is the only id that returns true.
     */
    private fun isFirstEpisode(id: String): Boolean = id == "ep-1"

    /**
     * These handlers return Unit and discard their arguments.
     */
    private fun onEpisodeClick(episode: QueueItem) = Unit

    private fun onEpisodeSave(episode: QueueItem) = Unit

    private fun onRetry() = Unit

    private fun isNoneId(id: String): Boolean = false

    private fun onShareClick(episode: QueueItem) = Unit

    private fun onQueueClick(episode: QueueItem) = Unit

    private fun onDismiss() = Unit
}
