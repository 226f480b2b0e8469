/*
 * Exposes the StyledTextFactory interface by handing a StyledTextFactoryImpl from its provider to
 * HomeCoreModule.provideTextStyler, so what this factory yields is typed as the interface rather
 * than the implementation.
 */
package com.peltador.android.home.domain.dagger;

import com.peltador.android.home.domain.styled.text.StyledTextFactory;
import com.peltador.android.home.domain.styled.text.StyledTextFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StyledTextProvider implements Factory<StyledTextFactory> {
   private final Provider<StyledTextFactoryImpl> factoryProvider;

   public StyledTextProvider(Provider<StyledTextFactoryImpl> factoryProvider) {
      this.factoryProvider = factoryProvider;
   }

   @Override
   public StyledTextFactory get() {
      return provideStyledText(factoryProvider.get());
   }

   public static StyledTextFactory provideStyledText(StyledTextFactoryImpl factory) {
      // A null return from the module throws NullPointerException here.
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideTextStyler(factory));
   }
}
