/*
 * Creates one Filament light from a renderer-independent Light description and keeps the entity
 * that carries it. The constructor allocates an entity, then builds either a point light or a sun
 * light on it from the source light's fields. Callers use getEntity to attach the light to a
 * scene, and dispose to remove both the light component and the entity.
 */
package com.google.ar.rendercore.rendering.filament;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.LightManager;
import com.google.ar.rendercore.rendering.common.Light;
import com.google.ar.rendercore.rendering.common.LightInstance;

/** Manages an instance of a Light. */
public class FilamentLightInstance extends LightInstance {
  private final FilamentRenderer renderer;
  /**
   * Entity id set once in the constructor; it is the key under which the light component is
   * registered.
   */
  private int entity;

  FilamentLightInstance(FilamentRenderer renderer, Light sourceLight) {
    this.renderer = renderer;
    entity = EntityManager.get().create();

    Engine engine = renderer.getEngine();
    // Point lights take a position and a falloff radius; the color vector's x, y and z are passed
    // as red, green and blue.
    if (sourceLight.getType() == Light.Type.POINT) {
      new LightManager.Builder(LightManager.Type.POINT)
          .position(
              sourceLight.getPosition().x,
              sourceLight.getPosition().y,
              sourceLight.getPosition().z)
          .color(
              sourceLight.getColor().x,
              sourceLight.getColor().y,
              sourceLight.getColor().z)
          .intensity(sourceLight.getIntensity())
          .falloff(sourceLight.getFalloffRadius())
          .castShadows(sourceLight.isShadowCastingEnabled())
          .build(engine, entity);
    } else if (sourceLight.getType() == Light.Type.DIRECTIONAL) {
      // Directional lights map to the SUN type, which uses a direction and an angular radius
      // instead of a position.
      new LightManager.Builder(LightManager.Type.SUN)
          .direction(
              sourceLight.getDirection().x,
              sourceLight.getDirection().y,
              sourceLight.getDirection().z)
          .color(
              sourceLight.getColor().x,
              sourceLight.getColor().y,
              sourceLight.getColor().z)
          .intensity(sourceLight.getIntensity())
          .sunAngularRadius(sourceLight.getAngularRadius())
          .castShadows(sourceLight.isShadowCastingEnabled())
          .build(engine, entity);
    } else {
      throw new UnsupportedOperationException("Unsupported light type.");
    }
  }

  /**
   * Get FilamentLightInstance from a given LightInstance. This will throw a {@link
   * ClassCastException} if the LightInstance is not a FilamentLightInstance.
   */
  public static FilamentLightInstance getFilamentLightInstance(LightInstance lightInstance) {
    // The explicit check throws with a descriptive message rather than relying on the cast's own
    // exception.
    if (!(lightInstance instanceof FilamentLightInstance)) {
      throw new ClassCastException("The LightInstance is not of type FilamentLightInstance.");
    }

    return (FilamentLightInstance) lightInstance;
  }

  @Override
  public void dispose() {
    Engine engine = renderer.getEngine();

    // Nothing is released unless the engine exists and is still valid.
    if (engine != null && engine.isValid()) {
      // The light component is removed before the entity itself is destroyed.
      engine.getLightManager().destroy(entity);
      EntityManager.get().destroy(entity);
    }
  }

  public int getEntity() {
    return entity;
  }
}
