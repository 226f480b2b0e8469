package com.peltador.android.home.domain.dagger;

import com.peltador.android.home.domain.styled.text.StyledTextFactory;
import com.peltador.android.home.domain.styled.text.StyledTextFactoryImpl;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class StyledTextProvider implements Factory2<StyledTextFactory> {
   /**
    * Callers get the StyledTextFactory interface, built by HomeCoreModule from the concrete
    * implementation.
    */
   public static StyledTextFactory provideStyledText(StyledTextFactoryImpl factory) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideTextStyler(factory));
   }
}
