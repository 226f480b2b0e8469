package unnamed

/**
 * Supplies attributes that go on every performance event; [EventPropertiesCollector] merges the
 * properties of all providers each time an event is converted.
 */
interface PropertiesProvider {
    fun getProperties(): Map<String, Any?>
}
