/*
 * Carries what the embedded binder needs for one interactive: uri, which also serves as the model
 * key, plus block, impression and user info.
 */
package com.peltador.android.home.ui.hybrid

import com.peltador.android.designsystem.uiview.MediaBlock
import com.peltador.android.home.domain.styled.section.BlockImpressionInfo
import com.peltador.android.hybrid.HybridUserInfo

data class EmbeddedInteractiveWebViewModel(
    val uri: String,
    val interactive: MediaBlock.Interactive2,
    val blockImpressionInfo: BlockImpressionInfo,
    val hybridUserInfo: HybridUserInfo,
)
