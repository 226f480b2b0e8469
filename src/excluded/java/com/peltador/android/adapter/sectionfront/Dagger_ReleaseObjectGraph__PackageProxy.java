/*
 * Holds one public members injector for SectionFrontCoalescerSource, reachable from this package.
 */
package com.peltador.android.adapter.sectionfront;

import dagger.MembersInjector;

public final class Dagger_ReleaseObjectGraph__PackageProxy {
  public MembersInjector<SectionFrontCoalescerSource> sectionFrontCoalescerSourceMembersInjector;
}
