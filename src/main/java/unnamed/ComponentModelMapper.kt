package unnamed

import com.peltador.android.programmedfeed.domain.model.ComponentModel

/**
 * The registry of component mappers: picks the mapper for the object's type. Null for a type no
 * mapper takes.
 */
object ComponentModelMapper {
    private val mappers: Map<Class<*>, Mapper<*, *>> = mapOf(
        FeedQuery.Feed::class.java to FeedModelMapper.INSTANCE,
        FeedQuery.Child::class.java to ChildComponentMapper,
        CarouselProps::class.java to CarouselModelMapper.INSTANCE,
        ListProps::class.java to ListModelMapper.INSTANCE,
    )

    @Suppress("UNCHECKED_CAST")
    fun toComponentModel(remote: Any): ComponentModel? =
        (mappers[remote.javaClass] as Mapper<Any, ComponentModel?>?)?.convert(remote)
}
