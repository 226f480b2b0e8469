/*
 * Three story lockups are drawn here: a row with an optional image and a title, a column with an
 * optional image, an opinion byline and a title, and a see-more card with a label and an arrow
 * icon. Each layout takes a model, an optional modifier and an optional click listener. It folds
 * per-argument change state into a dirty bit mask, resolves defaults for omitted arguments, builds
 * a click lambda that passes the model to the listener, and emits its nodes. At the end it
 * registers a restart lambda, which calls the matching restart method with the modifier and
 * listener already resolved.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle;
import com.peltador.android.unfear.nytdesignsystem.model.StyledText;
import com.peltador.android.unfear.reader.model.ImageElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layout composables for various story templates used in the application.
 */
public abstract class StoryLayouts {
  // Re-invoked by the runtime when the scope of the plain thumbnail layout recomposes.
  public static Unit restartPlainThumbnailTitleLayout(
          SeeMoreOnMostPopularTitleLockup titleLockup,
          androidx.compose.ui.b modifier,
          ThumbnailClickListener onClick, int changed, int defaults, y74 composer, int ignoredChanged) {
    // The modifier and listener passed back here are the ones the layout already resolved. Setting
    // bit 1 in changed therefore lets the body take the branch that skips default resolution.
    PlainThumbnailTitleLayout(titleLockup, modifier, onClick, composer, ChangedBits.updated(changed | 1), defaults);
    return Unit.a;
  }

  // Re-invoked by the runtime when the scope of the horizontal layout recomposes.
  public static Unit restartHorizontalArticleThumbnailTitleLayout(
          HorizontalArticleModel horizontalModel,
          androidx.compose.ui.b modifier,
          ResultListener3 onClick, int changed, int defaults, y74 composer, int ignoredChanged) {
    // The horizontal model and the resolved arguments come from the lambda that the layout
    // registers at its end.
    HorizontalArticleThumbnailTitleLayout(horizontalModel, modifier, onClick, composer, ChangedBits.updated(changed | 1), defaults);
    return Unit.a;
  }

  // Re-invoked by the runtime when the scope of the vertical layout recomposes.
  public static Unit restartVerticalArticleThumbnailTitleLayout(
          LockupThumbnail lockupThumbnail,
          androidx.compose.ui.b modifier,
          ResultListener3 onClick, int changed, int defaults, y74 composer, int ignoredChanged) {
    // The original defaults mask is kept, so a defaulted listener still has its change slot
    // cleared on the next pass.
    VerticalArticleThumbnailTitleLayout(lockupThumbnail, modifier, onClick, composer, ChangedBits.updated(changed | 1), defaults);
    return Unit.a;
  }

  /**
   * Lays the model out as one clickable row: an optional image, then the title. The model must be
   * non-null, while defaults bits 2 and 4 mark the modifier and onClick as omitted.
   */
  public static final void HorizontalArticleThumbnailTitleLayout(
          final HorizontalArticleModel horizontalModel,
          final androidx.compose.ui.b modifier,
          final ResultListener3 onClick, y74 composer, final int changed,
          final int defaults) {
    ResultListener3 listener = onClick;
    int dirty = changed;
    Intrinsics.checkNotNullParameter(horizontalModel, "horizontalModel");
    y74 group = composer.D(-574186931);
    // Each argument owns a three-bit slot in dirty: 2, 4 and 8 for the model, 16 and 32 for the
    // modifier, and 128, 256 and 512 for onClick. When the caller's model bits under mask 6 are
    // zero, the slot is filled with 4 or 2, and bit 8 chooses which check decides.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? group.t(horizontalModel) : group.S(horizontalModel)) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    androidx.compose.ui.b layoutModifier;
    // Defaults bit 2 means the modifier was omitted. Its slot is forced to 48, and the substitute
    // is chosen later, in the default-resolution branch.
    if (modifierDefault != 0) {
      dirty |= 48;
      layoutModifier = modifier;
    } else if ((changed & 48) == 0) {
      layoutModifier = modifier;
      dirty |= group.t(modifier) ? 32 : 16;
    } else {
      layoutModifier = modifier;
    }
    if ((changed & 384) == 0) {
      // When onClick is omitted (defaults bit 4), the slot is always marked 128, because the
      // passed value is replaced by a default listener.
      dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? group.t(onClick) : group.S(onClick)) ? 256 : 128;
    }
    // 147 is 1|2|16|128 and 146 is 2|16|128. The condition given to group.g is false only when
    // bits 2, 16 and 128 are set and bit 1 is clear; any slot marked 4, 32 or 256 makes it true.
    if (group.g((dirty & 147) != 146, dirty & 1)) {
      group.T();
      // Bit 1 of changed comes from the restart path. This branch keeps the modifier and listener
      // it was given and only clears the listener slot when that listener was defaulted.
      if ((changed & 1) != 0 && !group.q()) {
        group.p();
        if ((defaults & 4) != 0) {
          // -897 is ~896, which clears all three onClick bits.
          dirty &= -897;
        }
      } else {
        // This is the only branch that resolves defaults: androidx.compose.ui.b.c_3 replaces an
        // omitted modifier, and the article listener replaces an omitted onClick.
        layoutModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : layoutModifier;
        if ((defaults & 4) != 0) {
          listener = ReaderClickListeners.INSTANCE.articleListener(group, 6);
          dirty &= -897;
        }
      }
      group.L();
      if (CompositionTrace.isActive()) {
        CompositionTrace.start(-574186931, dirty, -1, "com.peltador.android.unfear.reader.composable.HorizontalArticleThumbnailTitleLayout (StoryLayouts.kt:140)");
      }
      androidx.compose.ui.b sized = SizeKt.w(PaddingModifiers.padding(layoutModifier, tz6.i(16.0f), 0.0f, 0.0f, 0.0f, 14, null), tz6.i(320.0f));
      // & binds before ^, so the left term is (dirty & 896) ^ 384. That value exceeds 256 only
      // when the onClick slot is 0 or has 512 set, and in those cases group.S decides; a slot of
      // exactly 256 forces a rebuild. The non-short-circuit | evaluates both the listener term and
      // the model term.
      boolean invalid = ((dirty & 896 ^ 384) > 256 && group.S(listener) || (dirty & 384) == 256)
              | ((dirty & 14) == 4 || (dirty & 8) != 0 && group.S(horizontalModel));
      Object clickAction = group.Q();
      // A new lambda is built when either term is true or when the value from group.Q() equals
      // y74.a_4.a(). Otherwise the earlier lambda is reused.
      if (invalid || clickAction == y74.a_4.a()) {
        // This copy exists because listener is reassigned above, and a Java lambda can capture
        // only effectively final locals.
        ResultListener3 clickListener = listener;
        clickAction = (Function0) () -> invokeArticleClick(clickListener, horizontalModel);
        group.J(clickAction);
      }
      androidx.compose.ui.b clickable = ClickableKt.q(sized, false, null, null, null, (Function0) clickAction, 15, null);
      xo.c verticalAlignment = xo.a_4.i();
      LayoutPolicy rowPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), verticalAlignment, group, 48);
      // Long.hashCode folds the key to an int as (int)(v ^ (v >>> 32)). For example, 0x100000002L
      // gives 3.
      int keyHash = Long.hashCode(CompositionKeys.keyHash(group, 0));
      n94 locals = group.h();
      androidx.compose.ui.b materialized = ComposedModifierKt.e(group, clickable);
      ComposeUiNode.Companion node = ComposeUiNode.k0;
      Function0 factory = node.b();
      if (group.E() == null) {
        CompositionKeys.reportInvalidApplier();
      }
      group.m();
      if (group.C()) {
        group.V(factory);
      } else {
        group.i();
      }
      y74 updater = z6o.c(group);
      z6o.g(updater, rowPolicy, node.d());
      z6o.g(updater, locals, node.f());
      z6o.g(updater, keyHash, node.c());
      z6o.f(updater, node.a());
      z6o.g(updater, materialized, node.e());
      esi rowScope = esi.a;
      // Each branch opens and closes its own keyed group, including the empty one, so the image
      // and no-image paths make matching pairs of calls.
      if (horizontalModel.getImage() != null) {
        group.u(771114309);
        ImageElement image = horizontalModel.getImage();
        float f = 84.0f;
        ArticleImages.image(ImageElement.copyWith(image, 0, 0, null, null, null, 23, null), null, null, tz6.i(f), 1.0f, null, group, 27648, 38);
        group.r();
      } else {
        group.u(771287289);
        group.r();
      }
      // The title is drawn whether or not an image exists, and it comes after the image when there
      // is one.
      StyledText content = horizontalModel.getTitle();
      androidx.compose.ui.b titleModifier = PaddingModifiers.padding(androidx.compose.ui.b.c_3, tz6.i(16.0f), 0.0f, 0.0f, 0.0f, 14, null);
      TextKt3.annotatedText(content.toAnnotatedString(group, StyledText.REVISION), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, group, 48, 0, 262140);
      group.k();
      if (CompositionTrace.isActive()) {
        CompositionTrace.end();
      }
    } else {
      group.p();
    }
    // This is captured after the branch, so the restart lambda gets the default listener if one
    // was resolved and the caller's listener otherwise.
    final ResultListener3 resultListener3 = listener;
    ehj scope = group.F();
    // A restart lambda is registered only when group.F() returns a scope.
    if (scope != null) {
      final androidx.compose.ui.b restartModifier = layoutModifier;
      scope.a((nextComposer, nextChanged) -> restartHorizontalArticleThumbnailTitleLayout(
              horizontalModel,
              restartModifier,
              resultListener3,
              changed,
              defaults,
              nextComposer,
              nextChanged));
    }
  }

  /**
   * Passes the whole horizontal model to the listener and returns Unit so that the lambda fits
   * Function0.
   */
  public static final Unit invokeArticleClick(ResultListener3 onClick, final HorizontalArticleModel horizontalModel) {
    onClick.onResult(horizontalModel);
    return Unit.a;
  }

  /**
   * Draws a column holding a rounded, surface-colored box built from sizes 282 and 188. Inside the
   * box, a row shows the see-more label and an arrow icon, and a click sends a
   * ThumbnailClickEvent.
   */
  public static final void PlainThumbnailTitleLayout(
          final SeeMoreOnMostPopularTitleLockup titleLockup,
          final androidx.compose.ui.b modifier,
          final ThumbnailClickListener onClick, y74 composer, final int changed,
          final int defaults) {
    ThumbnailClickListener listener = onClick;
    int dirty = changed;
    Intrinsics.checkNotNullParameter(titleLockup, "titleLockup");
    y74 group = composer.D(749764057);
    // Change slots and defaults bits follow the same layout as in the horizontal layout: the model
    // under mask 14, the modifier under 48 and onClick under 896.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? group.t(titleLockup) : group.S(titleLockup)) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    androidx.compose.ui.b layoutModifier;
    if (modifierDefault != 0) {
      dirty |= 48;
      layoutModifier = modifier;
    } else if ((changed & 48) == 0) {
      layoutModifier = modifier;
      dirty |= group.t(modifier) ? 32 : 16;
    } else {
      layoutModifier = modifier;
    }
    if ((changed & 384) == 0) {
      dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? group.t(onClick) : group.S(onClick)) ? 256 : 128;
    }
    if (group.g((dirty & 147) != 146, dirty & 1)) {
      group.T();
      if ((changed & 1) != 0 && !group.q()) {
        group.p();
        // As in the article layouts, only the onClick slot is cleared, using ~896.
        dirty = (defaults & 4) != 0 ? dirty & -897 : dirty;
      } else {
        layoutModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : layoutModifier;
        if ((defaults & 4) != 0) {
          // An omitted onClick falls back to the thumbnail listener instead of the article one,
          // since this layout takes a ThumbnailClickListener.
          listener = ReaderClickListeners.INSTANCE.thumbnailListener(group, 6);
          dirty &= -897;
        }
      }
      group.L();
      if (CompositionTrace.isActive()) {
        CompositionTrace.start(749764057, dirty, -1, "com.peltador.android.unfear.reader.composable.PlainThumbnailTitleLayout (StoryLayouts.kt:213)");
      }
      androidx.compose.ui.b padded = PaddingModifiers.paddingSymmetric(layoutModifier, tz6.i(8.0f), 0.0f, 2, null);
      // The rebuild test matches the horizontal layout's, with titleLockup in the model slot.
      boolean invalid = ((dirty & 896 ^ 384) > 256 && group.S(listener) || (dirty & 384) == 256)
              | ((dirty & 14) == 4 || (dirty & 8) != 0 && group.S(titleLockup));
      Object clickAction = group.Q();
      if (invalid || clickAction == y74.a_4.a()) {
        ThumbnailClickListener clickListener = listener;
        clickAction = (Function0) () -> invokePlainClick(clickListener, titleLockup);
        group.J(clickAction);
      }
      androidx.compose.ui.b clickable = ClickableKt.q(padded, false, null, null, null, (Function0) clickAction, 15, null);
      androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
      androidx.compose.foundation.layout.c.n vertical = arrangement.j();
      xo.a alignments = xo.a_4;
      LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(vertical, alignments.k(), group, 0);
      int keyHash = Long.hashCode(CompositionKeys.keyHash(group, 0));
      n94 locals = group.h();
      androidx.compose.ui.b materialized = ComposedModifierKt.e(group, clickable);
      ComposeUiNode.Companion node = ComposeUiNode.k0;
      Function0 factory = node.b();
      if (group.E() == null) {
        CompositionKeys.reportInvalidApplier();
      }
      group.m();
      if (group.C()) {
        group.V(factory);
      } else {
        group.i();
      }
      y74 updater = z6o.c(group);
      z6o.g(updater, columnPolicy, node.d());
      z6o.g(updater, locals, node.f());
      z6o.g(updater, keyHash, node.c());
      z6o.f(updater, node.a());
      z6o.g(updater, materialized, node.e());
      ColumnScope3 columnScope = ColumnScope3.INSTANCE;
      androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
      // The sizes and the 3-unit rounded shape are applied to a fresh base modifier, not to the
      // caller's. The caller's modifier therefore reaches only the outer column.
      androidx.compose.ui.b card = ClipModifiers.clip(SizeKt.i(SizeKt.w(emptyModifier, tz6.i(282.0f)), tz6.i(188.0f)), CornerShapes.rounded(tz6.i(3.0f)));
      ColorTokens.ThemeTokensCompanion themeTokensCompanion = ColorTokens.Companion;
      androidx.compose.ui.b background = BackgroundKt.d(card, themeTokensCompanion.colors(group, 6).surfaceColor(), null, 2, null);
      // This is the second of three nested layouts in this body (column, box, row), and each is
      // set up with its own policy, key hash and locals.
      LayoutPolicy boxPolicy = BoxKt2.boxMeasurePolicy(alignments.o(), false);
      int boxKeyHash = Long.hashCode(CompositionKeys.keyHash(group, 0));
      n94 boxLocals = group.h();
      androidx.compose.ui.b boxMaterialized = ComposedModifierKt.e(group, background);
      Function0 boxFactory = node.b();
      if (group.E() == null) {
        CompositionKeys.reportInvalidApplier();
      }
      group.m();
      if (group.C()) {
        group.V(boxFactory);
      } else {
        group.i();
      }
      y74 boxUpdater = z6o.c(group);
      z6o.g(boxUpdater, boxPolicy, node.d());
      z6o.g(boxUpdater, boxLocals, node.f());
      z6o.g(boxUpdater, boxKeyHash, node.c());
      z6o.f(boxUpdater, node.a());
      z6o.g(boxUpdater, boxMaterialized, node.e());
      // The row's modifier also starts from the base modifier, aligned inside the box by
      // alignments.d() and padded by 16.
      androidx.compose.ui.b paddingAll = PaddingModifiers.paddingAll(BoxScopeInstance.a.a(emptyModifier, alignments.d()), tz6.i(16.0f));
      LayoutPolicy rowPolicy = w.b(arrangement.i(), alignments.l(), group, 0);
      int rowKeyHash = Long.hashCode(CompositionKeys.keyHash(group, 0));
      n94 rowLocals = group.h();
      androidx.compose.ui.b rowMaterialized = ComposedModifierKt.e(group, paddingAll);
      Function0 rowFactory = node.b();
      if (group.E() == null) {
        CompositionKeys.reportInvalidApplier();
      }
      group.m();
      if (group.C()) {
        group.V(rowFactory);
      } else {
        group.i();
      }
      y74 rowUpdater = z6o.c(group);
      z6o.g(rowUpdater, rowPolicy, node.d());
      z6o.g(rowUpdater, rowLocals, node.f());
      z6o.g(rowUpdater, rowKeyHash, node.c());
      z6o.f(rowUpdater, node.a());
      z6o.g(rowUpdater, rowMaterialized, node.e());
      bsi rowScope = esi.a;
      // The label comes from the see_more_story_lockup_label string resource and uses the theme
      // content color, which the arrow also uses.
      TextKt3.text(StringResources2.get(ReaderStrings.see_more_story_lockup_label, group, 0), null, themeTokensCompanion.colors(group, 6).contentColor(), 0L, null, p.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 196608, 0, 131034);
      mja arrowIcon = ArrowIcons.arrowRight(IconSets.INSTANCE.filled());
      androidx.compose.ui.b iconModifier = rowScope.b(SizeKt.r(emptyModifier, tz6.i(18.0f)), alignments.a());
      // The icon's content description is the plain text of the lockup title.
      IconComposables.icon(arrowIcon, titleLockup.getTitle().getText(), iconModifier, themeTokensCompanion.colors(group, 6).contentColor(), group, 0, 0);
      group.k();
      group.k();
      group.k();
      if (CompositionTrace.isActive()) {
        CompositionTrace.end();
      }
    } else {
      group.p();
    }
    ehj scope = group.F();
    if (scope != null) {
      final androidx.compose.ui.b restartModifier = layoutModifier;
      final ThumbnailClickListener thumbnailClickListener = listener;
      scope.a((nextComposer, nextChanged) -> restartPlainThumbnailTitleLayout(
              titleLockup,
              restartModifier,
              thumbnailClickListener,
              changed,
              defaults,
              nextComposer,
              nextChanged));
    }
  }

  public static final Unit invokePlainClick(ThumbnailClickListener onClick, final SeeMoreOnMostPopularTitleLockup titleLockup) {
    // For each click, copies the url, uri, title, label, name and offline availability from the
    // lockup into a new ThumbnailClickEvent.
    onClick.onThumbnailClick(new ThumbnailClickEvent(titleLockup.getUrl(), titleLockup.getUri(), titleLockup.getTitle(), titleLockup.getLabel(), titleLockup.getName(), titleLockup.isAvailableOffline()));
    return Unit.a;
  }

  /**
   * Lays a clickable column out at one shared width: an optional image, a byline only for opinion
   * sections, then the title. Arguments, change slots and defaults follow the horizontal layout.
   */
  public static final void VerticalArticleThumbnailTitleLayout(
          final LockupThumbnail lockupThumbnail,
          final androidx.compose.ui.b modifier,
          final ResultListener3 onClick, y74 composer, final int changed, final int defaults) {
    ResultListener3 listener = onClick;
    int dirty = changed;
    Intrinsics.checkNotNullParameter(lockupThumbnail, "lockupThumbnail");
    y74 group = composer.D(-50000065);
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? group.t(lockupThumbnail) : group.S(lockupThumbnail)) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    androidx.compose.ui.b layoutModifier;
    if (modifierDefault != 0) {
      dirty |= 48;
      layoutModifier = modifier;
    } else if ((changed & 48) == 0) {
      layoutModifier = modifier;
      dirty |= group.t(modifier) ? 32 : 16;
    } else {
      layoutModifier = modifier;
    }
    if ((changed & 384) == 0) {
      dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? group.t(onClick) : group.S(onClick)) ? 256 : 128;
    }
    if (group.g((dirty & 147) != 146, dirty & 1)) {
      group.T();
      if ((changed & 1) != 0 && !group.q()) {
        group.p();
        if ((defaults & 4) != 0) {
          dirty &= -897;
        }
      } else {
        layoutModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : layoutModifier;
        if ((defaults & 4) != 0) {
          // An omitted onClick gets the same article listener as in the horizontal layout, since
          // both take ResultListener3.
          listener = ReaderClickListeners.INSTANCE.articleListener(group, 6);
          dirty &= -897;
        }
      }
      group.L();
      if (CompositionTrace.isActive()) {
        CompositionTrace.start(-50000065, dirty, -1, "com.peltador.android.unfear.reader.composable.VerticleArticleThumbnailTitleLayout (StoryLayouts.kt:168)");
      }
      // Only this outer padding uses the caller's modifier. The image, byline and title build
      // their modifiers from the base modifier.
      androidx.compose.ui.b padded = PaddingModifiers.padding(layoutModifier, tz6.i(16.0f), 0.0f, 0.0f, 0.0f, 14, null);
      boolean invalid = ((dirty & 896 ^ 384) > 256 && group.S(listener) || (dirty & 384) == 256)
              | ((dirty & 14) == 4 || (dirty & 8) != 0 && group.S(lockupThumbnail));
      Object clickAction = group.Q();
      if (invalid || clickAction == y74.a_4.a()) {
        ResultListener3 clickListener = listener;
        clickAction = (Function0) () -> invokeVerticalClick(clickListener, lockupThumbnail);
        group.J(clickAction);
      }
      androidx.compose.ui.b clickable = ClickableKt.q(padded, false, null, null, null, (Function0) clickAction, 15, null);
      LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), xo.a_4.k(),
              group, 0);
      int keyHash = Long.hashCode(CompositionKeys.keyHash(group, 0));
      n94 locals = group.h();
      androidx.compose.ui.b materialized = ComposedModifierKt.e(group, clickable);
      ComposeUiNode.Companion node = ComposeUiNode.k0;
      Function0 factory = node.b();
      if (group.E() == null) {
        CompositionKeys.reportInvalidApplier();
      }
      group.m();
      if (group.C()) {
        group.V(factory);
      } else {
        group.i();
      }
      y74 updater = z6o.c(group);
      z6o.g(updater, columnPolicy, node.d());
      z6o.g(updater, locals, node.f());
      z6o.g(updater, keyHash, node.c());
      z6o.f(updater, node.a());
      z6o.g(updater, materialized, node.e());
      ColumnScope3 columnScope = ColumnScope3.INSTANCE;
      float f = 282.0f;
      // One width, built from 282, is passed to the image, the byline and the title alike.
      float width = tz6.i(f);
      // Opinion status is decided once from the section name, before any child is drawn.
      boolean isOpinion = Asset.Companion_2.isOpinion(lockupThumbnail.getSectionName());
      if (lockupThumbnail.getImage() != null) {
        group.u(1696865432);
        ArticleImages.image(lockupThumbnail.getImage(), PaddingModifiers.padding(androidx.compose.ui.b.c_3, 0.0f, 0.0f, 0.0f, tz6.i(8.0f), 7, null), null, width, 1.5f, null, group, 27696, 36);
        group.r();
      } else {
        group.u(1697143161);
        group.r();
      }
      if (isOpinion) {
        group.u(1697178315);
        String sectionName = lockupThumbnail.getSectionName();
        // checkNotNull throws if the section name is null, and it runs before the byline string is
        // built.
        Intrinsics.checkNotNull(sectionName);
        // The text is the section name, two spaces, a bar, two spaces, then the byline. For
        // example, section A and byline B give "A  |  B".
        TextKt3.annotatedText(StyledStrings.styled(sectionName + "  |  " + lockupThumbnail.getByline(), NytTextStyle.BYLINE_OPINIONDISCOVERY, false, group, 48, 2), PaddingModifiers.padding(SizeKt.w(androidx.compose.ui.b.c_3, width), 0.0f, 0.0f, 0.0f, tz6.i(4.0f), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, group, 48, 0, 262140);
        group.r();
      } else {
        group.u(1697499289);
        group.r();
      }
      StyledText content = lockupThumbnail.getTitle();
      androidx.compose.ui.b titleModifier = PaddingModifiers.padding(SizeKt.w(androidx.compose.ui.b.c_3, width), 0.0f, 0.0f, 0.0f, tz6.i(16.0f), 7, null);
      TextKt3.annotatedText(content.toAnnotatedString(group, StyledText.REVISION), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, group, 48, 0, 262140);
      group.k();
      if (CompositionTrace.isActive()) {
        CompositionTrace.end();
      }
    } else {
      group.p();
    }
    final ResultListener3 resultListener3 = listener;
    ehj scope = group.F();
    if (scope != null) {
      // As in the other layouts, the restart lambda receives the resolved modifier and listener.
      final androidx.compose.ui.b restartModifier = layoutModifier;
      scope.a((nextComposer, nextChanged) -> restartVerticalArticleThumbnailTitleLayout(
              lockupThumbnail,
              restartModifier,
              resultListener3,
              changed,
              defaults,
              nextComposer,
              nextChanged));
    }
  }

  public static final Unit invokeVerticalClick(ResultListener3 onClick, final LockupThumbnail lockupThumbnail) {
    // Passes the lockup itself to onResult, not a built event.
    onClick.onResult(lockupThumbnail);
    return Unit.a;
  }
}
