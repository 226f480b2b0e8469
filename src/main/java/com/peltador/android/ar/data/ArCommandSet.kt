/*
 * Bundles one AR command with the callbacks that receive its result and its events. It offers
 * typed reads of the command's options, and reports success or an error through the result
 * callback under the command's id.
 */
package com.peltador.android.ar.data

import kotlin.Function1

data class ArCommandSet(
    val command: ArCommand,
    val resultCallback: Function1<ArResult, Unit>,
    val eventCallback: Function1<ArEvent, Unit>,
    val id: Int = command.id,
    val type: Type = command.type
) {
    /**
     * Returns true only for the listed command types, which can run before AR is initialized.
     * Every other type returns false.
     */
    fun processBeforeInit() = when (command.type) {
        Type.initializeAr, Type.getArInfo, Type.requestCameraPermission, Type.sendAnalytic, Type.installArCore_android,
        Type.launchSettingsApp, Type.addEventListener, Type.removeEventListener, Type.loadScenes, Type.unloadScenes -> true
        else -> false
    }

    /**
     * Throws if the option is missing or not a String, or if it is not the name of an
     * ArEvent.Type.
     */
    fun getEventTypeOption(key: String) = ArEvent.Type.valueOf(command.options[key] as String)

    /**
     * Accepts any Number and converts it, so an absent or non-numeric option yields zero instead
     * of throwing.
     */
    fun getIntOption(key: String) = (command.options[key] as? Number)?.toInt() ?: 0

    fun getFloatOption(key: String) = (command.options[key] as? Number)?.toFloat() ?: 0F

    fun getDoubleOption(key: String) = (command.options[key] as? Number)?.toDouble() ?: 0.0

    fun getStringOption(key: String) = command.options[key] as? String

    fun getBooleanOption(key: String) = command.options[key] as? Boolean

    fun getMapOption(key: String) = command.options[key] as? Map<*, *> ?: emptyMap<Any, Any>()

    fun getListOption(key: String) = command.options[key] as? List<*> ?: emptyList<Any>()

    fun invokeSuccess(values: Map<String, Any>? = null) {
        resultCallback.invoke(ArResult.success(id, values))
    }

    /** Reports [error] by its name under this set's id. */
    fun invokeError(error: ArError, values: Map<String, Any?>? = null) {
        resultCallback.invoke(ArResult.error(id, error.name, values))
    }
}
