/*
 * Single-method contract whose inject call receives a LegalDynamicActivity instance.
 */
package unnamed;

import com.peltador.android.features.settings.LegalDynamicActivity;

public interface LegalActivityInjector {
  void inject(LegalDynamicActivity legalDynamicActivity);
}
