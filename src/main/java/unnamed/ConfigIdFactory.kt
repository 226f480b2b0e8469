package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The key a growth screen's trackers report for its [DataConfigId]: the id's name in lower-case
 * words, e.g. FullScreenSaleTakeover gives "full screen sale takeover".
 */
object ConfigIdFactory {
    @JvmStatic
    fun create(id: DataConfigId): String =
        id.name.replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), " ").lowercase()

    @JvmStatic
    fun idFor(id: DataConfigId): String = create(id)
}

/** The trackers' key for this id, as [ConfigIdFactory.create] gives it. */
fun DataConfigId.formatToJson(): String = ConfigIdFactory.create(this)
