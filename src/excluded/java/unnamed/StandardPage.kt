/*
 * Describes a page as a viewport, a list of containers, a page config and an optional test tag,
 * with value equality over all four.
 */
package unnamed

import com.peltador.android.unfear.nytdesignsystem.model.Viewport

class StandardPage(
    val viewport: Viewport,
    val containers: List<Any>,
    val pageConfig: PageConfig = PageConfig.defaultConfig(),
    private val testTag: String? = null
) : PageLayout() {

    override fun pageTestTag(): String? = testTag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is StandardPage) return false
        if (viewport != other.viewport) return false
        if (containers != other.containers) return false
        if (pageConfig != other.pageConfig) return false
        if (testTag != other.testTag) return false
        return true
    }

    /**
     * Combines the same four fields as equals with the multiply-by-31 scheme, so equal pages hash
     * equally; a null tag contributes 0.
     */
    override fun hashCode(): Int {
        var result = viewport.hashCode()
        result = 31 * result + containers.hashCode()
        result = 31 * result + pageConfig.hashCode()
        result = 31 * result + (testTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StandardPage(viewport=$viewport, containers=$containers, pageConfig=$pageConfig, testTag=$testTag)"
    }
}
