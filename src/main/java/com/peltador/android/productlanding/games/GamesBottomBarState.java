/*
 * Three state constants, SUCCESS, ERROR and OFFLINE, with no data or behaviour of their own.
 */
package com.peltador.android.productlanding.games;

public enum GamesBottomBarState {
    SUCCESS,
    ERROR,
    OFFLINE
}
