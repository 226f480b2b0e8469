/*
 * Composes a themed story list item. StoryListItem resolves defaults (theme story list, media
 * position, responsive). It may turn side-by-side media positions into Fill when the density value
 * is large, and it puts a click handler in front of the caller's modifier. It then provides an
 * overridden theme whose story-list slot receives the resolved style, and composes
 * StoryListItemContent under it. StoryListItemContent adds background and border and picks
 * PosterLockup or ContentLockup; PosterLockup layers media, a solid overlay and a gradient scrim
 * around a ContentLockup. Each composable packs per-parameter change bits and registers a lambda
 * that repeats the call for recomposition.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Has only static composables and the lambda targets they register; no instance state is kept
 * here.
 */
public abstract class StoryListItemComposables {

    /**
     * Restart target for PosterLockup. It forwards the captured arguments with bit 0 forced on
     * through updateChangedFlags(i | 1) and passes the defaults mask i2 unchanged, so defaulted
     * parameters are resolved again on the rerun. The trailing int i3 is ignored.
     */
    public static Unit PosterLockup$lambda$7$lambda$6(Modifier modifier, Function2 headline, Function2 media,
            Function2 footer, int i, int i2, Composer composer, int i3) {
        PosterLockup(modifier, headline, media, footer, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    /**
     * Item body under the overridden theme. It receives itemModifier, which already carries the
     * click handler when one exists, appends optional background and border modifiers after it,
     * and wraps everything in one box node that holds either the poster or the content lockup.
     */
    public static Unit StoryListItemContent(Modifier modifier, PosterStyle posterStyle, Function2 headline,
            Function2 media, Function2 footer, Composer composer, int i) {
        // The first argument to composer.g is false only when bit 0 of i is clear and bit 1 is
        // set; then only composer.p() in the else branch runs.
        if (composer.g((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the key StoryListItem gives this lambda in
                // rememberComposableLambda.
                ComposerKt.traceEventStart(-285814194, i, -1,
                        "com.peltador.android.tpl.storylist.StoryListItem.<anonymous> (StoryListItem.kt:76)");
            }
            // Every style value below comes from the local theme's story list, not from
            // StoryListItem's storyListTheme argument, which only feeds the posterStyle fallback
            // there.
            StoryListTheme storyList = ((TplTheme) composer.d(ThemeLocals.getLocalTheme())).getStoryList();
            float itemCornerRadius = storyList.getItemCornerRadius();
            ThemeColor itemBackgroundColor = storyList.getItemBackgroundColor();
            // borderColor stays null when the theme has no border color; backgroundColor is
            // assigned on both branches instead.
            ComposeColor borderColor = null;
            ComposeColor backgroundColor;
            // A missing background color means no background modifier at all, not a transparent
            // one.
            if (itemBackgroundColor == null) {
                composer.u(-2065285913);
                composer.r();
                backgroundColor = null;
            } else {
                composer.u(210472538);
                long composeColor = itemBackgroundColor.getComposeColor(composer, 0);
                composer.r();
                backgroundColor = ComposeColor.n(composeColor);
            }
            ThemeColor itemBorderColor = storyList.getItemBorderColor();
            if (itemBorderColor == null) {
                composer.u(-2065215481);
                composer.r();
            } else {
                composer.u(210474810);
                long composeColor2 = itemBorderColor.getComposeColor(composer, 0);
                composer.r();
                borderColor = ComposeColor.n(composeColor2);
            }
            // The width is read even when there is no border color, but it is only used if
            // borderColor is non-null.
            float itemBorderWidth = storyList.getItemBorderWidth();
            // The background is chained before the border, both shaped by CornerShapes.c with the
            // same corner radius; a missing color contributes only Modifier.c_3. Both come after
            // the caller's modifier, so a click modifier added in StoryListItem comes first.
            Modifier decorated = modifier.k(backgroundColor != null
                    ? BackgroundKt.c(Modifier.c_3, backgroundColor.B(), CornerShapes.c(itemCornerRadius))
                    : Modifier.c_3)
                    .k(borderColor != null
                            ? BorderKt.h(Modifier.c_3, itemBorderWidth, borderColor.B(), CornerShapes.c(itemCornerRadius))
                            : Modifier.c_3);
            // This box measure policy uses Alignment.Companion.o() with false; the other box nodes
            // in this file use the same pair.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.getMeasurePolicy(Alignment.Companion.o(), false);
            // Long.hashCode folds the 64-bit value from CompositionKt.b into the int key hash
            // written to the node below.
            int hashCode = Long.hashCode(CompositionKt.b(composer, 0));
            CompositionLocalMap localMap = composer.h();
            Modifier materialized = ComposedModifierKt.e(composer, decorated);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if (composer.E() == null) {
                CompositionKt.d();
            }
            // Node emission: composer.C() chooses between handing constructor to composer.V and
            // calling composer.i(). Everything composed before the matching composer.k() is a
            // child of this node.
            composer.m();
            if (composer.C()) {
                composer.V(constructor);
            } else {
                composer.i();
            }
            Composer updater = StateUtils.identity(composer);
            // Properties are written in a fixed order: measure policy, locals map, key hash, the
            // StateUtils.observe step, then the materialized modifier.
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, hashCode, companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, materialized, companion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Only isPoster() picks the lockup. Both lockups get a null modifier with defaults
            // mask 1, so they substitute Modifier.c_3 and the item decoration stays on this outer
            // box.
            if (posterStyle.isPoster()) {
                composer.u(-261318818);
                PosterLockup(null, headline, media, footer, composer, 0, 1);
                composer.r();
            } else {
                composer.u(-261138243);
                ContentLockup(null, headline, media, footer, composer, 0, 1);
                composer.r();
            }
            // Matches the composer.m() call that began this node.
            composer.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Restart target for ContentLockup. It forwards the captured arguments with bit 0 forced on
     * and the original defaults mask i2.
     */
    public static Unit ContentLockup$lambda$1(Modifier modifier, Function2 headline, Function2 media,
            Function2 footer, int i, int i2, Composer composer, int i3) {
        ContentLockup(modifier, headline, media, footer, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    /**
     * Named bridge for the slot lambda in StoryListItemSlot; it only forwards to
     * bindStoryListItem. The Integer from the lambda is unboxed on the way in.
     */
    public static Unit bindStoryListItemBoxed(PosterStyle posterStyle, StoryListItemBinder binder, Composer composer,
            int i) {
        return bindStoryListItem(posterStyle, binder, composer, i);
    }

    /**
     * Content of the theme override built in StoryListItem: it calls the scope's storyList with a
     * remembered lambda that binds posterStyle. A null storyListItemScope throws
     * NullPointerException at getClass() before anything else runs.
     */
    public static Unit StoryListItemSlot(PosterStyle posterStyle, StoryListItemScope storyListItemScope,
            Composer composer, int i) {
        storyListItemScope.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2125770337, i, -1,
                    "com.peltador.android.tpl.storylist.StoryListItem.<anonymous> (StoryListItem.kt:71)");
        }
        // Flags: i << 3 & 0x70 moves the incoming slot-0 bits into slot 1, and 6 fills slot 0 for
        // the lambda. Example: i = 2 gives 16 | 6 = 22.
        storyListItemScope.storyList(ComposableLambdaKt.rememberComposableLambda(-1394319214, true,
                (ComposableLambda) (given0, given1, given2) -> bindStoryListItemBoxed(posterStyle,
                        (StoryListItemBinder) given0, (Composer) given1, (Integer) given2),
                composer, 54), composer, i << 3 & 0x70 | 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.a;
    }

    /**
     * Restart target for StoryListItem. It forwards every captured argument with bit 0 forced on
     * and the defaults mask i2 unchanged, so a defaulted theme or style is resolved again.
     */
    public static Unit StoryListItem(Modifier modifier, StoryListTheme storyListTheme, boolean responsive,
            PosterStyle posterStyle, Function0 onClick, Function2 media, Function2 footer, Function2 headline, int i,
            int i2, Composer composer, int i3) {
        StoryListItem(modifier, storyListTheme, responsive, posterStyle, onClick, media, footer, headline, composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    /**
     * Column of media and headline (through TextSlot) plus an optional footer. It is padded by the
     * content insets of the theme's media position, and spaced and aligned by the story list
     * theme. Defaults mask i2: bit value 1 is modifier, 4 is media, 8 is footer; headline has no
     * default. StoryListItemContent calls it with mask 1, PosterLockupContent with mask 0.
     */
    public static final void ContentLockup(Modifier modifier, Function2 headline, Function2 media, Function2 footer,
            Composer composer, int i, int i2) {
        // i3 packs one 2-bit slot per parameter: bits 1-2 modifier, 4-5 headline, 7-8 media, 10-11
        // footer. A defaulted parameter gets code 3 in its slot (6, 0x180, 0xc00), and a slot the
        // caller already set is kept. Otherwise a true result from composer2.t or S gives the high
        // code (4, 32, 256, 2048) and a false result gives the low one.
        int i3 = i;
        Composer composer2 = composer.D(961740315);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer2.t(modifier) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer2.S(headline) ? 32 : 16;
        }
        int i5 = i2 & 4;
        Function2 media2;
        if (i5 != 0) {
            i3 |= 0x180;
            media2 = media;
        } else if ((i & 0x180) == 0) {
            media2 = media;
            i3 |= composer2.S(media) ? 256 : 128;
        } else {
            media2 = media;
        }
        int i6 = i2 & 8;
        Function2 footer2;
        if (i6 != 0) {
            i3 |= 0xc00;
            footer2 = footer;
        } else if ((i & 0xc00) == 0) {
            footer2 = footer;
            i3 |= composer2.S(footer) ? 2048 : 1024;
        } else {
            footer2 = footer;
        }
        Function2 footer3;
        // 0x493 keeps bit 0 and the low bit of each slot. The first argument is false only when i3
        // & 0x493 equals 0x492 (1170). Example: i = 0, i2 = 0 and all four checks false give
        // 2|16|128|1024 = 1170, so the else branch runs.
        if (composer2.g((i3 & 0x493) != 1170, i3 & 1)) {
            // Defaults are resolved only on this path: a missing modifier becomes Modifier.c_3,
            // and a missing media or footer becomes null.
            if (i4 != 0) {
                modifier = Modifier.c_3;
            }
            footer3 = null;
            if (i5 != 0) {
                media2 = null;
            }
            if (i6 == 0) {
                footer3 = footer2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(961740315, i3, -1,
                        "com.peltador.android.tpl.storylist.ContentLockup (StoryListItem.kt:122)");
            }
            // Insets follow the media position read from the local theme, not any posterStyle
            // argument.
            Modifier padded = PaddingModifiers.l(modifier, LockupPaddingProvider.toPaddingValues(
                    ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList().getMediaPosition()
                            .getContentInsets(),
                    composer2, 0, 0));
            Alignment.Horizontal horizontalAlignment = ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList()
                    .getHorizontalAlignment();
            // The measure policy is built from the theme's item spacing and horizontal alignment
            // and applies to the children composed into this node.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(
                    androidx.compose.foundation.layout.c.a.q(
                            ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList().getItemSpacing()),
                    horizontalAlignment, composer2, 0);
            int hashCode = Long.hashCode(CompositionKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.h();
            Modifier materialized = ComposedModifierKt.e(composer2, padded);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if (composer2.E() == null) {
                CompositionKt.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(constructor);
            } else {
                composer2.i();
            }
            Composer updater = StateUtils.identity(composer2);
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, hashCode, companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, materialized, companion.e());
            ColumnLayout columnScope = ColumnLayout.a;
            // TextSlot gets a null first argument with mask 1, media as its second and the
            // headline box lambda as its third. The expression i3 >> 3 & 0x70 moves media's slot
            // (0x180) into slot 1, and 0x180 gives the lambda's slot code 3. Example: media code
            // 256 becomes 32, so the flags are 32 | 0x180 = 416.
            TextSlotKt.TextSlot(null, media2, ComposableLambdaKt.rememberComposableLambda(1003000148, true,
                    (Function2) (given0, given1) -> ContentLockupContent(headline, (Composer) given0, (Integer) given1),
                    composer2, 54), composer2, i3 >> 3 & 0x70 | 0x180, 1);
            // The footer is composed after TextSlot in the same node, and only when one was given.
            // Both branches open a group key that is closed once by composer2.r().
            if (footer3 == null) {
                composer2.u(-1049957304);
            } else {
                composer2.u(-588058919);
                // i3 >> 9 & 0xe moves the footer slot (bits 10-11) to slot 0 of the footer's own
                // flags. Example: 2048 >> 9 = 4.
                footer3.invoke(composer2, i3 >> 9 & 0xe);
            }
            composer2.r();
            composer2.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.p();
            // When skipped, footer3 keeps the footer argument as passed, so the restart lambda
            // gets the same value.
            footer3 = footer2;
        }
        // The restart lambda captures the possibly resolved modifier, media and footer together
        // with the original i and i2. Because i2 is kept, defaulted slots are resolved again on
        // the rerun.
        Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScope = composer2.F();
        if (scopeUpdateScope != null) {
            Function2 media3 = media2;
            Function2 footer4 = footer3;
            scopeUpdateScope.a((given0, given1) -> ContentLockup$lambda$1(modifier2, headline, media3, footer4, i, i2,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Headline box for ContentLockup's TextSlot. It pads by the title insets of the theme's media
     * position and composes headline inside one box node.
     */
    public static final Unit ContentLockupContent(Function2 headline, Composer composer, int i) {
        if (composer.g((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1003000148, i, -1,
                        "com.peltador.android.tpl.storylist.ContentLockup.<anonymous>.<anonymous> (StoryListItem.kt:132)");
            }
            // Title insets come from the same media position as ContentLockup's content insets, so
            // both paddings change together.
            Modifier padded = PaddingModifiers.l(Modifier.c_3, LockupPaddingProvider.toPaddingValues(
                    ((TplTheme) composer.d(ThemeLocals.getLocalTheme())).getStoryList().getMediaPosition()
                            .getTitleInsets(),
                    composer, 0, 0));
            MeasurePolicy measurePolicy = BoxMeasurePolicies.getMeasurePolicy(Alignment.Companion.o(), false);
            int hashCode = Long.hashCode(CompositionKt.b(composer, 0));
            CompositionLocalMap localMap = composer.h();
            Modifier materialized = ComposedModifierKt.e(composer, padded);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if (composer.E() == null) {
                CompositionKt.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(constructor);
            } else {
                composer.i();
            }
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, hashCode, companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, materialized, companion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // headline always gets changed flags 0, whatever the outer flags hold.
            headline.invoke(composer, 0);
            composer.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Stacks media and text in an outer box. Media comes first, then an inner box that draws the
     * theme's overlay color and provides LocalInPoster = true to PosterLockupContent. The defaults
     * mask matches ContentLockup: bit value 1 is modifier, 4 is media, 8 is footer.
     */
    public static final void PosterLockup(Modifier modifier, Function2 headline, Function2 media, Function2 footer,
            Composer composer, int i, int i2) {
        // Same 2-bit slot packing as ContentLockup. The footer's slot is set here, but the footer
        // value itself is chosen only after the check below.
        int i3 = i;
        Composer composer2 = composer.D(-735350389);
        int i4 = i2 & 1;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (composer2.t(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer2.S(headline) ? 32 : 16;
        }
        int i5 = i2 & 4;
        Function2 media2;
        if (i5 != 0) {
            i3 |= 0x180;
            media2 = media;
        } else if ((i & 0x180) == 0) {
            media2 = media;
            i3 |= composer2.S(media) ? 256 : 128;
        } else {
            media2 = media;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= composer2.S(footer) ? 2048 : 1024;
        }
        Function2 footer2;
        if (composer2.g((i3 & 0x493) != 1170, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.c_3;
            }
            if (i5 != 0) {
                media2 = null;
            }
            if (i6 != 0) {
                footer2 = null;
            } else {
                footer2 = footer;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735350389, i3, -1,
                        "com.peltador.android.tpl.storylist.PosterLockup (StoryListItem.kt:152)");
            }
            // Each composition that is not skipped reads the overlay color, the gradient color
            // twice and the media position from the local theme.
            long overlayColor = ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList()
                    .getPosterOverlayColor().getComposeColor(composer2, 0);
            // scrimColors holds two variants of the gradient color made by ComposeColor.r, with
            // first float 0.2 and then 0.0, in that order. drawGradientScrim anchors the first one
            // at startY.
            List scrimColors = Lists.q(new ComposeColor[]{
                    ComposeColor.n(ComposeColor.r(((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList()
                            .getPosterGradientColor().getComposeColor(composer2, 0), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                    ComposeColor.n(ComposeColor.r(((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList()
                            .getPosterGradientColor().getComposeColor(composer2, 0), 0.0F, 0.0F, 0.0F, 0.0F, 14, null))});
            // mediaPosition comes from the theme, not from the style StoryListItemContent checked
            // with isPoster(). It decides both the content alignment and the edge the scrim starts
            // from.
            PosterStyle mediaPosition = ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList()
                    .getMediaPosition();
            // The outer box uses Modifier.c_3, not the caller's modifier; modifier2 goes to the
            // inner box and to PosterLockupContent instead.
            Modifier.a modifierCompanion = Modifier.c_3;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.getMeasurePolicy(alignmentCompanion.o(), false);
            int hashCode = Long.hashCode(CompositionKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.h();
            Modifier materialized = ComposedModifierKt.e(composer2, modifierCompanion);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if (composer2.E() == null) {
                CompositionKt.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(constructor);
            } else {
                composer2.i();
            }
            Composer updater = StateUtils.identity(composer2);
            StateUtils.updateIfChanged(updater, measurePolicy, companion.d());
            StateUtils.updateIfChanged(updater, localMap, companion.f());
            StateUtils.updateIfChanged(updater, hashCode, companion.c());
            StateUtils.observe(updater, companion.a());
            StateUtils.updateIfChanged(updater, materialized, companion.e());
            BoxScope boxScope = BoxScopeInstance.a;
            // Media is the first child of the outer box. The expression i3 >> 6 & 0xe moves
            // media's slot (bits 7-8) to slot 0 of its own flags. Example: 256 >> 6 = 4.
            if (media2 == null) {
                composer2.u(-1643794828);
            } else {
                composer2.u(639711021);
                media2.invoke(composer2, i3 >> 6 & 0xe);
            }
            composer2.r();
            // The overlay lambda is stored through composer2.J and rebuilt only when
            // composer2.z(overlayColor) returns true or the stored value equals Composer.a_4.a().
            // Otherwise the instance read by composer2.Q() is reused.
            boolean colorChanged = composer2.z(overlayColor);
            Object drawOverlay = composer2.Q();
            if (colorChanged || drawOverlay == Composer.a_4.a()) {
                drawOverlay = (Function1) drawScope -> drawSolidColor(overlayColor, (DrawScopeAdapter) drawScope);
                composer2.J(drawOverlay);
            }
            // composeDrawBehind attaches the cached overlay lambda to modifier2, which becomes the
            // inner box's modifier.
            Modifier overlaid = CacheDrawModifiersKt.composeDrawBehind(modifier2, (Function1) drawOverlay);
            MeasurePolicy measurePolicy2 = BoxMeasurePolicies.getMeasurePolicy(alignmentCompanion.o(), false);
            int hashCode2 = Long.hashCode(CompositionKt.b(composer2, 0));
            CompositionLocalMap localMap2 = composer2.h();
            Modifier materialized2 = ComposedModifierKt.e(composer2, overlaid);
            Function0 constructor2 = companion.b();
            if (composer2.E() == null) {
                CompositionKt.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(constructor2);
            } else {
                composer2.i();
            }
            Composer updater2 = StateUtils.identity(composer2);
            StateUtils.updateIfChanged(updater2, measurePolicy2, companion.d());
            StateUtils.updateIfChanged(updater2, localMap2, companion.f());
            StateUtils.updateIfChanged(updater2, hashCode2, companion.c());
            StateUtils.observe(updater2, companion.a());
            StateUtils.updateIfChanged(updater2, materialized2, companion.e());
            // LocalInPoster gets Boolean.TRUE for everything PosterLockupContent composes.
            ProvidedValue inPoster = LocalProvider.getLocalInPoster().d(Boolean.TRUE);
            // These copies exist because Java lambdas need effectively final captures, and media2,
            // footer2 and modifier2 are reassigned elsewhere in the method.
            Function2 media3 = media2;
            Modifier modifier3 = modifier2;
            Function2 footer3 = footer2;
            StateFactory.c(inPoster,
                    ComposableLambdaKt.rememberComposableLambda(828285119, true,
                            (Function2) (given0, given1) -> PosterLockupContent(boxScope, modifier3, mediaPosition,
                                    scrimColors, headline, media3, footer3, (Composer) given0, (Integer) given1),
                            composer2, 54),
                    composer2, ProvidedValue.i | 0x30);
            // Two closings, matching the two composer2.m() calls: first the inner overlay box,
            // then the outer box.
            composer2.k();
            composer2.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            media2 = media3;
        } else {
            composer2.p();
            // On the skipped path footer2 takes the footer argument as passed, since it was not
            // resolved above.
            footer2 = footer;
        }
        // The restart lambda captures the resolved modifier, media and footer along with the
        // original i and i2.
        ScopeUpdateScope scopeUpdateScope = composer2.F();
        if (scopeUpdateScope != null) {
            Modifier modifier4 = modifier2;
            Function2 media4 = media2;
            Function2 footer4 = footer2;
            scopeUpdateScope.a((given0, given1) -> PosterLockup$lambda$7$lambda$6(modifier4, headline, media4, footer4,
                    i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Draw callback for the overlay. It passes color to DrawScopeAdapter.o0 together with zero and
     * null arguments, mask 62 and the value of androidx.compose.ui.graphics.e.a.e(). A null
     * drawScope throws NullPointerException at getClass().
     */
    public static final Unit drawSolidColor(long color, DrawScopeAdapter drawScope) {
        drawScope.getClass();
        DrawScopeAdapter.o0(drawScope, color, 0L, 0L, 0.0F, null, null, androidx.compose.ui.graphics.e.a.e(), 62,
                null);
        return Unit.a;
    }

    /**
     * Runs inside the inner overlay box with LocalInPoster provided. It aligns the caller's
     * modifier inside the outer box scope according to the media position and adds a cached
     * gradient scrim. It then hands the text column to ContentLockup with flags 0 and mask 0, so
     * every parameter counts as explicitly passed.
     */
    public static final Unit PosterLockupContent(BoxScope boxScope, Modifier modifier, PosterStyle posterStyle,
            List scrimColors, Function2 headline, Function2 media, Function2 footer, Composer composer, int i) {
        if (composer.g((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(828285119, i, -1,
                        "com.peltador.android.tpl.storylist.PosterLockup.<anonymous>.<anonymous>.<anonymous> (StoryListItem.kt:175)");
            }
            // PosterTop uses Alignment.Companion.o(); every other style uses d().
            Modifier aligned = boxScope.a(modifier,
                    posterStyle instanceof PosterStyle.PosterTop ? Alignment.Companion.o() : Alignment.Companion.d());
            // The scrim lambda depends on both posterStyle and scrimColors. The non-short-circuit
            // | makes both composer.t calls run on every pass, even when the first one already
            // reports a change.
            boolean changed = composer.t(posterStyle) | composer.t(scrimColors);
            Object drawScrim = composer.Q();
            if (changed || drawScrim == Composer.a_4.a()) {
                drawScrim = (Function1) drawScope -> drawGradientScrim(posterStyle, scrimColors,
                        (DrawScopeAdapter) drawScope);
                composer.J(drawScrim);
            }
            // With mask 0, ContentLockup keeps this modifier and the given media and footer; a
            // null footer simply adds nothing there.
            ContentLockup(CacheDrawModifiersKt.composeDrawBehind(aligned, (Function1) drawScrim), headline, media,
                    footer, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Draws a brush built from scrimColors between startY and endY. Only PosterTop and
     * PosterBottom draw anything; for any other style this returns without drawing.
     */
    public static final Unit drawGradientScrim(PosterStyle posterStyle, List scrimColors, DrawScopeAdapter drawScope) {
        drawScope.getClass();
        boolean top = posterStyle instanceof PosterStyle.PosterTop;
        if (top || posterStyle instanceof PosterStyle.PosterBottom) {
            // The scrim fades towards the side where the poster text sits
            float startY = top ? 0.0F : Float.POSITIVE_INFINITY;
            float endY = top ? Float.POSITIVE_INFINITY : 0.0F;
            DrawScopeAdapter.M1(drawScope,
                    ((BrushFactory.a) null).j(BrushFactory.b, scrimColors, startY, endY, 0, 8, null), 0L, 0L, 0.0F,
                    null, null, 0, 126, null);
        }
        return Unit.a;
    }

    /**
     * Entry point. Defaults mask i2: bit value 1 is modifier, 2 theme, 4 responsive, 8
     * posterStyle, 0x10 onClick, 0x20 media, 0x40 footer. headline is required, and a null
     * headline throws NullPointerException at getClass(). Resolved defaults are Modifier.c_3, the
     * local theme's story list, responsive true, and null for posterStyle, onClick, media and
     * footer.
     */
    public static final void StoryListItem(Modifier modifier, StoryListTheme storyListTheme, boolean responsive,
            PosterStyle posterStyle, Function0 onClick, Function2 media, Function2 footer, Function2 headline,
            Composer composer, int i, int i2) {
        // Eight 2-bit slots: modifier at bits 1-2, theme 4-5, responsive 7-8, posterStyle 10-11,
        // onClick 13-14, media 16-17, footer 19-20, headline 22-23.
        int i3 = i;
        headline.getClass();
        Composer composer2 = composer.D(-1274548850);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer2.t(modifier) ? 4 : 2) | i;
        }
        StoryListTheme storyListTheme2;
        if ((i & 0x30) == 0) {
            int themeFlag;
            // A defaulted theme gets the low code 16, never code 3, because its value is only
            // computed later.
            if ((i2 & 2) == 0) {
                storyListTheme2 = storyListTheme;
                if (composer2.t(storyListTheme)) {
                    themeFlag = 32;
                } else {
                    themeFlag = 16;
                }
            } else {
                storyListTheme2 = storyListTheme;
                themeFlag = 16;
            }
            i3 |= themeFlag;
        } else {
            storyListTheme2 = storyListTheme;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            // The boolean goes through composer2.w; object arguments use composer2.t and lambdas
            // composer2.S.
            i3 |= composer2.w(responsive) ? 256 : 128;
        }
        int i6 = i2 & 8;
        PosterStyle posterStyle2;
        if (i6 != 0) {
            i3 |= 0xc00;
            posterStyle2 = posterStyle;
        } else if ((i & 0xc00) == 0) {
            posterStyle2 = posterStyle;
            i3 |= composer2.t(posterStyle) ? 2048 : 1024;
        } else {
            posterStyle2 = posterStyle;
        }
        int i7 = i2 & 0x10;
        Function0 onClick2;
        if (i7 != 0) {
            i3 |= 0x6000;
            onClick2 = onClick;
        } else if ((i & 0x6000) == 0) {
            onClick2 = onClick;
            i3 |= composer2.S(onClick) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        int i8 = i2 & 0x20;
        Function2 media2;
        if (i8 != 0) {
            i3 |= 0x30000;
            media2 = media;
        } else if ((0x30000 & i) == 0) {
            media2 = media;
            i3 |= composer2.S(media) ? 131072 : 65536;
        } else {
            media2 = media;
        }
        int i9 = i2 & 0x40;
        if (i9 != 0) {
            i3 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            i3 |= composer2.S(footer) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composer2.S(headline) ? 8388608 : 4194304;
        }
        int largeFontScale = 0;
        Modifier modifier2;
        Function2 footer2;
        // 0x492493 keeps bit 0 and the low bit of all eight slots. 4793490 is 0x492492, which has
        // every low bit set and bit 0 clear.
        if (composer2.g((i3 & 0x492493) != 4793490, i3 & 1)) {
            composer2.T();
            // When bit 0 of i is set and composer2.q() is false, the passed values are kept and
            // only a defaulted theme's slot bits are cleared. Otherwise each defaulted parameter
            // is replaced below.
            if ((i & 1) != 0 && !composer2.q()) {
                composer2.p();
                modifier2 = modifier;
                i3 = (i2 & 2) != 0 ? i3 & ~0x70 : i3;
                footer2 = footer;
            } else {
                if (i4 != 0) {
                    modifier2 = Modifier.c_3;
                } else {
                    modifier2 = modifier;
                }
                if ((i2 & 2) != 0) {
                    // A defaulted theme is read from the local theme's story list, and bits 4-5 of
                    // i3 are cleared for it.
                    storyListTheme2 = ((TplTheme) composer2.d(ThemeLocals.getLocalTheme())).getStoryList();
                    i3 &= ~0x70;
                }
                if (i5 != 0) {
                    responsive = true;
                }
                if (i6 != 0) {
                    posterStyle2 = null;
                }
                if (i7 != 0) {
                    onClick2 = null;
                }
                if (i8 != 0) {
                    media2 = null;
                }
                if (i9 != 0) {
                    footer2 = null;
                } else {
                    footer2 = footer;
                }
            }
            composer2.L();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1274548850, i3, -1,
                        "com.peltador.android.tpl.storylist.StoryListItem (StoryListItem.kt:46)");
            }
            composer2.u(-775751272);
            PosterStyle posterStyle3;
            // An explicit posterStyle wins; null, including the default, falls back to the theme's
            // media position. Example: null with theme position End gives End.
            if (posterStyle2 == null) {
                posterStyle3 = storyListTheme2.getMediaPosition();
            } else {
                posterStyle3 = posterStyle2;
            }
            if (responsive) {
                composer2.u(-185654377);
                // The density local is read only when responsive is true. If U1() is at least 1.5,
                // largeFontScale becomes 1; at 1.49 it stays 0.
                if (((Density) composer2.d(CompositionLocalsKt.f())).U1() >= 1.5F) {
                    largeFontScale = 1;
                }
            } else {
                composer2.u(-1460317154);
            }
            composer2.r();
            // With large fonts, side-by-side media positions fall back to a filled layout
            if (largeFontScale != 0) {
                // Start and End become Fill with the same getEnabled(). Fill, Outline, PosterTop
                // and PosterBottom pass through unchanged. Any other subtype reaches
                // ExhaustiveGuard.a() and returns. Example: End with responsive true and U1() =
                // 2.0 becomes Fill.
                if (!(posterStyle3 instanceof PosterStyle.Start) && !(posterStyle3 instanceof PosterStyle.End)) {
                    if (!(posterStyle3 instanceof PosterStyle.Fill) && !(posterStyle3 instanceof PosterStyle.Outline)
                            && !(posterStyle3 instanceof PosterStyle.PosterTop)
                            && !(posterStyle3 instanceof PosterStyle.PosterBottom)) {
                        ExhaustiveGuard.a();
                        return;
                    }
                } else {
                    posterStyle3 = new PosterStyle.Fill(posterStyle3.getEnabled());
                }
            }
            composer2.r();
            Modifier clickable;
            // Without onClick no click modifier is built, and modifier2 is used unchanged.
            if (onClick2 == null) {
                composer2.u(1722305589);
                composer2.r();
                clickable = null;
            } else {
                composer2.u(1722305590);
                Modifier.a modifierCompanion = Modifier.c_3;
                // The click lambda is stored keyed on onClick2, so a different onClick instance
                // rebuilds it.
                boolean changed = composer2.t(onClick2);
                Object clickHandler = composer2.Q();
                if (changed || clickHandler == Composer.a_4.a()) {
                    Function0 onClick3 = onClick2;
                    clickHandler = (Function0) () -> invokeClick(onClick3);
                    composer2.J(clickHandler);
                }
                // The click modifier wraps Modifier.c_3 and is followed by modifier2 through k. It
                // therefore comes before the caller's modifier and before the background and
                // border added in StoryListItemContent.
                clickable = ClickableKt.q(modifierCompanion, false, null, null, null, (Function0) clickHandler, 15, null)
                        .k(modifier2);
                composer2.r();
            }
            // Final copies for lambda capture, since several of these locals are reassigned above.
            PosterStyle posterStyle4 = posterStyle3;
            Modifier itemModifier = clickable == null ? modifier2 : clickable;
            Function2 media3 = media2;
            Function2 footer3 = footer2;
            // Provides the local theme with a value from ThemeOverrides.overrideTheme, whose slot
            // lambda StoryListItemSlot receives posterStyle4. StoryListItemContent is the content,
            // and it gets itemModifier and posterStyle4 directly.
            StateFactory.c(ThemeLocals.getLocalTheme()
                    .d(ThemeOverrides.overrideTheme(null,
                            ComposableLambdaKt.rememberComposableLambda(2125770337, true,
                                    (ComposableLambda) (given0, given1, given2) -> StoryListItemSlot(posterStyle4,
                                            (StoryListItemScope) given0, (Composer) given1, (Integer) given2),
                                    composer2, 54),
                            composer2, 48, 1)),
                    ComposableLambdaKt.rememberComposableLambda(-285814194, true,
                            (Function2) (given0, given1) -> StoryListItemContent(itemModifier, posterStyle4, headline,
                                    media3, footer3, (Composer) given0, (Integer) given1),
                            composer2, 54),
                    composer2, ProvidedValue.i | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: no default is resolved, and modifier2 and footer2 take the arguments as
            // passed.
            composer2.p();
            modifier2 = modifier;
            footer2 = footer;
        }
        // The restart lambda captures the resolved locals, the unchanged headline and the original
        // i and i2.
        ScopeUpdateScope scopeUpdateScope = composer2.F();
        if (scopeUpdateScope != null) {
            Modifier modifier3 = modifier2;
            StoryListTheme storyListTheme3 = storyListTheme2;
            boolean responsive2 = responsive;
            PosterStyle posterStyle5 = posterStyle2;
            Function0 onClick4 = onClick2;
            Function2 media4 = media2;
            Function2 footer4 = footer2;
            scopeUpdateScope.a((given0, given1) -> StoryListItem(modifier3, storyListTheme3, responsive2, posterStyle5,
                    onClick4, media4, footer4, headline, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Adapts the Function0 click callback into a lambda returning Unit.a. StoryListItem only
     * builds it for a non-null onClick2.
     */
    public static final Unit invokeClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Runs in the story list theme slot and passes posterStyle, the style StoryListItem resolved
     * after any Fill fallback, to binder.setMediaPosition. A null binder throws
     * NullPointerException at getClass().
     */
    public static final Unit bindStoryListItem(PosterStyle posterStyle, StoryListItemBinder binder, Composer composer,
            int i) {
        binder.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1394319214, i, -1,
                    "com.peltador.android.tpl.storylist.StoryListItem.<anonymous>.<anonymous> (StoryListItem.kt:72)");
        }
        binder.setMediaPosition(posterStyle);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.a;
    }
}
