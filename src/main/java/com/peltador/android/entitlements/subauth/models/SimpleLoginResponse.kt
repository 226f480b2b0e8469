/*
 * Lists three possible results of a simple login, with no further detail.
 */
package com.peltador.android.entitlements.subauth.models

enum class SimpleLoginResponse {
    NO_CONNECTION,
    SUCCESS,
    FAIL,
}
