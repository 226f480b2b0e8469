/*
 * Shows an HTML terms string in a TextView inside a Box. Terms tracks which of its four parameters
 * changed, skips when none did, resolves defaults, emits the Box node, and passes
 * AndroidView_androidKt.a a remembered factory and a remembered update lambda; recomposeTerms is
 * what its restart scope calls. createTermsView builds and styles the view, and applyTermsColors
 * reapplies only its colors.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class TermsComposables
{
  /**
   * Re-enters Terms with bit 0 ORed into changed by updateChangedFlags, which marks a forced
   * restart. The original defaults mask is passed through unchanged, and scopeChanged is not used.
   */
  public static Unit recomposeTerms(androidx.compose.ui.b modifier, String terms, long color, boolean withDelegate, int changed, int defaults, Composer composer, int scopeChanged)
  {
    Terms(modifier, terms, color, withDelegate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.a;
  }

  public static final void Terms(androidx.compose.ui.b modifier, String terms, long color, boolean withDelegate, Composer composer, int changed, int defaults)
  {
    // Each parameter owns a bit pair in changed and dirty: modifier 0x6, terms 0x30, color 0x180
    // and withDelegate 0xC00. The lower bit of a pair means unchanged and the higher means
    // changed. In defaults, bit 1 is modifier, 4 is color and 8 is withDelegate; terms has no
    // default.
    int dirty = changed;
    terms.getClass();
    Composer restartComposer = composer.startRestartGroup(1403680324);
    int modifierDefault = defaults & 1;
    androidx.compose.ui.b currentModifier;
    if (modifierDefault != 0)
    {
      dirty = changed | 6;
      currentModifier = modifier;
    }
    else if ((changed & 6) == 0)
    {
      currentModifier = modifier;
      dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
    }
    else
    {
      currentModifier = modifier;
    }

    if ((changed & 0x30) == 0)
      dirty |= restartComposer.changed(terms) ? 32 : 16;

    if ((changed & 0x180) == 0)
      dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;

    int delegateDefault = defaults & 8;
    if (delegateDefault != 0)
      dirty |= 0xC00;
    else if ((changed & 0xC00) == 0)
      dirty |= restartComposer.changed(withDelegate) ? 2048 : 1024;

    // If nothing changed, dirty is 2|16|128|1024 = 1170. Masking with 0x493 keeps exactly those
    // bits, so the body is skipped unless bit 0 forces it. If terms changed, 32 replaces 16, the
    // masked value becomes 0x482, and the body runs.
    if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1))
    {
      restartComposer.startDefaults();
      // On a forced restart with valid defaults, the defaults group is skipped and last time's
      // resolved values stay. Clearing the color bits when color is defaulted makes colorFlags
      // 0x180 = 384 later, so changed(color) decides.
      if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid())
      {
        restartComposer.skipToGroupEnd();
        if ((defaults & 4) != 0)
          dirty &= ~0x380;
      }
      else
      {
        // Fresh defaults: modifier becomes b.c_3, color becomes swatch 03 resolved with UNSET, and
        // withDelegate becomes false.
        if (modifierDefault != 0)
          currentModifier = androidx.compose.ui.b.c_3;
        if ((defaults & 4) != 0)
        {
          color = TplColors.INSTANCE.getSwatch03().getComposeColor(restartComposer, TplExtendedColor.UNSET);
          dirty &= ~0x380;
        }
        if (delegateDefault != 0)
          withDelegate = false;
      }

      restartComposer.endDefaults();
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1403680324, dirty, -1, "com.peltador.android.growthui.common.components.Terms (Terms.kt:46)");

      IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(Alignments.repository.defaultAlignment(), false);
      int compositeKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(restartComposer, 0));
      LocalValueMap localMap = restartComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, currentModifier);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
      Function0 nodeFactory = nodeCompanion.b();
      if (restartComposer.getApplier() == null)
        ComposableHelpers.invalidApplier();

      restartComposer.startReusableNode();
      if (restartComposer.getInserting())
        restartComposer.createNode(nodeFactory);
      else
        restartComposer.useNode();

      Composer updater = NodeUpdater.wrap(restartComposer);
      NodeUpdater.set(updater, measurePolicy, nodeCompanion.d());
      NodeUpdater.set(updater, localMap, nodeCompanion.f());
      NodeUpdater.set(updater, compositeKeyHash, nodeCompanion.c());
      NodeUpdater.update(updater, nodeCompanion.a());
      NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      // & binds tighter than ^, so this is (dirty & 0x380) ^ 0x180. A result above 256 means the
      // state is uncertain and changed(color) is consulted, while (dirty & 0x180) == 256 marks an
      // explicit change.
      int colorFlags = dirty & 0x380 ^ 0x180;
      // The factory captures terms, color and withDelegate, so a change in any of the three
      // replaces the remembered factory; otherwise the cached one is reused.
      int factoryInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (colorFlags > 256 && restartComposer.changed(color) || (dirty & 0x180) == 256 ? 1 : 0)
          | ((dirty & 0x1C00) == 2048 ? 1 : 0);
      Object viewFactory = restartComposer.rememberedValue();
      if (factoryInvalid != 0 || viewFactory == Composer.Companion.getEmpty())
      {
        long factoryColor = color;
        boolean factoryDelegate = withDelegate;
        viewFactory = (Function1<Context, TextView>) context -> createTermsView(terms, factoryColor, factoryDelegate, context);
        restartComposer.updateRememberedValue(viewFactory);
      }

      Function1 factoryFunction = (Function1) viewFactory;
      // The update lambda captures only color, so only a color change replaces it.
      int updateInvalid = colorFlags > 256 && restartComposer.changed(color) || (dirty & 0x180) == 256 ? 1 : 0;
      Object viewUpdate = restartComposer.rememberedValue();
      if (updateInvalid != 0 || viewUpdate == Composer.Companion.getEmpty())
      {
        long updateColor = color;
        viewUpdate = (Function1<TextView, Unit>) view -> applyTermsColors(updateColor, view);
        restartComposer.updateRememberedValue(viewUpdate);
      }

      AndroidView_androidKt.a(factoryFunction, null, (Function1) viewUpdate, restartComposer, 0, 2);
      restartComposer.endNode();
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    }
    else
    {
      restartComposer.skipToGroupEnd();
    }

    // The restart lambda captures the resolved modifier, color and withDelegate, together with the
    // caller's original changed and defaults masks.
    boolean scopeDelegate = withDelegate;
    RestartScope scope = restartComposer.endRestartGroup();
    if (scope != null)
    {
      androidx.compose.ui.b scopeModifier = currentModifier;
      long scopeColor = color;
      scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) ->
          recomposeTerms(scopeModifier, terms, scopeColor, scopeDelegate, changed, defaults, scopeComposer, scopeChanged));
    }
  }

  public static final TextView createTermsView(String terms, long color, boolean withDelegate, Context context)
  {
    context.getClass();
    TextView textView = new TextView(context);
    textView.setText(HtmlUtils.fromHtml(terms, 63));
    // Line spacing is 1.5 times the font's own, text size is 12 scaled pixels, and
    // LinkMovementMethod lets links in the parsed HTML respond to taps.
    textView.setLineSpacing(0.0F, 1.5F);
    textView.setTextSize(12.0F);
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setTypeface(ResourcesCompat.getFont(context, FontResourceIds.font_nyt_franklin_medium));
    textView.setLinkTextColor(ColorParser.toArgb(color));
    textView.setTextColor(ColorParser.toArgb(color));
    // withDelegate selects a new TermsViewBinding tied to this view; otherwise the shared
    // TermsDefaultBinding.INSTANCE is used.
    ViewBindings.bind(textView, withDelegate ? new TermsViewBinding(textView) : TermsDefaultBinding.INSTANCE);
    return textView;
  }

  /**
   * Only the two colors are reapplied; text, font, spacing and binding are set only in
   * createTermsView.
   */
  public static final Unit applyTermsColors(long color, TextView textView)
  {
    textView.getClass();
    textView.setLinkTextColor(ColorParser.toArgb(color));
    textView.setTextColor(ColorParser.toArgb(color));
    return Unit.a;
  }
}
