package unnamed

import com.peltador.android.programmedfeed.domain.model.ActionModel
import com.peltador.android.programmedfeed.domain.model.CarouselModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.FeedChildModel
import com.peltador.android.programmedfeed.domain.model.FeedModel
import com.peltador.android.programmedfeed.domain.model.LeafModel
import com.peltador.android.programmedfeed.domain.model.ListModel
import com.peltador.android.programmedfeed.domain.model.SectionModel

/**
 * Visits this component, then, depth first and in order, the components it holds; [visit] returns
 * whether to go on into the visited component's own children.
 */
fun ComponentModel.walk(visit: (ComponentModel) -> Boolean) {
    if (!visit(this)) return
    val children: List<ComponentModel?> = when (this) {
        is FeedModel -> children
        is CarouselModel -> children
        is ListModel -> children
        is SectionModel -> listOf(packageTitle) + children
        is ActionModel -> children
        is LeafModel -> listOf(content)
        is FeedChildModel -> listOf(content)
        else -> emptyList()
    }
    children.forEach { it?.walk(visit) }
}

/** The walk over a component model, for callers that name it as an object. */
object ComponentWalker {
    fun walk(component: ComponentModel, visit: (ComponentModel) -> Boolean) = component.walk(visit)

    /** Whether [component] holds a list anywhere in it. */
    fun hasListComponent(component: ComponentModel): Boolean {
        var found = false
        component.walk { found = found || it is ListModel; !found }
        return found
    }
}
