// Stand-in for the AR renderer (Sceneform-era com.google.ar.rendercore.rendering.common.Renderer;
// the real one needs Filament, which no registry here serves). Only the members the app calls. It holds the scene it would draw and draws nothing.
package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.Node;

public class Renderer {
  private final Node scene = new Node();

  /** The root of what this renderer draws. */
  public Node getScene() {
    return scene;
  }
}
