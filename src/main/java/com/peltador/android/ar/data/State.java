/*
 * Defines three constants; their declaration order gives them ordinals 0 to 2.
 */
package com.peltador.android.ar.data;

public enum State {
    lookingForPlanes,
    detectedPlan,
    scenePlaced;
}
