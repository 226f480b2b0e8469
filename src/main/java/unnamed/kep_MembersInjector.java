/*
 * Fills kep's public fields one at a time through static methods, each taking the target instance
 * and one value and overwriting the matching field. The calls have no required order, and nothing
 * is checked, so a field holds whatever value was passed last, null included.
 */
package unnamed;

import android.app.Activity;

import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * The members injector of {@link kep}, in Hilt's generated form: each method only assigns the
 * field.
 */
public final class kep_MembersInjector {
  /**
   * Private because the class only holds static injector methods.
   */
  private kep_MembersInjector() {
  }

  /**
   * kep keeps a reference to this activity for as long as the kep object lives.
   */
  public static void injectActivity(kep instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectFp5(kep instance, fp5 fp5) {
    instance.fp5 = fp5;
  }

  public static void injectTi6(kep instance, ti6 ti6) {
    instance.ti6 = ti6;
  }

  public static void injectHandoffManager(kep instance, HandoffManager handoffManager) {
    instance.handoffManager = handoffManager;
  }

  public static void injectHybridLinkHandler(kep instance, HybridLinkHandler hybridLinkHandler) {
    instance.hybridLinkHandler = hybridLinkHandler;
  }

  public static void injectVba(kep instance, vba vba) {
    instance.vba = vba;
  }

  public static void injectLaunchProductLandingHelper(kep instance, LaunchProductLandingHelper launchProductLandingHelper) {
    instance.launchProductLandingHelper = launchProductLandingHelper;
  }

  public static void injectSnackbarUtil(kep instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectOep(kep instance, oep oep) {
    instance.oep = oep;
  }

  public static void injectAgp(kep instance, agp agp) {
    instance.agp = agp;
  }
}
