/*
 * Finds the component inside possibly nested GeneratedComponentHolder wrappers and casts it to the
 * requested class; anything else goes to ComponentErrors.fail.
 */
package unnamed;

public abstract class ComponentCasts {
  // Unwraps component holders until a component is reached.
  public static Object castComponent(Object component, Class componentClass) {
    if (component instanceof ComponentMarker) {
      return componentClass.cast(component);
    } else if (component instanceof GeneratedComponentHolder) {
      // Recurses once per wrapper layer.
      return castComponent(((GeneratedComponentHolder) component).generatedComponent(), componentClass);
    } else {
      ComponentErrors.fail("Given component holder %s does not implement %s or %s",
          new Object[] {component.getClass(), ComponentMarker.class, GeneratedComponentHolder.class});
      return null;
    }
  }
}
