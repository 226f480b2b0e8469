/*
 * Implements LogSink and declares nothing beyond a no-argument constructor.
 */
package unnamed;

public final class NoOpProvider3 implements LogSink {

   public NoOpProvider3() {
      super();
   }
}
