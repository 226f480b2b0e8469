package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import com.airbnb.lottie.compose.LottieAnimationSizeNode

/**
 * ModifierNodeElement responsible for creating and updating LottieAnimationSizeNode instances.
 *
 * These objects are diffed using [equals] to determine whether or not to update or replace.
 **/
private data class LottieAnimationSizeElement(
    private val width: Int,
    private val height: Int
) : ModifierNodeElement<LottieAnimationSizeNode>() {
    override fun create(): LottieAnimationSizeNode {
        return LottieAnimationSizeNode(
            width = width,
            height = height
        )
    }

    /**
     * Compose calls this instead of create when width or height differ by equals. The existing
     * node is kept and only its sizes are overwritten.
     */
    override fun update(node: LottieAnimationSizeNode) {
        node.width = width
        node.height = height
    }
}
