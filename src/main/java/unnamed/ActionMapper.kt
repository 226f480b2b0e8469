package unnamed

import com.peltador.android.programmedfeed.domain.model.ActionModel

/**
 * Maps the ActionProps fragment (a tappable component) with its leaf children and events.
 */
object ActionMapper {
    fun map(props: ActionProps): ActionModel =
        ActionModel(
            id = props.id,
            typename = props.__typename,
            url = props.url,
            uri = props.uri,
            assetType = props.assetType,
            events = PageEventMapper.map(props.trackable),
            children = props.children.map { LeafMapper.map(it.leafProps) },
        )
}
