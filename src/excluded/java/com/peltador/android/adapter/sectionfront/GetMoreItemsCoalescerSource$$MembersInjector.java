/*
 * Fills a GetMoreItemsCoalescerSource's injected fields. The supertype injector runs first.
 * savedSectionHelper is then taken from its provider, replacing the helper the constructor
 * fetched.
 */
package com.peltador.android.adapter.sectionfront;

import com.peltador.android.saved.SavedSectionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMoreItemsCoalescerSource$$MembersInjector implements MembersInjector<GetMoreItemsCoalescerSource> {
  private final MembersInjector<SectionFrontCoalescerSource> supertypeInjector;
  private final Provider<SavedSectionHelper> savedSectionHelperProvider;

  public GetMoreItemsCoalescerSource$$MembersInjector(
      MembersInjector<SectionFrontCoalescerSource> supertypeInjector,
      Provider<SavedSectionHelper> savedSectionHelperProvider) {  
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert savedSectionHelperProvider != null;
    this.savedSectionHelperProvider = savedSectionHelperProvider;
  }

  @Override
  public void injectMembers(GetMoreItemsCoalescerSource instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.savedSectionHelper = savedSectionHelperProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GetMoreItemsCoalescerSource> create(
    MembersInjector<SectionFrontCoalescerSource> supertypeInjector,
      Provider<SavedSectionHelper> savedSectionHelperProvider) {  
    return new GetMoreItemsCoalescerSource$$MembersInjector(supertypeInjector, savedSectionHelperProvider);
  }
}
