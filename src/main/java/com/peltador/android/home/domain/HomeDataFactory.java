/*
 * Dagger factory that takes its PageFactory from the DomainProvider singleton and needs no
 * dependencies.
 */
package com.peltador.android.home.domain;

import com.peltador.android.home.domain.data.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDataFactory implements Factory<PageFactory> {
   public static PageFactory provideDataSource() {
      // Throws NullPointerException if the creator returns null.
      return Preconditions.checkNotNull(DomainProvider.instance.createDataSource());
   }

   @Override
   public PageFactory get() {
      return provideDataSource();
   }
}
