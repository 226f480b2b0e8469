/*
 * Four expansion states, with EXPANDED_BY_DEFAULT kept separate from EXPANDED.
 */
package com.peltador.android.comments.mvi.model

enum class ExpansionStateUi {
    NONE, EXPANDED, EXPANDED_BY_DEFAULT, COLLAPSED
}
