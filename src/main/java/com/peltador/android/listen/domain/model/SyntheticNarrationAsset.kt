/*
 * Maps each narration kind to a fixed image URL, read through the constant's asset property.
 */
package com.peltador.android.listen.domain.model

enum class SyntheticNarrationAsset(val asset: String) {
    SyntheticNarration("https://images.example/podcasts/audio-synth-artwork/audio-synth-artwork-square640.jpg"),
    NonSyntheticNarration("https://images.example/logo/logo-square640-v6.jpg")
}
