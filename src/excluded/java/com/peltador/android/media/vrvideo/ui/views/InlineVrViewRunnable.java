/*
 * Runnable that, when run, starts the onboard fade on the InlineVrView it holds.
 */
package com.peltador.android.media.vrvideo.ui.views;

public final class InlineVrViewRunnable
  implements Runnable
{
  public final InlineVrView view;

  public InlineVrViewRunnable(InlineVrView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    view.startOnboardFade();
  }
}
