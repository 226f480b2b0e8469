/*
 * Contract for objects that create playback objects and report either the results or an error
 * message to a Listener.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import com.google.android.exoplayer.l;
import com.google.android.exoplayer.t;

public interface RendererBuilder {
  void buildRenderers(Listener listener);

  interface Listener {

    void onError(String error);

    void onRenderersBuilt(l audioRenderer, t[] renderers);
  }
}
