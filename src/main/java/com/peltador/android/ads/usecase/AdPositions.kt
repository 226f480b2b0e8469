/*
 * Names ad slots by the string each exposes through position: six fixed slots return constant wire
 * names, and CustomAdPosition returns any name the caller gives. Every subclass is serializable.
 */
package com.peltador.android.ads.usecase

import kotlinx.serialization.Serializable

@Serializable
sealed class AdPositions {
    /**
     * Slot identifier string; each fixed slot returns its wireName.
     */
    abstract val position: String

    @Serializable
    data class CustomAdPosition(val positionName: String): AdPositions() {

        /**
         * Returns positionName unchanged, so CustomAdPosition("top") gives the same string as Top,
         * though the two are not equal.
         */
        override val position: String
            get() = positionName
    }

    @Serializable
    data object Top: AdPositions() {
        val wireName: String = "top"
        override val position: String
            get() = wireName
    }

    @Serializable
    data object Mid1: AdPositions() {
        val wireName: String = "mid1"
        override val position: String
            get() = wireName
    }

    @Serializable
    data object Mid2: AdPositions() {
        val wireName: String = "mid2"
        override val position: String
            get() = wireName
    }
    @Serializable
    data object Mid3: AdPositions() {
        val wireName: String = "mid3"
        override val position: String
            get() = wireName
    }

    @Serializable
    data object Mid4: AdPositions() {
        val wireName: String = "mid4"
        override val position: String
            get() = wireName
    }

    @Serializable
    data object Bottom: AdPositions() {
        val wireName: String = "bottom"
        override val position: String
            get() = wireName
    }
}
