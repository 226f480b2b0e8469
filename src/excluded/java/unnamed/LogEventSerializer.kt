/*
 * Serializes a log event after fitting it to data constraints, through g() and toString. Tags are
 * split on commas, validated and rejoined. Top-level attributes are validated, and blank keys are
 * dropped. The extra properties of user and account are validated under their own names. Every
 * attribute map has its values converted to JSON before the event is copied with the fixed fields.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.constraints.DatadogDataConstraints
import com.datadog.android.core.internal.utils.JsonSerializer.safeMapValuesToJson
import com.datadog.android.log.model.LogEvent

class LogEventSerializer
    constructor(
        private val internalLogger: InternalLogger,
        private val dataConstraints: DataConstraints = DatadogDataConstraints(internalLogger),
    ) : LogSerializer {
        // region LogSerializer

        override fun serialize(model: LogEvent): String = applyConstraints(model).g().toString()

        // endregion

        // region Internal

        fun applyConstraints(model: LogEvent): LogEvent {
            // "a:1,b:2" becomes ["a:1","b:2"] before validation. An empty string splits into one
            // empty tag, which is validated like any other.
            val fixedTags =
                model.ddtags
                    .split(",")
                    .let { dataConstraints.validateTags(it) }
                    .joinToString(",")
            val attributes =
                model.additionalProperties
                    .let { dataConstraints.validateAttributes(it) }
                    .filterKeys { it.isNotBlank() }
            // A missing user stays null; only an existing one gets its extra properties
            // constrained.
            val usr =
                model.usr?.let { usr ->
                    usr.copy(
                        additionalProperties =
                            usr.additionalProperties
                                .let { dataConstraints.validateAttributes(it, "usr", "user extra information") }
                                .safeMapValuesToJson(internalLogger)
                                .toMutableMap(),
                    )
                }
            val account =
                model.account?.let { acc ->
                    acc.copy(
                        additionalProperties =
                            acc.additionalProperties
                                .let {
                                    // Validated under the account name and label, so its limits
                                    // and messages stay separate from the user's.
                                    dataConstraints.validateAttributes(it, "account", "account extra information")
                                }.safeMapValuesToJson(internalLogger)
                                .toMutableMap(),
                    )
                }

            // Returns a copy, so the event passed in is not changed.
            return model.copy(
                usr = usr,
                account = account,
                ddtags = fixedTags,
                additionalProperties = attributes.safeMapValuesToJson(internalLogger).toMutableMap(),
            )
        }

        // endregion

        private companion object
    }
