package com.peltador.android.growthui.paywall;

/**
 * The generated component injector of {@link PaywallDialogFragment}: its Hilt base (unnamed.HiltFragment)
 * casts its fragment component to this and injects it on the first attach.
 */
public interface PaywallDialogFragment_GeneratedInjector {
  void injectPaywallDialogFragment(PaywallDialogFragment fragment);
}
