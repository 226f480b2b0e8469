/*
 * Draws one row of a show list in Jetpack Compose: the show's artwork, a weighted column with the
 * title and description, and, when the show is followable, a follow toggle. ShowListItem follows
 * the Compose compiler's restartable protocol. It folds per-parameter change bits into one mask,
 * skips the body when every argument is unchanged, and fills in defaults for omitted arguments. It
 * then registers ShowListItemUpdate so the runtime can run it again with the same arguments.
 * Tapping the row passes the show's id to function1, and tapping the toggle passes it to
 * function12; both default to remembered no-ops.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ShowListItemContent {
  /**
   * Size given to the artwork's modifier in the row.
   */
  public static final float ItemHeight = DpUnit.fromFloat(80.0F);
  public static final AllShowsItemUi SampleShow = new AllShowsItemUi("nyt://show/the-jordan-avery-show", "The Jordan Avery Show", "",
      "Real conversations. Ideas that matter. So many book recommendations. Each Tuesday and Friday, Jordan Avery invites you into far-reaching conversations about hard problems.",
      false, Integer.valueOf(1));

  /**
   * Restart entry point that the recompose scope calls; i | 1 sets bit 0, the force bit, so the
   * re-run cannot skip, and Unit is returned as the lambda's result.
   */
  public static Unit ShowListItemUpdate(AllShowsItemUi allShowsItemUi, androidx.compose.ui.b bVar, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, int i, int i2, Composer composer, int i3) {
    ShowListItem(allShowsItemUi, bVar, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    return Unit.INSTANCE;
  }

  /**
   * i holds the caller's change bits, three per parameter starting at bit 1, with bit 0 forcing
   * execution; i2 has bit 1, 2 or 3 set when bVar, function1 or function12 was omitted and must
   * take its default.
   */
  public static final void ShowListItem(final AllShowsItemUi show, androidx.compose.ui.b bVar, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Composer composer, final int i, final int i2) {
    final Function1<? super String, Unit> function3;

    int changed = i;
    // Throws NullPointerException on a null show before any group is started.
    show.getClass();
    Composer restartComposer = composer.startRestartGroup(1976893837);
    // Show is compared only when the caller left its bits undetermined: 4 marks it changed, 2
    // unchanged.
    if ((i & 6) == 0) {
      changed = (restartComposer.changed(show) ? 4 : 2) | i;
    }
    // An omitted parameter is marked static (48 for this slot), so it never counts as changed;
    // otherwise 32 or 16, by the same rule as show.
    if ((i2 & 2) != 0) {
      changed |= 48;
    } else if ((i & 48) == 0) {
      changed |= restartComposer.changed(bVar) ? 32 : 16;
    }
    if ((i2 & 4) != 0) {
      changed |= 384;
    } else if ((i & 384) == 0) {
      changed |= restartComposer.changedInstance(function1) ? 256 : 128;
    }
    if ((i2 & 8) != 0) {
      changed |= 3072;
    } else if ((i & 3072) == 0) {
      changed |= restartComposer.changedInstance(function12) ? 2048 : 1024;
    }
    // 1171 selects each parameter's unchanged bit plus the force bit, and the body is skipped only
    // when the result is exactly 1170, all four unchanged and not forced. Example: show changed
    // gives 4|16|128|1024 = 1172, and 1172 & 1171 = 1168, so the body runs.
    if (restartComposer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
      // Defaults are applied only in the executing branch; a skipped call keeps what the slot
      // table already holds.
      if ((i2 & 2) != 0) {
        bVar = androidx.compose.ui.b.c_3;
      }
      if ((i2 & 4) != 0) {
        // The no-op is remembered so the same instance is passed on each composition, rather than
        // a new lambda that downstream equality checks would see as changed.
        Object rememberedSelect = restartComposer.rememberedValue();
        if (rememberedSelect == Composer.Companion.getEmpty()) {
          rememberedSelect = (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
              return onSelectNoOp((String) obj);
            }
          };
          restartComposer.updateRememberedValue(rememberedSelect);
        }
        function1 = (Function1) rememberedSelect;
      }
      final Function1<? super String, Unit> function2 = function1;
      final Function1<? super String, Unit> function4;
      if ((i2 & 8) != 0) {
        Object rememberedDismiss = restartComposer.rememberedValue();
        if (rememberedDismiss == Composer.Companion.getEmpty()) {
          rememberedDismiss = (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
              return onDismissNoOp((String) obj);
            }
          };
          restartComposer.updateRememberedValue(rememberedDismiss);
        }
        function4 = (Function1) rememberedDismiss;
      } else {
        function4 = function12;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1976893837, changed, -1, "com.peltador.android.shows.implementation.composable.ShowListItem (ShowListItem.kt:45)");
      }
      androidx.compose.ui.b fillWidth = SizeKt.h(bVar, 0.0F, 1, null);
      String openLabel = StringResources2.stringResource(ShowsStrings.shows_open_show, restartComposer, 0);
      SemanticsRole role = SemanticsRole.box(SemanticsRole.Companion.getButton());
      // The click lambda is rebuilt only when function1 (bits 7-9 equal 256) or show (bits 1-3
      // equal 4) was marked changed, or nothing is remembered yet; otherwise the remembered one,
      // which captured equal values, is reused.
      boolean clickInvalid = ((changed & 896) == 256) || ((changed & 14) == 4);
      Object rememberedClick = restartComposer.rememberedValue();
      if (clickInvalid || rememberedClick == Composer.Companion.getEmpty()) {
        rememberedClick = (Function0) () -> invokeClickCallback(function2, show);
        restartComposer.updateRememberedValue(rememberedClick);
      }
      // The whole filled-width row is the click target, with the open-show string as its label and
      // the button role for accessibility.
      androidx.compose.ui.b clickable = ClickableKt.q(fillWidth, false, openLabel, role, null, (Function0) rememberedClick, 9, null);
      androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
      SpacingTokens spacing = SpacingTokens.INSTANCE;
      androidx.compose.foundation.layout.c.f rowArrangement = arrangement.q(spacing.getRowSpacing());
      Alignments.Companion alignments = Alignments.Companion;
      // Row children are spaced by the row spacing token and centered vertically.
      LayoutPolicy rowPolicy = w.b(rowArrangement, alignments.getCenterVertically(), restartComposer, 48);
      int hashCode = Long.hashCode(ComposablesSupport.currentKeyHash(restartComposer, 0));
      CompositionLocals rowLocals = restartComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.b rowModifier = ComposedModifierKt.e(restartComposer, clickable);
      ComposeUiNode.Companion companion = ComposeUiNode.k0;
      Function0 rowConstructor = companion.b();
      // Every node start is preceded by this applier check, since nodes can only be emitted under
      // an applier.
      if (restartComposer.getApplier() == null) {
        ComposablesSupport.invalidApplier();
      }
      // Creates the row node on first composition and reuses it on recomposition; its measure
      // policy, composition locals, key hash and modifier are then written through the updater.
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
        restartComposer.createNode(rowConstructor);
      } else {
        restartComposer.useNode();
      }
      Composer rowUpdater = NodeUpdater.wrap(restartComposer);
      NodeUpdater.set(rowUpdater, rowPolicy, companion.d());
      NodeUpdater.set(rowUpdater, rowLocals, companion.f());
      NodeUpdater.set(rowUpdater, hashCode, companion.c());
      NodeUpdater.apply(rowUpdater, companion.a());
      NodeUpdater.set(rowUpdater, rowModifier, companion.e());
      RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
      String imageUrl = show.getImageUrl();
      androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
      // The artwork is the row's first child, sized by ItemHeight and clipped to corners rounded
      // by the spacing token's corner radius.
      ShowArtwork.display(imageUrl, null, ClipModifiers.clip(SizeKt.r(modifierCompanion, ItemHeight), CornerShapes.rounded(spacing.getCornerRadius())), restartComposer, 48, 0);
      // Weight 1 gives the text column whatever row width the artwork and toggle leave.
      androidx.compose.ui.b weighted = WeightModifiers.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
      LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacing.getColumnSpacing()), alignments.getStart(), restartComposer, 0);
      int hashCode2 = Long.hashCode(ComposablesSupport.currentKeyHash(restartComposer, 0));
      CompositionLocals columnLocals = restartComposer.getCurrentCompositionLocalMap();
      androidx.compose.ui.b columnModifier = ComposedModifierKt.e(restartComposer, weighted);
      Function0 columnConstructor = companion.b();
      if (restartComposer.getApplier() == null) {
        ComposablesSupport.invalidApplier();
      }
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
        restartComposer.createNode(columnConstructor);
      } else {
        restartComposer.useNode();
      }
      Composer columnUpdater = NodeUpdater.wrap(restartComposer);
      NodeUpdater.set(columnUpdater, columnPolicy, companion.d());
      NodeUpdater.set(columnUpdater, columnLocals, companion.f());
      NodeUpdater.set(columnUpdater, hashCode2, companion.c());
      NodeUpdater.apply(columnUpdater, companion.a());
      NodeUpdater.set(columnUpdater, columnModifier, companion.e());
      ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
      String title = show.getTitle();
      ShowsTypography typography = ShowsTypography.INSTANCE;
      androidx.compose.ui.text.w titleStyle = typography.titleStyle();
      AppTheme.Companion theme = AppTheme.Companion;
      long titleColor = theme.colors(restartComposer, 6).getContentPrimary();
      BasicText.text(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 131066);
      String description = show.getDescription();
      androidx.compose.ui.text.w descriptionStyle = typography.bodyStyle();
      // The description ends in an ellipsis when it overflows.
      BasicText.text(description, null, theme.colors(restartComposer, 6).getContentSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflowMode.Companion.getEllipsis(), false, 3, 0, null, descriptionStyle, restartComposer, 0, 24960, 110586);
      // Closes the column, so the follow toggle below becomes the row's next child.
      restartComposer.endNode();
      if (show.isFollowable()) {
        // Distinct replace-group keys for the two branches keep the toggle's remembered lambda
        // from being matched against the empty branch when followability flips.
        restartComposer.startReplaceGroup(910357812);
        boolean followed = show.isFollowed();
        // Same rule as the click lambda, keyed on function12 (bits 10-12 equal 2048) or show.
        boolean toggleInvalid = ((changed & 7168) == 2048) || ((changed & 14) == 4);
        Object rememberedToggle = restartComposer.rememberedValue();
        if (toggleInvalid || rememberedToggle == Composer.Companion.getEmpty()) {
          rememberedToggle = (Function0) () -> invokeToggleCallback(function4, show);
          restartComposer.updateRememberedValue(rememberedToggle);
        }
        FollowButton.toggle(followed, (Function0) rememberedToggle, null, restartComposer, 0, 4);
        restartComposer.endReplaceGroup();
      } else {
        restartComposer.startReplaceGroup(910516377);
        restartComposer.endReplaceGroup();
      }
      // Closes the row.
      restartComposer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      // function3 carries the callback actually used, possibly the default no-op, into the restart
      // lambda; on the skip path the given function12 is passed on.
      function3 = function4;
    } else {
      restartComposer.skipToGroupEnd();
      function3 = function12;
    }
    // Null when the body read nothing that can invalidate it, in which case no restart lambda is
    // registered.
    RestartScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // Final copies let the restart lambda capture the values after defaults were applied.
      final androidx.compose.ui.b bVar3 = bVar;
      final Function1<? super String, Unit> function15 = function1;
      scope.updateScope(new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          return ShowListItemUpdate(show, bVar3, function15, function3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
      });
    }
  }

  public static final Unit onSelectNoOp(String it) {
    // Rejects a null id even though the id is otherwise ignored.
    it.getClass();
    return Unit.INSTANCE;
  }

  public static final Unit onDismissNoOp(String it) {
    it.getClass();
    return Unit.INSTANCE;
  }

  public static final Unit invokeClickCallback(Function1 function1, AllShowsItemUi allShowsItemUi) {
    // Reads the id at tap time from the show captured when the lambda was last rebuilt.
    function1.invoke(allShowsItemUi.getId());
    return Unit.INSTANCE;
  }

  public static final Unit invokeToggleCallback(Function1 function1, AllShowsItemUi allShowsItemUi) {
    function1.invoke(allShowsItemUi.getId());
    return Unit.INSTANCE;
  }
}
