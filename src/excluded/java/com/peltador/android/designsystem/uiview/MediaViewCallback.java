/*
 * Callback that receives a MediaView so an implementer can bind to it.
 */
package com.peltador.android.designsystem.uiview;

public interface MediaViewCallback {

    void bindView(MediaView mediaView);
}
