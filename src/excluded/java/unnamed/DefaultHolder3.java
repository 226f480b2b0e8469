/*
 * Stateless ValueHolder exposed through a shared INSTANCE.
 */
package unnamed;

public final class DefaultHolder3 implements ValueHolder {
   public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
