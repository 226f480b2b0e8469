/*
 * Renders one tappable asset card for a filtered interest: a full-width image, a darkening
 * gradient, a bold headline and a save toggle. Viewed state comes from a caller-supplied flow and
 * dims both the image and the headline. Save state is held locally and seeded from the save
 * handler. It is then refreshed by an observing effect and by the save and unsave callbacks. An
 * impression is reported once per composition, the first time the card is focused, and tapping the
 * card hands a value built by filterInterestOf to the caller.
 */
package com.peltador.android.features.you.youtab.composable.interests.filter

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.features.you.youtab.composable.interests.toSaveAsset
import com.peltador.android.interests.db.Interest
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.composeutils.LifecycleLaunchedEffect
import com.peltador.android.utils.composeutils.conditional
import kotlinx.coroutines.flow.Flow
import unnamed.AppTheme
import unnamed.findComponentActivity
import unnamed.headlineFontFamily

@Composable
fun FilterInterestImageWithHeadline(
    isPortrait: Boolean,
    item: Interest.PersonalizedItem,
    itemIndex: Int,
    isFocused: Boolean,
    saveHandler: SaveHandler,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    interestIndex: Int,
    interestTrackingParams: List<Any>,
    filterName: String,
    sendFilterAssetImpression: (Interest.PersonalizedItem, Int) -> Unit,
    modifier: Modifier = Modifier,
    onAssetClick: (Any, ComponentActivity) -> Unit,
) {
    val asset = item.asset

    // The portrait flag picks both this image variant and the aspect ratio below, so the two stay
    // consistent.
    val imageUrl = asset.imageUrl(isPortrait)
    val headline = asset.headline

    // Starts as false until the flow emits, so a viewed card is first drawn at full opacity and
    // dims once the first value arrives.
    val hasBeenViewed by assetHasBeenViewed(asset.uri).collectAsState(initial = false)

    // Keyed on isFocused and the asset, so each focus or asset change re-reads the saved state
    // from the handler instead of keeping a stale value.
    val saved = remember(isFocused, asset.uri) { mutableStateOf(saveHandler.isSaved(asset.toSaveAsset())) }

    val activity = findComponentActivity()
    // Remembered without keys, so it survives focus changes and recomposition but resets if the
    // card leaves the composition.
    var hasSentImpression by remember { mutableStateOf(false) }

    LaunchedEffect(isFocused) {
        // Losing and regaining focus restarts this effect, but the flag stops a second send.
        if (isFocused && !hasSentImpression) {
            hasSentImpression = true
            sendFilterAssetImpression(item, itemIndex)
        }
    }

    // Keeps the save icon in step with the saved state of the asset
    key(asset.uri) {
        // Restarts on each focus change, and the surrounding key discards it when the asset
        // changes, so it never writes another asset's state into saved. The flow only re-emits if
        // isSaved reads Compose snapshot state.
        LifecycleLaunchedEffect(isFocused) {
            snapshotFlow { saveHandler.isSaved(asset.toSaveAsset()) }
                .collect { saved.value = it }
        }
    }

    // The caller's modifier comes first, and the whole card, image and overlay included, is the
    // tap target.
    val filterInterestCardModifier = modifier
        .clickable(onClick = {
            onAssetClick(
                filterInterestOf(
                    item,
                    interestIndex,
                    filterName,
                    itemIndex,
                    interestTrackingParams
                ),
                activity
            )
        })
        .fillMaxWidth()

    Box(
        modifier = filterInterestCardModifier
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(if (isPortrait) 0.66f else 1.5f)
                .conditional(hasBeenViewed) { alpha(0.6f) },
            placeholder = painterResource(R.drawable.ic_placeholder_vector),
            error = painterResource(R.drawable.ic_placeholder_vector),
            contentScale = ContentScale.FillWidth
        )

        // Drawn after the image, so it lies on top. It fills the card height but asks for at least
        // 260dp, leaving room for the gradient under a short landscape image.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight()
                .heightIn(min = 260.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.5f),
                            Color.Transparent
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0f
                    )
                )
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 68.dp)
            ) {
                Text(
                    text = headline,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    color = if (hasBeenViewed) {
                        AppTheme.colors.onImage.copy(alpha = 0.6f)
                    } else {
                        AppTheme.colors.onImage
                    },
                    lineHeight = 32.sp,
                    style = TextStyle(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = headlineFontFamily,
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.75f),
                            offset = Offset(0f, 0f),
                            blurRadius = 2f
                        )
                    )
                )
                Icon(
                    painter = painterResource(if (saved.value) R.drawable.ic_saved else R.drawable.ic_save),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                        .clickable {
                            val saveAsset = asset.toSaveAsset()
                            // Decides from the displayed state, not a fresh query. The callback
                            // then overwrites saved with the Boolean the handler passes back, so
                            // the icon follows the handler's result.
                            if (saved.value) {
                                saveHandler.unsave(null, saveAsset, SaveOrigin.FILTER_INTEREST) { saved.value = it }
                            } else {
                                saveHandler.save(null, saveAsset, SaveOrigin.FILTER_INTEREST) { saved.value = it }
                            }
                        },
                    tint = AppTheme.colors.onImage
                )
            }
        }
    }
}
