package unnamed

import com.peltador.android.programmedfeed.domain.model.SectionModel

/**
 * Maps a list's section (SectionProps) with its package title and children; each child is an
 * action, a carousel or a leaf, in that order of preference.
 */
object ComponentMapper {
    fun toComponent(props: SectionProps): SectionModel =
        SectionModel(
            id = props.id,
            typename = props.__typename,
            packageTitle = props.packageTitle?.let { LeafMapper.map(it.leafProps) },
            children = props.children.map { child ->
                child.actionProps?.let { ActionMapper.map(it) }
                    ?: child.carouselProps?.let { CarouselModelMapper.INSTANCE.toCarouselModel(it) }
                    ?: LeafMapper.map(child.leafProps)
            },
        )
}
