/*
 * Fills the injected fields of a GridSectionFrontAdapter. The supertype injector handles whatever
 * AbstractSectionFrontAdapter declares, and then the breaking news alert manager comes from its
 * provider. Instances come from create or from the constructor, which both need the two
 * dependencies.
 */
package com.peltador.android.adapter.sectionfront;

import com.peltador.android.push.BreakingNewsAlertManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridSectionFrontAdapter$$MembersInjector implements MembersInjector<GridSectionFrontAdapter> {
  private final MembersInjector<AbstractSectionFrontAdapter> supertypeInjector;
  private final Provider<BreakingNewsAlertManager> breakingNewsAlertManagerProvider;

  public GridSectionFrontAdapter$$MembersInjector(MembersInjector<AbstractSectionFrontAdapter> supertypeInjector,
      Provider<BreakingNewsAlertManager> breakingNewsAlertManagerProvider) {  
    // Java asserts only run when assertions are enabled, so by default a null argument is stored
    // here and only fails once injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert breakingNewsAlertManagerProvider != null;
    this.breakingNewsAlertManagerProvider = breakingNewsAlertManagerProvider;
  }

  @Override
  public void injectMembers(GridSectionFrontAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first and the subclass field last, so the provider's value is
    // the final assignment to breakingNewsAlertManager.
    supertypeInjector.injectMembers(instance);
    instance.breakingNewsAlertManager = breakingNewsAlertManagerProvider.get();
  }

  public static MembersInjector<GridSectionFrontAdapter> create(MembersInjector<AbstractSectionFrontAdapter> supertypeInjector, Provider<BreakingNewsAlertManager> breakingNewsAlertManagerProvider) {  
    return new GridSectionFrontAdapter$$MembersInjector(supertypeInjector, breakingNewsAlertManagerProvider);
  }
}
