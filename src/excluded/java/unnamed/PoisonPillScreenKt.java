/*
 * Compose UI for a full-screen notice: a header with custom content, a logo or a tinted icon, then
 * a thin divider, then a title and a description whose linked phrases can be tapped.
 * PoisonPillScreen wraps PoisonPillContent in a surface. The content builds a column, turns the
 * pill's description-link map into LinkItems and remembers a click handler tied to the current
 * Context. Body passes the description through WithUnbreakableLinks, which rewrites link texts,
 * and then renders the result through BodyContent. Tapping a link opens it in a browser and
 * finishes the host activity. Each restartable composable registers a rerender* lambda so that
 * recomposition can re-enter it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.TuplesKt;

import com.peltador.android.R;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.poisonpill.model.Pill;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PoisonPillScreenKt {
   /**
    * Target of Body's content lambda. The click handler comes first because the lambda captures
    * it, while text, links, composer and flags arrive from WithUnbreakableLinks.
    */
   public static Unit invokeBodyContent(Function2 onLinkClick, String text, List links, Composer composer, int changed) {
      return BodyContent(onLinkClick, text, links, composer, changed);
   }

   /**
    * Restart entry for the scope that WithUnbreakableLinks registers. OR-ing 1 into the original
    * flags sets the force bit, so the group runs again instead of skipping, and updateChangedFlags
    * recomputes the per-parameter bits for the restart.
    */
   public static Unit rerenderWithUnbreakableLinks(String text, List links, ComposableRenderer content, int changed, Composer composer, int scopeFlags) {
      WithUnbreakableLinks(text, links, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.a;
   }

   /**
    * Restart entry for Body. defaults is passed back unchanged, so a links argument that was left
    * to default is replaced by an empty list again on each rerun.
    */
   public static Unit rerenderBody(String title, String description, List links, Function2 onLinkClick, int changed, int defaults, Composer composer, int scopeFlags) {
      Body(title, description, links, onLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.a;
   }

   public static Unit PoisonPillContent(SettingItem settingItem, Pill pill, Composer composer, int changed) {
      // Bit 0 of changed forces execution, and bits 1–2 hold the lambda's own change state. A
      // value of 2 with the force bit clear lets the composer skip the whole column.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(475700366, changed, -1, "com.peltador.android.poisonpill.ui.PoisonPillScreen.<anonymous> (PoisonPillScreen.kt:57)");
         }

         // The Context composition local is read here because the link handler below captures it.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.c());
         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
         AppTheme theme = AppTheme.INSTANCE;
         androidx.compose.ui.b columnModifier = WindowInsetsPaddingKt.d(BackgroundKt.d(fillModifier, theme.colors(composer, 6).background(), null, 2, null), WindowInsetsProvider.insets(Dimens.Companion, composer, 6));
         IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(CompositionKt.compositeKeyHash(composer, 0));
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (composer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         // startReusableNode and endNode must stay paired. createNode runs on first insertion and
         // useNode when an existing node is reused, and every child emitted before endNode becomes
         // a child of this column.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = StateUtils.identity(composer);
         StateUtils.updateIfChanged(updater, measurePolicy, nodeFactory.d());
         StateUtils.updateIfChanged(updater, localMap, nodeFactory.f());
         StateUtils.updateIfChanged(updater, keyHash, nodeFactory.c());
         StateUtils.observe(updater, nodeFactory.a());
         StateUtils.updateIfChanged(updater, materializedModifier, nodeFactory.e());
         ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
         // Children are emitted in on-screen order: header, divider, then body.
         Header(settingItem, composer, 0);
         long dividerColor = theme.colors(composer, 6).divider();
         // Thin divider drawn in the theme's divider colour, with a 0.25 alpha and 0.333 dp passed
         // through the size modifiers.
         Dividers.divider(SizeKt.h(SizeKt.i(ModifierAlphaKt.withAlpha(modifierCompanion, 0.25F), Dp2.fromFloat(0.333F)), 0.0F, 1, null), dividerColor, 0.0F, 0.0F, composer, 6, 12);
         String title = pill.getTitle();
         String description = pill.getDescription();
         Map<String, String> descriptionLinks = pill.getDescriptionLinks();
         // Each map entry becomes one LinkItem, with the key as the first argument and the value
         // as the second. The list is presized to the map's size and follows the map's iteration
         // order.
         ArrayList links = new ArrayList<>(descriptionLinks.size());
         for (Map.Entry<String, String> entry : descriptionLinks.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            links.add(new LinkItem(key, value, null, null, 12, null));
         }

         // The click lambda is remembered across recompositions. It is rebuilt only on first
         // composition or when a different Context instance arrives, so it does not keep using a
         // Context that has been replaced.
         boolean contextChanged = composer.changedInstance(context);
         Object onLinkClick = composer.rememberedValue();
         if (contextChanged || onLinkClick == Composer.Companion.getEmpty()) {
            onLinkClick = (Function2) (url, label) -> openLink(context, (String) url, (String) label);
            composer.updateRememberedValue(onLinkClick);
         }

         // Flags 0 leave every Body parameter uncertain, so Body compares each argument itself.
         // Defaults 0 means links is supplied explicitly.
         Body(title, description, links, (Function2) onLinkClick, composer, 0, 0);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipped, the previously emitted column and its children remain unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.a;
   }

   /**
    * Restart entry for PoisonPillScreen; it sets the force bit on the original flags before
    * re-entering.
    */
   public static Unit rerenderPoisonPillScreen(SettingItem settingItem, Pill pill, int changed, Composer composer, int scopeFlags) {
      PoisonPillScreen(settingItem, pill, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.a;
   }

   /**
    * Restart entry for Header, forcing re-execution with the same settingItem.
    */
   public static Unit rerenderHeader(SettingItem settingItem, int changed, Composer composer, int scopeFlags) {
      Header(settingItem, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.a;
   }

   public static final void Body(String title, String description, List links, Function2 onLinkClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      // The getClass calls act as null checks, so a null title, description or onLinkClick throws
      // before any group is started.
      title.getClass();
      description.getClass();
      onLinkClick.getClass();
      Composer restartComposer = composer.startRestartGroup(222942477);
      // Slot 0 uses bits 1–3. If the caller left the slot uncertain (0), the composer compares the
      // value: 4 marks it changed and 2 marks it unchanged. The later slots follow the same
      // pattern at masks 48, 384 and 3072.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(description) ? 32 : 16;
      }

      // Bit 2 of defaults means links was not supplied. Its slot is then marked static (384), and
      // the value is swapped for an empty list only once the body actually runs.
      int linksDefaulted = defaults & 4;
      List linkList;
      if (linksDefaulted != 0) {
         dirty |= 384;
         linkList = links;
      } else if ((changed & 384) == 0) {
         linkList = links;
         dirty |= restartComposer.changedInstance(links) ? 256 : 128;
      } else {
         linkList = links;
      }

      if ((changed & 3072) == 0) {
         dirty |= restartComposer.changedInstance(onLinkClick) ? 2048 : 1024;
      }

      // 1171 masks the force bit plus the low bit of each of the four slots, and 1170
      // (2|16|128|1024) is the all-unchanged pattern. Example: a changed title gives dirty 1172,
      // and 1172 & 1171 = 1168, which is not 1170, so the column recomposes.
      if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         if (linksDefaulted != 0) {
            linkList = CollectionsKt.emptyList();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(222942477, dirty, -1, "com.peltador.android.poisonpill.ui.Body (PoisonPillScreen.kt:137)");
         }

         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
         AppTheme theme = AppTheme.INSTANCE;
         androidx.compose.ui.b columnModifier = PaddingModifier2.symmetricPadding(BackgroundKt.d(fillModifier, theme.colors(restartComposer, 6).bodyBackground(), null, 2, null), Dp2.fromFloat(32.0F), 0.0F, 2, null);
         IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), restartComposer, 0);
         int keyHash = Long.hashCode(CompositionKt.compositeKeyHash(restartComposer, 0));
         CompositionContext localMap = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (restartComposer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(updater, measurePolicy, nodeFactory.d());
         StateUtils.updateIfChanged(updater, localMap, nodeFactory.f());
         StateUtils.updateIfChanged(updater, keyHash, nodeFactory.c());
         StateUtils.observe(updater, nodeFactory.a());
         StateUtils.updateIfChanged(updater, materializedModifier, nodeFactory.e());
         ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
         Spacer.render(SizeKt.i(modifierCompanion, Dp2.fromFloat(40.0F)), restartComposer, 6);
         // dirty & 14 forwards the title's slot bits as slot 0 of the text call, so that call can
         // skip its own comparison.
         ButtonComposable.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(restartComposer, 6).title(), restartComposer, dirty & 14, 0, 65534);
         Spacer.render(SizeKt.i(modifierCompanion, Dp2.fromFloat(16.0F)), restartComposer, 6);
         // Key -542636786 matches the trace key in BodyContent. The lambda captures onLinkClick
         // and receives the rewritten text and links from WithUnbreakableLinks.
         ComposableLambdaImpl content = ComposableLamdbaWrapper.create(-542636786, true, (ComposableRenderer) (contentText, contentLinks, contentComposer, contentChanged) -> invokeBodyContent(onLinkClick, (String) contentText, (List) contentLinks, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54);
         // Shifting right by 3 moves description from slot 1 (mask 112) to slot 0 (mask 14) and
         // links from slot 2 (mask 896) to slot 1 (mask 112), while 384 marks content as static.
         // Example: dirty 1172 >> 3 = 146, so the call receives 2 | 16 | 384 = 402, meaning
         // description and links are unchanged.
         int shiftedDirty = dirty >> 3;
         WithUnbreakableLinks(description, linkList, content, restartComposer, shiftedDirty & 112 | (shiftedDirty & 14 | 384));
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart is needed. Otherwise the registered lambda
      // re-enters Body with the original flags and defaults.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // linkList is copied into a final local so the lambda can capture it.
         List capturedLinks = linkList;
         scope.updateScope((scopeComposer, scopeFlags) -> rerenderBody(title, description, capturedLinks, onLinkClick, changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags));
      }

   }

   public static final Unit BodyContent(Function2 onLinkClick, String text, List links, Composer composer, int changed) {
      // A null text or links argument throws here, before anything is remembered.
      text.getClass();
      links.getClass();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-542636786, changed, -1, "com.peltador.android.poisonpill.ui.Body.<anonymous>.<anonymous> (PoisonPillScreen.kt:154)");
      }

      androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
      int textFlags = changed & 14;
      // (textFlags ^ 6) > 4 holds for the uncertain value 0 and for values of 8 and above, and
      // only then is the composer asked. A value of 4 counts as changed without comparing, while 2
      // and 6 count as unchanged. Example: flags 0 give 0 ^ 6 = 6, which is greater than 4, so
      // text is compared.
      int textChanged = (textFlags ^ 6) > 4 && composer.changed(text) || (changed & 6) == 4 ? 1 : 0;
      Object semanticsBlock = composer.rememberedValue();
      // The semantics block is rebuilt only when text changed or nothing was remembered yet, so
      // the text it applies follows the current description.
      if (textChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
         semanticsBlock = (Function1) receiver -> applyContentDescription(text, (SemanticsSetter) receiver);
         composer.updateRememberedValue(semanticsBlock);
      }

      androidx.compose.ui.b semanticsModifier = ModifierUtils.semantics(modifierCompanion, false, (Function1) semanticsBlock, 1, null);
      AppTheme theme = AppTheme.INSTANCE;
      long linkColor = theme.colors(composer, 6).link();
      // textFlags keeps the text slot, changed & 112 passes the links slot through, and 384 marks
      // the constant true argument as static.
      LinkableTextKt.LinkableText(text, links, true, onLinkClick, semanticsModifier, theme.typography(composer, 6).body(), linkColor, composer, textFlags | 384 | changed & 112, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.a;
   }

   public static final Unit applyContentDescription(String text, SemanticsSetter receiver) {
      receiver.getClass();
      SemanticsPropertiesKt.e0(receiver, text);
      return Unit.a;
   }

   public static final void Header(SettingItem settingItem, Composer composer, int changed) {
      int dirty = changed;
      // A null settingItem throws before the restart group opens.
      settingItem.getClass();
      Composer restartComposer = composer.startRestartGroup(1873035981);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(settingItem) ? 4 : 2) | changed;
      }

      // Header has a single parameter: (dirty & 3) == 2 means settingItem is unchanged and there
      // is no force bit, so the row may be skipped.
      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873035981, dirty, -1, "com.peltador.android.poisonpill.ui.Header (PoisonPillScreen.kt:86)");
         }

         // Branch priority: a non-null content lambda wins. Otherwise a LogoProvider config shows
         // its logo alongside the app name. Any other config shows an accent-tinted icon, a short
         // accent divider and the app name as text.
         Function2 customContent = settingItem.getContent();
         AppVariant config = settingItem.getConfig();
         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b rowModifier = SizeKt.h(SizeKt.i(modifierCompanion, Dp2.fromFloat(56.0F)), 0.0F, 1, null);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         IntrinsicMeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.e(), verticalAlignment, restartComposer, 54);
         int keyHash = Long.hashCode(CompositionKt.compositeKeyHash(restartComposer, 0));
         CompositionContext localMap = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, rowModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (restartComposer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(updater, measurePolicy, nodeFactory.d());
         StateUtils.updateIfChanged(updater, localMap, nodeFactory.f());
         StateUtils.updateIfChanged(updater, keyHash, nodeFactory.c());
         StateUtils.observe(updater, nodeFactory.a());
         StateUtils.updateIfChanged(updater, materializedModifier, nodeFactory.e());
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         if (customContent != null) {
            // Each branch sits in its own replace group with a distinct key, so switching branches
            // replaces the emitted nodes instead of matching them against the wrong ones.
            restartComposer.startReplaceGroup(-43735517);
            customContent.invoke(restartComposer, 0);
            restartComposer.endReplaceGroup();
         } else if (config instanceof AppVariant.LogoProvider) {
            restartComposer.startReplaceGroup(-1355693517);
            String appName = settingItem.getConfig().getAppName();
            ImageComposable.image(PainterResources.load(((AppVariant.LogoProvider) config).logoRes(), restartComposer, 0), appName, null, null, ContentScale.Companion.fit(), 0.0F, null, restartComposer, Painter.g | 24576, 108);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-1355417679);
            androidx.compose.ui.graphics.h.a colorFilterCompanion = androidx.compose.ui.graphics.h.b;
            AppTheme theme = AppTheme.INSTANCE;
            androidx.compose.ui.graphics.h tint = colorFilterCompanion.a(theme.colors(restartComposer, 6).accent(), androidx.compose.ui.graphics.e.a.y());
            ImageComposable.image(PainterResources.load(R.drawable.t_icon, restartComposer, 0), "", PaddingModifier2.padding(modifierCompanion, 0.0F, 0.0F, Dp2.fromFloat(8.0F), 0.0F, 11, null), null, null, 0.0F, tint, restartComposer, Painter.g | 432, 56);
            Dividers.divider(SizeKt.i(SizeKt.w(modifierCompanion, Dp2.fromFloat(1.0F)), Dp2.fromFloat(20.0F)), theme.colors(restartComposer, 6).accent(), 0.0F, 0.0F, restartComposer, 6, 12);
            ButtonComposable.text(config.getAppName(), PaddingModifier2.padding(modifierCompanion, Dp2.fromFloat(8.0F), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(restartComposer, 6).header(), restartComposer, 48, 0, 65532);
            restartComposer.endReplaceGroup();
         }

         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeFlags) -> rerenderHeader(settingItem, changed, (Composer) scopeComposer, (Integer) scopeFlags));
      }

   }

   public static final void PoisonPillScreen(SettingItem settingItem, Pill pill, Composer composer, int changed) {
      // Null settingItem or pill throws before composing.
      settingItem.getClass();
      pill.getClass();
      Composer restartComposer = composer.startRestartGroup(-1998760342);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(settingItem) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // pill is compared by instance, so an equal but newly created Pill still counts as
         // changed.
         dirty |= restartComposer.changedInstance(pill) ? 32 : 16;
      }

      // 19 combines the force bit with the low bits of both slots, and 18 means both are unchanged
      // with no force. Example: a changed settingItem gives 4|16 = 20, and 20 & 19 = 16, which is
      // not 18, so the screen composes.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1998760342, dirty, -1, "com.peltador.android.poisonpill.ui.PoisonPillScreen (PoisonPillScreen.kt:55)");
         }

         // Key 475700366 matches the trace key in PoisonPillContent. Flag 48 marks the content
         // lambda as static in slot 1 of the surface call.
         Surfaces.surface(null, ComposableLamdbaWrapper.create(475700366, true, (Function2) (contentComposer, contentChanged) -> PoisonPillContent(settingItem, pill, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeFlags) -> rerenderPoisonPillScreen(settingItem, pill, changed, (Composer) scopeComposer, (Integer) scopeFlags));
      }

   }

   public static final Unit openLink(Context context, String url, String label) {
      // label is only null-checked; navigation uses url alone.
      url.getClass();
      label.getClass();
      openInBrowser(context, url);
      return Unit.a;
   }

   public static final void WithUnbreakableLinks(String text, List links, ComposableRenderer content, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1368934856);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(links) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 256 : 128;
      }

      // 147 combines the force bit with the low bits of text, links and content, and 146
      // (2|16|128) is the all-unchanged pattern.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1368934856, dirty, -1, "com.peltador.android.poisonpill.ui.WithUnbreakableLinks (PoisonPillScreen.kt:178)");
         }

         // Nothing is remembered here, so every run that is not skipped rebuilds the rewritten
         // strings and link list.
         Pair unbreakable = insertUnbreakableSpaces(text, links);
         // dirty & 896 forwards only content's slot. The text and links slots stay 0, so the
         // callee compares the rewritten values itself.
         content.invoke((String) unbreakable.a(), (List) unbreakable.b(), restartComposer, dirty & 896);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeFlags) -> rerenderWithUnbreakableLinks(text, links, content, changed, (Composer) scopeComposer, (Integer) scopeFlags));
      }

   }

   public static final LifecycleOwner findHostActivity(Context context) {
      context.getClass();
      // The walk unwraps ContextWrapper layers until one is a LifecycleOwner. When it reaches a
      // context that is not a wrapper, it returns null, even if that context is itself a
      // LifecycleOwner.
      while (context instanceof ContextWrapper) {
         if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
         }

         context = ((ContextWrapper) context).getBaseContext();
         // A wrapper whose base context is null throws here.
         context.getClass();
      }

      return null;
   }

   // Link texts get no-break spaces and a word joiner after each slash so they are not split across lines.
   public static final Pair insertUnbreakableSpaces(String text, List links) {
      // A null text throws. A null links list returns the text unchanged, paired with an empty
      // list.
      text.getClass();
      List updatedLinks = new ArrayList<>();
      if (links != null) {
         Iterator iterator = ((Iterable) links).iterator();
         String result = text;

         while (iterator.hasNext()) {
            LinkItem link = (LinkItem) iterator.next();
            String unbreakableText = kotlin.text.f.S(kotlin.text.f.S(link.getText(), " ", "\u00a0", false, 4, null), "/", "/\u2060", false, 4, null);
            result = kotlin.text.f.S(result, link.getText(), unbreakableText, false, 4, null);
            // The copy carries unbreakableText, so each returned link's text is the same string
            // that was substituted into the body text.
            updatedLinks.add(LinkItem.copy(link, unbreakableText, null, null, null, 14, null));
         }

         text = result;
      }

      return TuplesKt.to(text, updatedLinks);
   }

   // Opens the URL in the browser app and closes the hosting activity.
   public static final void openInBrowser(Context context, String url) {
      // makeMainSelectorActivity builds an ACTION_MAIN intent whose selector asks for the browser
      // category, and the URL is set as data on the main intent.
      Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
      intent.setData(Uri.parse(url));

      try {
         context.startActivity(intent);
         // The activity is finished only after startActivity returns without throwing. An owner
         // that is not an Activity, or a null owner, is left as it is.
         LifecycleOwner owner = findHostActivity(context);
         Activity activity = owner instanceof Activity ? (Activity) owner : null;
         if (activity != null) {
            activity.finish();
         }
         return;
      } catch (ActivityNotFoundException exception) {
         // No matching browser: the error is logged under the PoisonPill tag and the screen stays
         // open.
         Logger5.LoggerFactory.tag("PoisonPill").error(exception, "No browser found to open the link");
         return;
      }
   }
}
