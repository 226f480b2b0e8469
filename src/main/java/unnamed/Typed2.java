/*
 * One accessor, getType, which returns a ConfigStore.
 */
package unnamed;

public interface Typed2 {
  ConfigStore getType();
}
