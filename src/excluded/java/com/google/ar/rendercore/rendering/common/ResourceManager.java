/*
 * Holds one single-thread executor, the asset loader that uses it, and one resource registry per
 * resource kind, all created with the manager and never replaced; Renderer's load methods pass a
 * key and a factory to these registries.
 */
package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.resources.ResourceRegistry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Responsible for managing resources. */
public class ResourceManager {
  /**
   * Tasks submitted here run one at a time, in submission order.
   */
  private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

  /**
   * Field initializers run in textual order, so loadExecutor must stay declared above this line or
   * the loader would receive null.
   */
  private final AssetLoader assetLoader = new AssetLoader(loadExecutor);

  private final ResourceRegistry<Geometry> geometryRegistry = new ResourceRegistry<>();

  /**
   * Renderer.loadTexture keys this by (id, usage), so the same id as USAGE_COLOR (0) and
   * USAGE_NORMAL (1) yields two textures.
   */
  private final ResourceRegistry<Texture> textureRegistry = new ResourceRegistry<>();

  private final ResourceRegistry<Material> materialRegistry = new ResourceRegistry<>();

  /**
   * Keys here are either caller ids or a source URI.
   */
  private final ResourceRegistry<Renderable> renderableRegistry = new ResourceRegistry<>();

  /**
   * Keyed by the View instance itself.
   */
  private final ResourceRegistry<ViewRenderable> viewRenderableResourceRegistry =
      new ResourceRegistry<>();

  public ResourceManager() {}

  /** Returns the asset loader. */
  public AssetLoader getAssetLoader() {
    return assetLoader;
  }

  /** Returns the geometry registry. */
  public ResourceRegistry<Geometry> getGeometryRegistry() {
    return geometryRegistry;
  }

  /** Returns the material registry. */
  public ResourceRegistry<Material> getMaterialRegistry() {
    return materialRegistry;
  }

  /** Returns the renderable registry. */

  public ResourceRegistry<Renderable> getRenderableRegistry() {
    return renderableRegistry;
  }
  /** Returns the texture registry. */
  public ResourceRegistry<Texture> getTextureRegistry() {
    return textureRegistry;
  }

  /** Returns the ViewRenderable resource registry. */
  public ResourceRegistry<ViewRenderable> getViewRenderableRegistry() {
    return viewRenderableResourceRegistry;
  }
}
