/*
 * Names where a gift share was started, carried through to ReadyState.source.
 */
package com.peltador.android.gift

enum class GiftShareSource {
    ArticlePage,
    KebabActionSheet
}
