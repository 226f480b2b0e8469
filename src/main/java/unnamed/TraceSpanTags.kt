package unnamed

import com.datadog.android.trace.api.span.DatadogSpan

/** Names and tags Datadog spans that a journey opens by hand. */
object TraceSpanTags {
    /** Lists [span] under [name]: its resource name. */
    fun applyName(span: DatadogSpan, name: String) {
        span.resourceName = name
    }

    /** Tags [span] with each property; properties without a value are left out. */
    fun applyProperties(span: DatadogSpan, properties: Map<String, Any?>) {
        properties.forEach { (key, value) ->
            if (value != null) span.setTag(key, value)
        }
    }
}
