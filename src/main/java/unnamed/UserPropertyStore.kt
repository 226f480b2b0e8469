package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** One user property of the analytics channels: its name and value (null clears it). */
data class UserProperty(val name: String?, val value: String?)

/**
 * The user properties the analytics channels apply when they start: the latest value of each,
 * in the order they were first set.
 */
@Singleton
class UserPropertyStore @Inject constructor() {
    private val properties = LinkedHashMap<String?, UserProperty>()

    @Synchronized
    fun put(name: String?, value: String?) {
        properties[name] = UserProperty(name, value)
    }

    @Synchronized
    fun isEmpty(): Boolean = properties.isEmpty()

    @Synchronized
    fun all(): List<UserProperty> = properties.values.toList()
}
