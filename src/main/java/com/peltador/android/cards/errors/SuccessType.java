/*
 * Marks a success as served from cache instead of network, or default.
 */
package com.peltador.android.cards.errors;

public enum SuccessType {
    CACHE_INSTEAD_OF_NETWORK,
    DEFAULT
}
