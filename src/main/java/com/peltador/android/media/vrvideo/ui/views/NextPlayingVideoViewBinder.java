/*
 * Declares one callback that receives a NextPlayingVideoView to bind.
 */
package com.peltador.android.media.vrvideo.ui.views;

public interface NextPlayingVideoViewBinder
{
  void bindNextPlayingVideoView(NextPlayingVideoView view);
}
