/*
 * Declares one callback that receives an InlineVrView to bind.
 */
package com.peltador.android.media.vrvideo.ui.views;

public interface InlineVrViewBinder
{
  void bindInlineVrView(InlineVrView view);
}
