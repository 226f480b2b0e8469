/*
 * Declares a single toggle action plus a three-value follow State: not following, following and
 * loading.
 */
package com.peltador.android.follow.detail;

public interface Toggleable {

    void toggle();

    enum State {
        NOT_FOLLOWING,
        FOLLOWING,
        LOADING
    }
}
