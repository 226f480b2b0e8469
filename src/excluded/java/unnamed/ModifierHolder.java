/*
 * Glance modifier element that carries one layout value, fixed at construction and returned
 * unchanged by getModifier.
 */
package unnamed;

/**
 * 持有一个 Glance 布局值的修饰元素。
 */
public final class ModifierHolder implements androidx.glance.e.b {

  public final androidx.glance.layout.a modifier;

  public ModifierHolder(androidx.glance.layout.a modifier) {
    this.modifier = modifier;
  }

  public final androidx.glance.layout.a getModifier() {
    return modifier;
  }
}
