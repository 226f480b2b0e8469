/*
 * Holds one shared instance of this Factory in the static field instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConstantFactory implements Factory {
   public static final Factory instance = new ConstantFactory();
}
