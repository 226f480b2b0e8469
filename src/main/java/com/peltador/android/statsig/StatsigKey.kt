package com.peltador.android.statsig

/**
 * Names the Statsig parameter that a delegated property reads.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class StatsigKey(val value: String)
