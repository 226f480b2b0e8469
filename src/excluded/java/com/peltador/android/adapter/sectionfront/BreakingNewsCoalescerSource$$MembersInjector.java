/*
 * Fills a BreakingNewsCoalescerSource's injected fields. The supertype injector runs first.
 * bnaManager is then taken from its provider, replacing the value the constructor already set.
 */
package com.peltador.android.adapter.sectionfront;

import com.peltador.android.push.BreakingNewsAlertManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakingNewsCoalescerSource$$MembersInjector implements MembersInjector<BreakingNewsCoalescerSource> {
  private final MembersInjector<SectionFrontCoalescerSource> supertypeInjector;
  private final Provider<BreakingNewsAlertManager> bnaManagerProvider;

  public BreakingNewsCoalescerSource$$MembersInjector(
      MembersInjector<SectionFrontCoalescerSource> supertypeInjector,
      Provider<BreakingNewsAlertManager> bnaManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise null arguments are not
    // rejected here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bnaManagerProvider != null;
    this.bnaManagerProvider = bnaManagerProvider;
  }

  @Override
  public void injectMembers(BreakingNewsCoalescerSource instance) {
    // A null instance throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bnaManager = bnaManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BreakingNewsCoalescerSource> create(
    MembersInjector<SectionFrontCoalescerSource> supertypeInjector,
      Provider<BreakingNewsAlertManager> bnaManagerProvider) {  
    return new BreakingNewsCoalescerSource$$MembersInjector(supertypeInjector, bnaManagerProvider);
  }
}
