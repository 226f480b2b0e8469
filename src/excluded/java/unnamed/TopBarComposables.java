/*
 * Holds two composable lambda singletons for a top bar, each created once from a fixed key and a
 * static method body. Both bodies follow the same shape: they ask the composer whether to run,
 * wrap the work in trace events only while tracing is active, and otherwise skip to the end of the
 * group. One body draws a caret icon with a described label and a theme tint. The other shows an
 * icon button with a remembered click callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarComposables {
  public static final TopBarComposables INSTANCE = new TopBarComposables();

  /**
   * The key given here is the same value that the body passes to traceEventStart.
   */
  public static Function2 caretIconLambda = ComposableLambdaKt.composableLambdaInstance(1146650271, false, (Function2<ComposerHandle, Integer, Unit>) TopBarComposables::IconContent$lambda$0);

  public static Function2 navigationLambda = ComposableLambdaKt.composableLambdaInstance(-1479599996, false, (Function2<ComposerHandle, Integer, Unit>) TopBarComposables::ButtonContent$lambda$2);

  public final Function2 getCaretIconLambda() {
    return caretIconLambda;
  }

  public static Unit IconContent$lambda$0(ComposerHandle composer, int changed) {
    // The first argument is false only when the low two bits of changed equal 2. For example,
    // changed 2 gives false and 0, while changed 3 gives true and 1. When shouldExecute returns
    // false, skipToGroupEnd skips the body.
    if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1146650271, changed, -1, "com.peltador.android.shows.implementation.composable.ComposableSingletons$AllShowsTopBarKt.lambda$1146650271.<anonymous> (AllShowsTopBar.kt:62)");
      }

      Painter painter = PainterResources.painterResource(DrawableIds.ic_caret_right, composer, 0);
      String description = StringResources2.stringResource(com.peltador.android.R.string.shows_back, composer, 0);
      long tint = ColorTokens.Companion.colors(composer, 6).getValue();
      IconComposables.Icon(painter, description, androidx.compose.ui.graphics.k.g(SizeKt.r(androidx.compose.ui.b.c_3, IconButtons.iconSize()), -1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 0, 0, null, 0x7FFFE, null), tint, composer, Painter.g, 0);
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  public static Unit ButtonContent$lambda$2(ComposerHandle composer, int changed) {
    if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1479599996, changed, -1, "com.peltador.android.shows.implementation.composable.ComposableSingletons$AllShowsTopBarKt.lambda$-1479599996.<anonymous> (AllShowsTopBar.kt:94)");
      }

      // The Empty sentinel marks the first composition, when the callback is created and stored.
      // Later recompositions read back the same Function0 instance.
      Object onClick = composer.rememberedValue();
      if(onClick == ComposerHandle.Empty.getEmptyValue()) {
        onClick = (Function0) () -> ButtonContent$lambda$2$lambda$1$lambda$0();
        composer.updateRememberedValue(onClick);
      }

      IconButtons.IconButton(((Function0)onClick), null, composer, 6, 2);
      if(ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  public static final Unit ButtonContent$lambda$2$lambda$1$lambda$0() {
    return Unit.INSTANCE;
  }
}
