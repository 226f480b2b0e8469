package unnamed

import com.peltador.android.programmedfeed.domain.model.ComponentModel

/**
 * Maps one child of the feed. A child matches LeafProps always and at most one of the container
 * fragments; an action, carousel or list is mapped as such, anything else as a leaf.
 */
object ChildComponentMapper : Mapper<FeedQuery.Child, ComponentModel> {
    override fun convert(child: FeedQuery.Child): ComponentModel {
        child.actionProps?.let { return ActionMapper.map(it) }
        child.carouselProps?.let { return CarouselModelMapper.INSTANCE.toCarouselModel(it) }
        child.listProps?.let { return ListModelMapper.INSTANCE.toListModel(it) }
        return LeafMapper.map(child.leafProps)
    }
}
