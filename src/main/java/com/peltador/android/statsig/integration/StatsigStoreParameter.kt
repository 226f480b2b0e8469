package com.peltador.android.statsig.integration

import com.peltador.android.statsig.ParameterMetadata
import com.statsig.androidsdk.ParameterStore
import com.statsig.androidsdk.ParameterStoreEvaluationOptions
import com.statsig.androidsdk.Statsig

/**
 * Because this is sealed, every implementation must live in this module and package.
 */
public sealed interface StatsigStoreParameter<T> {

    public val name: String

    public val defaultValue: T

    public fun getValue(storeName: String, overrideValue: String? = null, logExposures: Boolean = true): T
}

/**
 * Disables firing exposures for parameter reads while building ParameterMetadata.
 */
internal fun <T> withParameterMetadataBuilding(block: () -> T): T {
    // Save the previous flag instead of resetting it to false, so a nested call leaves the outer
    // block's setting intact when it returns.
    val before = StatsigParameterContext.isDisablingExposureForReads()
    StatsigParameterContext.setDisableExposureForReads(true)
    return try {
        block()
    } finally {
        // Restored in finally so an exception thrown by block cannot leave exposure firing
        // disabled for every later read.
        StatsigParameterContext.setDisableExposureForReads(before)
    }
}

/**
 * Creates a custom Statsig parameter with the provided default value and an encoding function to decode the
 * parameter from string value. The parameter name will match the name of the property when
 * used in a feature flag class or the delegate string in a ParametersGroup.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> statsigParameter(
    defaultValue: T,
    encoder: (String) -> T?,
    isLocked: Boolean = false
): StatsigParameterDelegateFromAnnotation<T> {
    // The parameter is not built yet. The delegate calls initializer later with the resolved name,
    // which is the property name or the ParametersGroup delegate string.
    return StatsigParameterDelegateFromAnnotation(
        initializer = { name ->
            customParameter(defaultValue, encoder, name)
        },
        isLocked = isLocked
    )
}

/**
 * Creates an observable custom Statsig parameter with the provided default value and an encoding function to decode the
 * parameter from string value. Instances of ObservableStatsigParamDelegate can be passed along
 * to subscribers wishing to observe the parameter value.
 *
 * While other parameters return their immediate values, ObservableStatsigParamDelegate returns
 * an object with a StateFlow which can be collected.
 *
 * The parameter name will match the name of the property when used in a feature flag class or the
 * delegate string in a ParametersGroup.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun<T> observableStatsigParam(
    defaultValue: T,
    encoder: (String) -> T?,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<T> =
    ObservableStatsigParamDelegate(statsigParameter(defaultValue, encoder, isLocked))


/**
 * Creates a custom Statsig parameter with the provided name and default value and an encoding function to
 * decode the parameter from string value.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param name The name of the parameter
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> statsigParameter(
    name: String,
    defaultValue: T,
    encoder: (String) -> T?,
    isLocked: Boolean = false
): StatsigParameterDelegate<T> {
    // The name is known up front, so the parameter is built right away rather than through a
    // deferred initializer.
    return StatsigParameterDelegate(StatsigCustomParameter(name, defaultValue, encoder), isLocked)
}

/**
 * Creates an observable custom Statsig parameter with the provided name and default value and an
 * encoding function to decode the parameter from string value. Instances of
 * ObservableStatsigParamDelegate can be passed along to subscribers wishing to observe the
 * parameter value.
 *
 * While other parameters return their immediate values,
 * ObservableStatsigParamDelegate returns an object with a StateFlow which can be collected.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param name The name of the parameter
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> observableStatsigParam(
    name: String,
    defaultValue: T,
    encoder: (String) -> T?,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<T> =
    ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, encoder, isLocked))

/**
 * Creates a custom Statsig list parameter with the provided default value and an encoding function to decode the
 * parameter from string value. The parameter name will match the name of the property when
 * used in a feature flag class or the delegate string in a ParametersGroup.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> statsigParameter(
    defaultValue: List<T>,
    encoder: (String) -> List<T>?,
    isLocked: Boolean = false
): StatsigParameterDelegateFromAnnotation<List<T>> {
    // Kotlin resolves a List default value to this overload rather than the generic one, because
    // List<T> is more specific. The result is a StatsigListParameter instead of a
    // StatsigCustomParameter.
    return StatsigParameterDelegateFromAnnotation(
        initializer = { name ->
            listParameter(defaultValue, encoder, name)
        },
        isLocked = isLocked
    )
}

/**
 * Creates an observable custom Statsig list parameter with the provided default value and an encoding function to decode the
 * parameter from string value. Instances of ObservableStatsigParamDelegate can be passed along
 * to subscribers wishing to observe the parameter value.
 *
 * While other parameters return their immediate values, ObservableStatsigParamDelegate returns
 * an object with a StateFlow which can be collected.
 *
 * The parameter name will match the name of the property when used in a feature flag class or the
 * delegate string in a ParametersGroup.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> observableStatsigParam(
    defaultValue: List<T>,
    encoder: (String) -> List<T>?,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<List<T>> =
    ObservableStatsigParamDelegate(statsigParameter(defaultValue, encoder, isLocked))

/**
 * Creates a custom Statsig list parameter with the provided name and default value and an encoding function to
 * decode the parameter from string value.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param name The name of the parameter
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> statsigParameter(
    name: String,
    defaultValue: List<T>,
    encoder: (String) -> List<T>?,
    isLocked: Boolean = false
): StatsigParameterDelegate<List<T>> {
    // Same as the custom overload, but the list type selects StatsigListParameter.
    return StatsigParameterDelegate(StatsigListParameter(name, defaultValue, encoder), isLocked)
}

/**
 * Creates an observable custom Statsig list parameter with the provided name and default value and an
 * encoding function to decode the parameter from string value. Instances of
 * ObservableStatsigParamDelegate can be passed along to subscribers wishing to observe the
 * parameter value.
 *
 * While other parameters return their immediate values,
 * ObservableStatsigParamDelegate returns an object with a StateFlow which can be collected.
 *
 * Use the optional parameter isLocked to allow prevent this parameter from dynamically loading
 * an overridden value from Statsig.
 *
 * @param name The name of the parameter
 * @param defaultValue The default value of the parameter
 * @param encoder The function to decode the parameter from string value
 * @param isLocked A locked parameter will not load a value from Statsig, only the default value.
 */
fun <T> observableStatsigParam(
    name: String,
    defaultValue: List<T>,
    encoder: (String) -> List<T>?,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<List<T>> =
    ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, encoder, isLocked))

/**
 * Boolean, Double and String overloads take no encoder, because the matching Statsig parameter
 * class handles the value type.
 */
fun statsigParameter(
    defaultValue: Boolean,
    isLocked: Boolean = false
): StatsigParameterDelegateFromAnnotation<Boolean> {
    return StatsigParameterDelegateFromAnnotation(
        initializer = { name ->
            boolParameter(defaultValue, name)
        },
        isLocked = isLocked
    )
}

/**
 * The observable variant wraps the same delegate that statsigParameter would return, so isLocked
 * behaves the same.
 */
fun observableStatsigParam(
    defaultValue: Boolean,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<Boolean> =
    ObservableStatsigParamDelegate(statsigParameter(defaultValue, isLocked))

/**
 * Named variant: the given name is used as is instead of the property name.
 */
fun statsigParameter(
    name: String,
    defaultValue: Boolean,
    isLocked: Boolean = false
): StatsigParameterDelegate<Boolean> = StatsigParameterDelegate(StatsigBoolParameter(name, defaultValue), isLocked)

fun observableStatsigParam(
    name: String,
    defaultValue: Boolean,
    isLocked: Boolean = false
): ObservableStatsigParamDelegate<Boolean> =
    ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))


/**
 * Numbers are always handled as Double. Integer-like values must be read from this type.
 */
fun statsigParameter(
    defaultValue: Double,
    isLocked: Boolean = false
): StatsigParameterDelegateFromAnnotation<Double> {
    return StatsigParameterDelegateFromAnnotation(
        initializer = { name ->
            doubleParameter(defaultValue, name)
        },
        isLocked = isLocked
    )
}

fun observableStatsigParam(
    defaultValue: Double,
    isLocked: Boolean = false,
): ObservableStatsigParamDelegate<Double> =
    ObservableStatsigParamDelegate(statsigParameter(defaultValue, isLocked))


/**
 * Named variant of the Double parameter, built immediately with the given name.
 */
fun statsigParameter(
    name: String,
    defaultValue: Double,
    isLocked: Boolean = false
): StatsigParameterDelegate<Double> {
    return StatsigParameterDelegate(StatsigDoubleParameter(name, defaultValue), isLocked)
}

fun observableStatsigParam(
    name: String,
    defaultValue: Double,
    isLocked: Boolean = false
): ObservableStatsigParamDelegate<Double> =
    ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))

fun statsigParameter(
    name: String,
    defaultValue: String,
    isLocked: Boolean = false
): StatsigParameterDelegate<String> = StatsigParameterDelegate(StatsigStringParameter(name, defaultValue), isLocked)

fun observableStatsigParam(
    name: String,
    defaultValue: String,
    isLocked: Boolean = false
): ObservableStatsigParamDelegate<String> =
    ObservableStatsigParamDelegate(statsigParameter(name, defaultValue, isLocked))

/**
 * These helpers take name last, unlike the constructors, which take it first. This lets the
 * initializer lambdas forward the resolved name as the final argument.
 */
internal fun doubleParameter(defaultValue: Double, name: String) =
    StatsigDoubleParameter(name, defaultValue)

internal fun boolParameter(defaultValue: Boolean, name: String) =
    StatsigBoolParameter(name, defaultValue)

/**
 * The encoder must return a whole List<T> from one string, not a single element.
 */
internal fun <T> listParameter(defaultValue: List<T>, encoder: (String) -> List<T>?, name: String) =
    StatsigListParameter(name, defaultValue, encoder)

internal fun stringParameter(defaultValue: String, name: String) =
    StatsigStringParameter(name, defaultValue)

/**
 * The encoder turns the raw string value into T. Its behaviour on input it cannot parse is up to
 * the caller.
 */
internal fun <T> customParameter(defaultValue: T, encoder: (String) -> T?, name: String) =
    StatsigCustomParameter(name, defaultValue, encoder)

internal fun getParameterStore(name: String, logExposure: Boolean): ParameterStore {
    // Only when logExposure is true does the store use default options, which log exposures as
    // usual.
    return if (logExposure) {
        Statsig.getParameterStore(name)
    } else {
        // Passing true to ParameterStoreEvaluationOptions turns off exposure logging for reads
        // from this store. This lets callers read values without recording an exposure.
        Statsig.getParameterStore(name, ParameterStoreEvaluationOptions(true))
    }
}

/**
 * Checks whether the parameter store has a value for the named parameter of the given type.
 * Exposure logging is disabled for the check.
 */
internal fun isParameterAllocated(
    storeName: String,
    parameterName: String,
    valueType: ParameterMetadata.ValueType
): Boolean {
    // Exposure logging is always disabled here, whatever logExposure or StatsigParameterContext
    // say. Checking allocation alone never counts as an exposure.
    val store = Statsig.getParameterStore(storeName, ParameterStoreEvaluationOptions(true))
    // The check is typed, so valueType must match how the parameter is actually read. A non-null
    // result from the matching getter counts as allocated.
    return when (valueType) {
        ParameterMetadata.ValueType.String -> store.getString(parameterName, null) != null
        ParameterMetadata.ValueType.Boolean -> store.getBoolean(parameterName, true) == store.getBoolean(parameterName, false)
        // Number values are looked up as doubles, the same representation StatsigDoubleParameter
        // uses.
        ParameterMetadata.ValueType.Number -> !store.getDouble(parameterName, Double.NaN).isNaN()
        ParameterMetadata.ValueType.Array -> store.getArray(parameterName, null) != null
        ParameterMetadata.ValueType.Object -> store.getDictionary(parameterName, null) != null
    }
}

/**
 * Checks allocation of the named parameter as a String value.
 */
internal fun isParameterAllocated(storeName: String, parameterName: String): Boolean =
    isParameterAllocated(storeName, parameterName, ParameterMetadata.ValueType.String)
