/*
 * Sets the bottom sheet's dependencies field from a provider, either through this MembersInjector
 * instance or by calling the static helper directly.
 */
package com.peltador.android.compliance.purr.client;

import com.peltador.android.compliance.purr.di.PurrManagerDependencies;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Populates the dependencies field of {@link PurrDataSaleOptedOutBottomSheet}.
 */

public final class SheetDependenciesInjector implements MembersInjector<PurrDataSaleOptedOutBottomSheet> {
  private final Provider<PurrManagerDependencies> dependenciesProvider;

  public SheetDependenciesInjector(Provider<PurrManagerDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public void injectMembers(PurrDataSaleOptedOutBottomSheet instance) {
    // The provider is asked for a value on every call, so each injected sheet gets whatever the
    // provider returns at that moment.
    injectDependencies(instance, dependenciesProvider.get());
  }

  public static MembersInjector<PurrDataSaleOptedOutBottomSheet> create(Provider<PurrManagerDependencies> dependenciesProvider) {
    return new SheetDependenciesInjector(dependenciesProvider);
  }


    /**
     * Writes the field directly with no null check, so a null argument is stored as is.
     */
    public static void injectDependencies(PurrDataSaleOptedOutBottomSheet sheet, PurrManagerDependencies dependencies) {
        sheet.dependencies = dependencies;
    }
}
