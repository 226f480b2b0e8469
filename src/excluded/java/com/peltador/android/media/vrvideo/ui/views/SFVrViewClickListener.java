/*
 * Click listener that forwards each click, with the clicked view, to onPlaylistInfoClick on the
 * SFVrView it holds.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

public final class SFVrViewClickListener
  implements View.OnClickListener
{
  public final SFVrView view;

  public SFVrViewClickListener(SFVrView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView)
  {
    view.onPlaylistInfoClick(clickedView);
  }
}
