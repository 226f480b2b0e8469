package unnamed;

import android.app.Activity;

import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * The members injector of {@link kep}, in Hilt's generated form: each method only assigns the
 * field.
 */
public final class axc {
  private axc() {
  }

  public static void a(kep instance, Activity activity) {
    instance.activity = activity;
  }

  public static void b(kep instance, fp5 fp5) {
    instance.fp5 = fp5;
  }

  public static void c(kep instance, ti6 ti6) {
    instance.ti6 = ti6;
  }

  public static void d(kep instance, HandoffManager handoffManager) {
    instance.handoffManager = handoffManager;
  }

  public static void e(kep instance, HybridLinkHandler hybridLinkHandler) {
    instance.hybridLinkHandler = hybridLinkHandler;
  }

  public static void f(kep instance, vba vba) {
    instance.vba = vba;
  }

  public static void g(kep instance, LaunchProductLandingHelper launchProductLandingHelper) {
    instance.launchProductLandingHelper = launchProductLandingHelper;
  }

  public static void h(kep instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void i(kep instance, oep oep) {
    instance.oep = oep;
  }

  public static void j(kep instance, agp agp) {
    instance.agp = agp;
  }
}
