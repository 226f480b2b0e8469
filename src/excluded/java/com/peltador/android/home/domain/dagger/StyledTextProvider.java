package com.peltador.android.home.domain.dagger;

import com.peltador.android.home.domain.styled.text.StyledTextFactory;
import com.peltador.android.home.domain.styled.text.StyledTextFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyledTextProvider implements Factory<StyledTextFactory> {
   /**
    * Callers get the StyledTextFactory interface, built by HomeCoreModule from the concrete
    * implementation.
    */
   public static StyledTextFactory provideStyledText(StyledTextFactoryImpl factory) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideTextStyler(factory));
   }
}
