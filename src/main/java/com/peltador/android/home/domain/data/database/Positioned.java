/*
 * Lets implementing types expose an integer position through getPosition.
 */
package com.peltador.android.home.domain.data.database;

public interface Positioned {
    int getPosition();
}
