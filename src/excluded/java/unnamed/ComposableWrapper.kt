/*
 * Wraps optional composable content behind one interface, so a caller can ask any wrapper for
 * something to draw and get null when there is nothing. Icon wrappers are built through the
 * companion's createIcon, which turns a single Dp into end padding and hands off to
 * IconWrapper.createIconWrapper. That method captures every argument in a lambda that draws a
 * Material Icon only when it is invoked inside composition.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A wrapper for Composable content
 * */
interface ComposableWrapper {
    /**
     * Yields iconContent for IconWrapper and null for every other implementation, including
     * EmptyWrapper, so callers must handle null.
     */
    fun getContent(): (@Composable () -> Unit)? {
        return when (this) {
            is IconWrapper -> iconContent
            else -> null
        }
    }

    object EmptyWrapper : ComposableWrapper

    /**
     * Wrapper for Icon content, with padding and content description
     * */
    class IconWrapper(
        val iconContent: @Composable () -> Unit,
    ) : ComposableWrapper {
        companion object {
            fun createIconWrapper(
                imageVector: ImageVector,
                contentDescription: String?,
                padding: PaddingValues,
                modifier: Modifier,
            ): IconWrapper =
                IconWrapper(
                    iconContent = {
                        Icon(
                            imageVector = imageVector,
                            contentDescription = contentDescription,
                            modifier = modifier.padding(paddingValues = padding),
                        )
                    },
                )
        }
    }

    companion object {
        /**
         * Padding goes on the end side only: the default 12.dp becomes PaddingValues(end = 12.dp),
         * leaving start, top and bottom at zero.
         */
        fun createIcon(
            imageVector: ImageVector,
            contentDescription: String? = null,
            padding: Dp = 12.dp,
            modifier: Modifier = Modifier,
        ): IconWrapper = IconWrapper.createIconWrapper(
            imageVector = imageVector,
            contentDescription = contentDescription,
            padding = PaddingValues(end = padding),
            modifier = modifier,
        )

        fun defaultIcon(): IconWrapper {
            return createIcon(n3n.a(afa.a_4.a()))
        }
    }
}
