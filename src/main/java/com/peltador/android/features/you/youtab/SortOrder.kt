/*
 * Lists the sort choices, each carrying the label text shown to the user.
 */
package com.peltador.android.features.you.youtab

enum class SortOrder(val label: String) {
    YOUR_ORDER("Your Order"),
    RANKED("Most Relevant"),
}
