package com.peltador.android.abra

/**
 * One arm of an A/B test. The manager reports the arm a user is in by this name, so two variants
 * of one test must not share it.
 */
interface AbraVariant {
    val variantName: String
}
