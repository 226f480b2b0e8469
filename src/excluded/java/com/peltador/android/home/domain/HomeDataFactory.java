package com.peltador.android.home.domain;

import com.peltador.android.home.domain.data.PageFactory;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class HomeDataFactory implements Factory<PageFactory> {
   /**
    * Each call yields a new PageFactory from the shared DomainProvider instance.
    */
   public static PageFactory provideDataSource() {
      return Preconditions2.checkNotNull(DomainProvider.instance.createDataSource());
   }
}
