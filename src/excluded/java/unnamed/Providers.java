/*
 * Holds a shared SimpleLogSink and returns the SimpleFactory singleton as a dagger Factory.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class Providers {
   public static final LogSink DefaultLoader = new SimpleLogSink();

   public static Factory createLoader() {
      return SimpleFactory.INSTANCE;
   }
}
