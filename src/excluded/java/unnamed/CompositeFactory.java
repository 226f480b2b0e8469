/*
 * Builds a new CompositeComponent on every get() call from the values of three injected providers,
 * cast to a source, settings and an Integer. Nothing is cached, so each call asks every provider
 * again. A provider returning the wrong type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeFactory implements InstanceFactory {
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;

   public CompositeFactory(Provider first, Provider second, Provider third) {
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   public static CompositeFactory of(Provider first, Provider second, Provider third) {
      return new CompositeFactory(first, second, third);
   }

   @Override
   public final Object get() {
      return new CompositeComponent((ComponentSource)this.firstProvider.get(), (ComponentSettings)this.secondProvider.get(), (Integer)this.thirdProvider.get());
   }
}
