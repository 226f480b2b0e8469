/*
 * Models the instrumentation type of a view scope as a keyed attribute. Four fixed string values
 * come from the Native enum and any other string from CustomInstrumentationType. Both report the
 * same key.
 */
package com.datadog.android.internal.attributes

import unnamed.KeyedAttribute

/**
 * Instrumentation type of a view scope, stored under
 * [LocalAttribute.Key.VIEW_SCOPE_INSTRUMENTATION_TYPE].
 */
interface ViewScopeInstrumentationType : KeyedAttribute {
    val value: String

    enum class Native(override val value: String) : ViewScopeInstrumentationType {
        MANUAL("manual"),

        COMPOSE("compose"),

        ACTIVITY("activity"),

        FRAGMENT("fragment");

        override val key: LocalAttribute.Key = LocalAttribute.Key.VIEW_SCOPE_INSTRUMENTATION_TYPE
    }

    class CustomInstrumentationType(customValue: String) : ViewScopeInstrumentationType {
        override val value = customValue
        override val key: LocalAttribute.Key
            get() = LocalAttribute.Key.VIEW_SCOPE_INSTRUMENTATION_TYPE
        companion object {
            /**
             * Trims surrounding whitespace, so " custom " becomes "custom". Calling the
             * constructor directly keeps the string untrimmed.
             */
            fun create(type: String) = CustomInstrumentationType(type.trim())
        }
    }
}
