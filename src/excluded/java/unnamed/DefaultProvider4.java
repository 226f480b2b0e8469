/*
 * Empty Dagger Factory implementation, exposed only through a shared singleton instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultProvider4 implements Factory {
   public static final Factory INSTANCE = new DefaultProvider4();
}
