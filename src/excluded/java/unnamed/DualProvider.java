/*
 * On each get() this provider reads both stores and pairs the results, with the first cast to
 * Gateway and the second to Message2.
 */
package unnamed;

public final class DualProvider implements ValueProvider {
   public final SessionStore2 firstProvider;
   public final SessionStore2 secondProvider;

   public DualProvider(SessionStore2 firstProvider, SessionStore2 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static DualProvider of(SessionStore2 firstProvider, SessionStore2 secondProvider) {
      return new DualProvider(firstProvider, secondProvider);
   }

   @Override
   public final Object get() {
      // A stored value of the wrong type throws ClassCastException here.
      return new Pair4((Gateway)this.firstProvider.get(), (Message2)this.secondProvider.get());
   }
}
