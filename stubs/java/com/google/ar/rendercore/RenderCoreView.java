// Stand-in for the AR renderer's camera view (Sceneform-era com.google.ar.rendercore.RenderCoreView),
// which no registry here serves. Only the members the app calls: a view over a Renderer that
// keeps whether it is paused or resumed and draws nothing.
package com.google.ar.rendercore;

import android.content.Context;
import android.view.View;
import com.google.ar.rendercore.rendering.common.Renderer;

public class RenderCoreView extends View {
  private final Renderer renderer = new Renderer();
  private boolean resumed;

  public RenderCoreView(Context context) {
    super(context);
  }

  public Renderer getRenderer() {
    return renderer;
  }

  public void resume() {
    resumed = true;
  }

  public void pause() {
    resumed = false;
  }
}
