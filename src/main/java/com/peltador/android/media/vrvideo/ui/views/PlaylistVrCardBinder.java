/*
 * Declares one callback that receives a PlaylistVrCard to bind.
 */
package com.peltador.android.media.vrvideo.ui.views;

public interface PlaylistVrCardBinder
{
  void bindPlaylistVrCard(PlaylistVrCard card);
}
