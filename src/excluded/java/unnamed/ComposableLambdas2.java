/*
 * Holds three Compose content lambdas in static Function2 fields, each made once in the static
 * initializer by wrapping a static method with l63.c under a fixed key. Each content method runs
 * its body only when the composer says so, and otherwise calls p to skip. When it does run, it
 * brackets the work with tracing calls that fire only if e84.k() is true. Two methods render
 * BasicAppBar with the text "Title" and differ only in the boolean third argument. The third
 * method shows an icon labelled with the back-button accessibility string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas2 {

  public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
  public static Function2 backButtonComposable;
  public static Function2 titleComposable;
  public static Function2 selectedTitleComposable;

  public static Unit selectedTitleContent(y74 composer, int changed) {
    // The body runs when the low two bits of changed are not 2 or when g decides to run anyway;
    // otherwise the else branch calls p.
    if (composer.g((changed & 3) != 2, changed & 1)) {
      if (e84.k()) {
        e84.n(-1555589804, changed, -1, "com.peltador.android.composeui.base.ComposableSingletons$BasicAppBarKt.lambda$-1555589804.<anonymous> (BasicAppBar.kt:108)");
      }

      // Same call as in titleContent except that the third argument is true here.
      BasicAppBarKt.BasicAppBar(null, "Title", true, null, 0L, 0L, composer, 432, 57);
      if (e84.k()) {
        e84.m();
      }
    } else {
      composer.p();
    }

    return Unit.a;
  }

  public static Unit backButtonContent(y74 composer, int changed) {
    if (composer.g((changed & 3) != 2, changed & 1)) {

      if (e84.k()) {
        e84.n(1409026428, changed, -1, "com.peltador.android.composeui.base.ComposableSingletons$BasicAppBarKt.lambda$1409026428.<anonymous> (BasicAppBar.kt:89)");
      }

      {
        // The label is looked up through the composer on each run, so it follows the current
        // resources before being passed with the bg0.a icon to tea.c.
        String title = xvl.c(R.string.app_bar_back_button_accessibility, composer, 0);
        tea.c(bg0.a(afa.b.a), title, null, 0L, composer, 0, 12);
        if (e84.k()) {
          e84.m();
        }
      }
    } else {
      composer.p();
    }

    return Unit.a;
  }

  public static Unit titleContent(y74 composer, int changed) {
    if (composer.g((changed & 3) != 2, changed & 1)) {
      if (e84.k()) {
        e84.n(-1294034726, changed, -1, "com.peltador.android.composeui.base.ComposableSingletons$BasicAppBarKt.lambda$-1294034726.<anonymous> (BasicAppBar.kt:100)");
      }

      BasicAppBarKt.BasicAppBar(null, "Title", false, null, 0L, 0L, composer, 432, 57);
      if (e84.k()) {
        e84.m();
      }
    } else {
      composer.p();
    }

    return Unit.a;
  }

  public final Function2 getBackButtonComposable() {
    return backButtonComposable;
  }

  static {
    // Each key passed to l63.c matches the key in its method's tracing call, so trace entries line
    // up with these lambdas.
    backButtonComposable = l63.c(1409026428, false, (Function2<y74, Integer, Unit>) ComposableLambdas2::backButtonContent);
    titleComposable = l63.c(-1294034726, false, (Function2<y74, Integer, Unit>) ComposableLambdas2::titleContent);
    selectedTitleComposable = l63.c(-1555589804, false, (Function2<y74, Integer, Unit>) ComposableLambdas2::selectedTitleContent);
  }
}
