package unnamed

import androidx.glance.appwidget.LayoutType
import androidx.glance.layout.Alignment

/**
 * Used to identify what container layout we're modifying, by its layout type, its number of
 * children and its alignment.
 */
internal data class ContainerSelector(
    val type: LayoutType,
    val numChildren: Int,
    val horizontalAlignment: Alignment.Horizontal? = null,
    val verticalAlignment: Alignment.Vertical? = null
)
