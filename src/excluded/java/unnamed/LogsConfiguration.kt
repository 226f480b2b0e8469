package unnamed

/**
 * A simple class that represents the Logs configuration.
 *
 * To help you create an instance of this class you can use the Builder, like: [LogsConfiguration.Builder].
 */
class LogsConfiguration(
    /**
     * The optional custom endpoint url.
     */
    val customEndpointUrl: String?,
    /**
     * The [EventMapper] to customize your Logs.
     */
    val eventMapper: EventMapper,
) {
    /**
     * Both fields take part, so eventMapper equality depends on that type's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LogsConfiguration) return false

        if (customEndpointUrl != o.customEndpointUrl) return false
        if (eventMapper != o.eventMapper) return false

        return true
    }

    override fun hashCode(): Int {
        // A null endpoint hashes as 0; the fields combine with the usual 31 multiplier.
        var result = customEndpointUrl?.hashCode() ?: 0
        result = 31 * result + eventMapper.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogsConfiguration(" +
            "customEndpointUrl=$customEndpointUrl, " +
            "eventMapper=$eventMapper)"
    }

    /**
     * A Builder class to help you create a [LogsConfiguration].
     */
    class Builder {
        /**
         * Defaults to no custom endpoint and a DefaultEventMapper unless set before build.
         */
        var customEndpointUrl: String? = null

        var eventMapper: EventMapper = DefaultEventMapper()

        /**
         * Builds a [LogsConfiguration] based on the current state of this Builder.
         */
        fun build(): LogsConfiguration {
            return LogsConfiguration(
                customEndpointUrl = customEndpointUrl,
                eventMapper = eventMapper,
            )
        }
    }
}
