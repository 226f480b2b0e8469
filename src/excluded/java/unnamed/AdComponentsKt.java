/*
 * Builds the Jetpack Compose pieces shown around an ad. AdLoading draws a centered gradient
 * placeholder. AdChip draws the uppercase ad label on a colored, corner-shaped box. AdSlug draws
 * the uppercase advertisement label. DisplayAdComponent hosts a BannerAdView's Android view. Each
 * composable follows the Compose restart pattern: it folds its arguments into change-flag words,
 * asks shouldExecute whether the body must run, fills omitted arguments from defaults or
 * composition locals, emits its node, and registers a restart lambda that comes back through the
 * matching update helper. DisplayAdComponent also ties the banner to the host lifecycle through
 * observeLifecycle and onLifecycleEvent, re-requests layout through onAdPositioned and hands the
 * view over through createAdView.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;

import com.peltador.android.ads.core.data.models.adview.BannerAdView;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only static members live here; no state is kept in the class, so every value flows through
 * method arguments and the composer.
 */
public abstract class AdComponentsKt {

    /**
     * Restart entry for AdLoading, called through the lambda registered at the end of AdLoading
     * with the same bVar and flag words. Bit 0 is ORed into the first word before
     * updateChangedFlags, and AdLoading passes that bit to shouldExecute. Returns Unit.a so it can
     * serve as the lambda's result.
     */
    public static Unit updateAdLoading(androidx.compose.ui.b bVar, int i, int i2, Composer composer, int force) {
        AdLoading(bVar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    /**
     * Restart entry for AdSlug. It passes the bVar, style and flag values captured when AdSlug
     * last ran. It sets bit 0 of the first flag word and passes the omitted-argument mask i3
     * through as it was.
     */
    public static Unit updateAdSlug(androidx.compose.ui.b bVar, long j, int i, boolean z, int i2, int i3,
            Composer composer, int force) {
        AdSlug(bVar, j, i, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.a;
    }

    /**
     * Restart entry for AdChip. Only the first flag word gets bit 0; the second word, which holds
     * the slot for j4, goes through updateChangedFlags without it.
     */
    public static Unit updateAdChip(PaddingValues paddingValues, androidx.compose.ui.b bVar,
            FixedCornerRadius fixedCornerRadius, long j, long j2, androidx.compose.ui.text.font.e eVar, long j3,
            p fontWeight, w textStyle, int fontStyle, long j4, int i, int i2, int i3, Composer composer, int force) {
        AdChip(paddingValues, bVar, fixedCornerRadius, j, j2, eVar, j3, fontWeight, textStyle, fontStyle, j4,
                composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.a;
    }

    /**
     * Restart entry for DisplayAdComponent, with the same view instance and the z value resolved
     * on the last run.
     */
    public static Unit updateDisplayAdComponent(BannerAdView view, boolean z, int i, int i2, Composer composer,
            int force) {
        DisplayAdComponent(view, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    /**
     * Draws the ad chip: a box holding a background child colored j and shaped by the corner
     * radius, plus the uppercase ad_slug text colored j2 and padded by paddingValues. Flag word i
     * holds a three-bit change slot per parameter after bit 0, for the first ten parameters; i2
     * holds the slot for j4. Flag word i3 has one bit per parameter index, set when the caller
     * omitted that argument; for example, i3 & 8 means j was omitted and becomes dark gray.
     */
    public static final void AdChip(
            PaddingValues paddingValues,
            androidx.compose.ui.b bVar,
            FixedCornerRadius fixedCornerRadius,
            long j,
            long j2,
            androidx.compose.ui.text.font.e eVar,
            long j3,
            p fontWeight,
            w textStyle,
            int fontStyle,
            long j4,
            Composer composer,
            int i,
            int i2,
            int i3)
    {
        // i4 gathers the change flags for this call, starting from what the caller already
        // recorded in i.
        int i4 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(1677619671);
        // paddingValues has no default, so when the caller left its slot empty the composer is
        // asked: 4 marks it changed, 2 marks it the same.
        if ((i & 6) == 0) {
            i4 = (composerStartRestartGroup.changed(paddingValues) ? 4 : 2) | i;
        }
        // i5 is set when bVar was omitted; its whole slot is then filled (48), so the constant
        // default is used without any comparison.
        int i5 = i3 & 2;
        androidx.compose.ui.b bVar2;
        if (i5 != 0) {
            i4 |= 48;
            bVar2 = bVar;
        } else if ((i & 48) == 0) {
            bVar2 = bVar;
            i4 |= composerStartRestartGroup.changed(bVar) ? 32 : 16;
        } else {
            bVar2 = bVar;
        }
        FixedCornerRadius fixedCornerRadius2;
        // The corner radius default reads a composition local, so an omitted one only records
        // "same" (128) here; the value is resolved later and its slot is cleared at the defaults
        // step.
        if ((i & 384) == 0) {
            int i6;
            if ((i3 & 4) == 0) {
                fixedCornerRadius2 = fixedCornerRadius;
                if (composerStartRestartGroup.changed(fixedCornerRadius)) {
                    i6 = 256;
                } else {
                    i6 = 128;
                }
            } else {
                fixedCornerRadius2 = fixedCornerRadius;
                i6 = 128;
            }
            i4 |= i6;
        } else {
            fixedCornerRadius2 = fixedCornerRadius;
        }
        // An omitted j, like an omitted j2 or fontWeight, has a constant default and gets its
        // whole slot set instead of a comparison.
        int i6 = i3 & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerStartRestartGroup.changed(j) ? 2048 : 1024;
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composerStartRestartGroup.changed(j2) ? 16384 : 8192;
        }
        // eVar, j3, textStyle and fontStyle take defaults from locals or fresh objects, so when
        // omitted they record "same" rather than comparing the placeholder that was passed in.
        if ((i & 196608) == 0) {
            i4 |= (i3 & 32) == 0 && composerStartRestartGroup.changed(eVar) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= (i3 & 64) == 0 && composerStartRestartGroup.changed(j3) ? 1048576 : 524288;
        }
        int i8 = i3 & 128;
        if (i8 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composerStartRestartGroup.changed(fontWeight) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i4 |= (i3 & 256) == 0 && composerStartRestartGroup.changed(textStyle) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i4 |= (i3 & 512) == 0 && composerStartRestartGroup.changed(fontStyle) ? 536870912 : 268435456;
        }
        // j4 is kept in the second word i2, since ten three-bit slots plus bit 0 fill the first;
        // the same rule puts 4 or 2 into bits 1-2 of i9.
        int i9 = (i2 & 6) == 0 ? i2 | ((i3 & 1024) == 0 && composerStartRestartGroup.changed(j4) ? 4 : 2) : i2;
        p fontWeight2;
        androidx.compose.ui.text.font.e eVar2;
        w textStyle2;
        // The body runs unless the masked bits of i4 and i9 show every compared argument
        // unchanged; bit 0 of i4 is passed along so a restart can still force a run.
        if (composerStartRestartGroup.shouldExecute((i4 & 306783379) != 306783378 || (i9 & 3) != 2, i4 & 1)) {
            // Defaults are resolved in their own group, so the composer can skip that block as a
            // whole.
            composerStartRestartGroup.startDefaults();
            // When bit 0 is set and the composer is not skipping, as on a restart through
            // updateAdChip, the passed values are already resolved. In that case the defaults
            // group is skipped, and only the slot bits of defaulted parameters are cleared, so the
            // flags match those of a first pass.
            if ((i & 1) != 0 && !composerStartRestartGroup.getSkipping()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i3 & 4) != 0) {
                    // -897 is ~0x380, which clears the corner radius slot; the masks below clear
                    // the slots of eVar, j3, textStyle and fontStyle, and in i9 the slot of j4.
                    i4 &= -897;
                }
                if ((i3 & 32) != 0) {
                    i4 &= -458753;
                }
                if ((i3 & 64) != 0) {
                    i4 &= -3670017;
                }
                if ((i3 & 256) != 0) {
                    i4 &= 0xf1ffffff;
                }
                if ((i3 & 512) != 0) {
                    i4 &= 0x8fffffff;
                }
                if ((i3 & 1024) != 0) {
                    eVar2 = eVar;
                    textStyle2 = textStyle;
                    fontWeight2 = fontWeight;
                    i9 &= -15;
                } else {
                    eVar2 = eVar;
                    textStyle2 = textStyle;
                    fontWeight2 = fontWeight;
                }
            } else {
                // First pass: each omitted argument is replaced by its default. For example, i3 =
                // 8 leaves only j omitted, so j becomes ColorKt.companion.getDarkGray() and every
                // other argument stays as passed.
                if (i5 != 0) {
                    bVar2 = androidx.compose.ui.b.c_3;
                }
                if ((i3 & 4) != 0) {
                    // The radius comes from the ad chip corner radius of the current
                    // LocalAdDimensions, so it follows whatever AdDimensions the surrounding
                    // composition provides.
                    fixedCornerRadius2 = CornerShapes.rounded(((AdDimensions) composerStartRestartGroup.consume(AdDimensionLocals.getLocalAdDimensions())).getAdChipCornerRadius());
                    i4 &= -897;
                }
                if (i6 != 0) {
                    j = ColorKt.companion.getDarkGray();
                }
                j2 = i7 != 0 ? ColorKt.companion.getWhite() : j2;
                if ((i3 & 32) != 0) {
                    eVar2 = (androidx.compose.ui.text.font.e) composerStartRestartGroup.consume(TextLocals.getLocalFontFamily());
                    i4 &= -458753;
                } else {
                    eVar2 = eVar;
                }
                if ((i3 & 64) != 0) {
                    // Default j3 and j4 read the primary and secondary values of the current
                    // TextMetrics local.
                    j3 = ((TextMetrics) composerStartRestartGroup.consume(TextLocals.getLocalTextMetrics())).getPrimary();
                    i4 &= -3670017;
                }
                if (i8 != 0) {
                    fontWeight2 = p.b.b();
                } else {
                    fontWeight2 = fontWeight;
                }
                if ((i3 & 256) != 0) {
                    // The default textStyle is built with PlatformTextStyle(false), while AdSlug
                    // passes its own z flag in that position.
                    textStyle2 = new w(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null);
                    i4 &= 0xf1ffffff;
                } else {
                    textStyle2 = textStyle;
                }
                if ((i3 & 512) != 0) {
                    fontStyle = TextDefaults.companion.getDefaultStyle();
                    i4 = 0x8fffffff & i4;
                }
                if ((i3 & 1024) != 0) {
                    j4 = ((TextMetrics) composerStartRestartGroup.consume(TextLocals.getLocalTextMetrics())).getSecondary();
                    i9 &= -15;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677619671, i4, i9, "com.peltador.android.ads.core.ui.compose.AdChip (AdComponents.kt:123)");
            }
            IntrinsicSize size = IntrinsicSize.Max;
            androidx.compose.ui.b bVarA = IntrinsicKt.a(IntrinsicKt.b(bVar2, size), size);
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Node emission: the composite key hash, composition context and resolved bVar are
            // gathered first, then startNode opens the node. createNode builds it only while
            // inserting; otherwise useNode reuses the existing one. Each property is then written
            // with updateIfChanged, and endNode closes the node, so the children emitted in
            // between become its content.
            int iHashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(composerStartRestartGroup, 0));
            CompositionContext contextRef = composerStartRestartGroup.rememberCompositionContext();
            androidx.compose.ui.b bVarE = ComposedModifierKt.e(composerStartRestartGroup, bVarA);
            ComposeUiNode.Companion k0 = ComposeUiNode.k0;
            Function0 function0B = k0.b();
            if (composerStartRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0B);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer applier = StateUtils.identity(composerStartRestartGroup);
            StateUtils.updateIfChanged(applier, measurePolicy, k0.d());
            StateUtils.updateIfChanged(applier, contextRef, k0.f());
            StateUtils.updateIfChanged(applier, iHashCode, k0.c());
            StateUtils.observe(applier, k0.a());
            StateUtils.updateIfChanged(applier, bVarE, k0.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            // Chip background, drawn behind the label
            BoxKt2.BoxImpl(BackgroundKt.c(SizeKt.f(modifierCompanion, 0.0f, 1, null), j, fixedCornerRadius2), composerStartRestartGroup, 0);
            androidx.compose.ui.b bVarN = PaddingModifier2.padding(modifierCompanion, paddingValues);
            // Uppercased with Locale.ROOT so the label does not vary with the device locale, for
            // example with the Turkish dotted i.
            String string = StringResources4.stringResource(AdStrings.ad_slug, composerStartRestartGroup, 0).toUpperCase(Locale.ROOT);
            TextDefaults textDefaults = TextDefaults.fontStyle(fontStyle);
            // The change flags are re-packed from AdChip's slot positions into basicText's
            // parameter positions by shifts in multiples of three bits. This lets basicText skip
            // inputs already known to be unchanged.
            int i10 = i4 >> 3;
            BasicText.basicText(string, bVarN, j2, null, j3, null, fontWeight2, eVar2, j4, null, textDefaults, 0L, 0, false, 0, 0, null, textStyle2, composerStartRestartGroup,
                    i4 >> 6 & 0xe380 | i10 & 0x380000 | i4 << 6 & 0x1c00000 | i9 << 24 & 0xe000000,
                    i4 >> 27 & 0xe | i10 & 0x1c00000, 129576);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            eVar2 = eVar;
            fontWeight2 = fontWeight;
            textStyle2 = textStyle;
        }
        // A scope comes back only when this group can be recomposed; its lambda then re-runs
        // AdChip through updateAdChip.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // j, j2, fontStyle and others are reassigned above, and a Java lambda may capture only
            // effectively final variables, so copies are made. The copies hold the resolved
            // defaults, so the restart passes real values while i3 still records which arguments
            // were omitted.
            androidx.compose.ui.b bVar3 = bVar2;
            FixedCornerRadius fixedCornerRadius3 = fixedCornerRadius2;
            long j5 = j;
            long j6 = j2;
            androidx.compose.ui.text.font.e eVar3 = eVar2;
            long j7 = j3;
            p fontWeight3 = fontWeight2;
            w textStyle3 = textStyle2;
            int fontStyle2 = fontStyle;
            long j8 = j4;
            scopeUpdateScopeEndRestartGroup.updateScope((f, i17) -> updateAdChip(paddingValues, bVar3, fixedCornerRadius3, j5, j6, eVar3, j7, fontWeight3, textStyle3, fontStyle2, j8, i, i2, i3, f, i17));
        }
    }

    /**
     * Draws a loading placeholder: a center-aligned outer box using bVar passed through SizeKt.h,
     * holding a child painted with a three-color gradient and given the default ad height and
     * width from LocalAdDimensions. Bit 0 of i2 marks bVar as omitted.
     */
    public static final void AdLoading(
            androidx.compose.ui.b bVar,
            Composer composer,
            int i,
            int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-40276631);
        int i4 = i2 & 1;
        int i3;
        // An omitted bVar gets its whole slot (6) set, so no comparison is made and the constant
        // default is used.
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(bVar) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Runs unless bVar's slot reads "same" (2); bit 0 of i3 lets a restart force a run.
        if (composerStartRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i4 != 0) {
                bVar = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-40276631, i3, -1, "com.peltador.android.ads.core.ui.compose.AdLoading (AdComponents.kt:47)");
            }
            // The stops go primary, secondary, primary, so both ends of the list share the primary
            // color with the secondary one between them.
            ColorKt[] colors = new ColorKt[3];
            AppTheme appTheme = AppTheme.INSTANCE;
            int stable = AppTheme.STABLE;
            colors[0] = ColorKt.box(appTheme.getColors(composerStartRestartGroup, stable).getLoadingPrimary());
            colors[1] = ColorKt.box(appTheme.getColors(composerStartRestartGroup, stable).getLoadingSecondary());
            colors[2] = ColorKt.box(appTheme.getColors(composerStartRestartGroup, stable).getLoadingPrimary());
            List listQ = CollectionsKt.listOf(colors);
            androidx.compose.ui.b bVarH = SizeKt.h(bVar, 0.0f, 1, null);
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(composerStartRestartGroup, 0));
            CompositionContext contextRef = composerStartRestartGroup.rememberCompositionContext();
            androidx.compose.ui.b bVarE = ComposedModifierKt.e(composerStartRestartGroup, bVarH);
            ComposeUiNode.Companion k0 = ComposeUiNode.k0;
            Function0 function0B = k0.b();
            if (composerStartRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0B);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer applier = StateUtils.identity(composerStartRestartGroup);
            StateUtils.updateIfChanged(applier, measurePolicy, k0.d());
            StateUtils.updateIfChanged(applier, contextRef, k0.f());
            StateUtils.updateIfChanged(applier, iHashCode, k0.c());
            StateUtils.observe(applier, k0.a());
            StateUtils.updateIfChanged(applier, bVarE, k0.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Placeholder with a gradient while the ad loads
            BoxKt2.BoxImpl(GradientBackground.brushBackground(SizeKt.w(SizeKt.i(androidx.compose.ui.b.c_3, ((AdDimensions) composerStartRestartGroup.consume(AdDimensionLocals.getLocalAdDimensions())).getDefaultAdHeight()),
                    ((AdDimensions) composerStartRestartGroup.consume(AdDimensionLocals.getLocalAdDimensions())).getDefaultAdWidth()), listQ), composerStartRestartGroup, 0);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            androidx.compose.ui.b bVar2 = bVar;
            // bVar may have been reassigned to its default, so a final copy is captured for the
            // restart lambda.
            scopeUpdateScopeEndRestartGroup.updateScope((f, i17) -> updateAdLoading(bVar2, i, i2, f, i17));
        }
    }

    /**
     * Draws the uppercase advertisement_slug text in color j, using values from the theme's label
     * style and the text style chosen by i; z goes into PlatformTextStyle. When omitted, bVar
     * becomes androidx.compose.ui.b.c_3, i becomes TextDefaults' default style and z becomes true.
     */
    public static final void AdSlug(
            androidx.compose.ui.b bVar,
            long j,
            int i,
            boolean z,
            Composer composer,
            int i2,
            int i3
    ) {
        int i4 = i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1823395927);
        int i6 = i3 & 1;
        androidx.compose.ui.b bVar2;
        if (i6 != 0) {
            i4 = i2 | 6;
            bVar2 = bVar;
        } else if ((i2 & 6) == 0) {
            bVar2 = bVar;
            i4 = (composerStartRestartGroup.changed(bVar) ? 4 : 2) | i2;
        } else {
            bVar2 = bVar;
        }
        // j has no default bit, so it is always compared when the caller left its slot empty.
        if ((i2 & 48) == 0) {
            i4 |= composerStartRestartGroup.changed(j) ? 32 : 16;
        }
        // The default for i is read from TextDefaults at run time, so an omitted i records "same"
        // (128); its slot is cleared with -897 once it is resolved.
        if ((i2 & 384) == 0) {
            int i5;
            if ((i3 & 4) == 0 && composerStartRestartGroup.changed(i)) {
                i5 = 256;
            } else {
                i5 = 128;
            }
            i4 |= i5;
        }
        int i7 = i3 & 8;
        if (i7 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composerStartRestartGroup.changed(z) ? 2048 : 1024;
        }
        // Runs unless the masked slots show no change; bit 0 of i4 lets a restart force a run.
        if (composerStartRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a restart with bit 0 set, the resolved bVar, i and z are reused instead of
            // computing defaults again.
            if ((i2 & 1) != 0 && !composerStartRestartGroup.getSkipping()) {
                composerStartRestartGroup.skipToGroupEnd();
                i4 = (i3 & 4) != 0 ? i4 & -897 : i4;
            } else {
                if (i6 != 0) {
                    bVar2 = androidx.compose.ui.b.c_3;
                }
                if ((i3 & 4) != 0) {
                    i = TextDefaults.companion.getDefaultStyle();
                    i4 &= -897;
                }
                if (i7 != 0) {
                    z = true;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1823395927, i4, -1, "com.peltador.android.ads.core.ui.compose.AdSlug (AdComponents.kt:157)");
            }
            String string = StringResources4.stringResource(AdStrings.advertisement_slug, composerStartRestartGroup, 0).toUpperCase(Locale.ROOT);
            AppTheme appTheme = AppTheme.INSTANCE;
            int stable = AppTheme.STABLE;
            // Both label style values are read through the theme on each run, so a theme change
            // reaches the slug without any new argument.
            long jL = appTheme.getTypography(composerStartRestartGroup, stable).getLabelStyle().l();
            androidx.compose.ui.text.font.e fontFamily = appTheme.getTypography(composerStartRestartGroup, stable).getLabelStyle().j();
            // The z flag is carried into PlatformTextStyle here, so the slug's default of true
            // differs from AdChip's fixed false.
            w textStyle = new w(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, new PlatformTextStyle(z), null, 0, 0, null, 16252927, null);
            // Only two slots are forwarded: j's slot moves from bits 4-6 to bits 7-9 by << 3, and
            // i's slot moves from bits 7-9 to bits 1-3 by >> 6. The other basicText inputs are
            // built here.
            BasicText.basicText(string, SizeKt.h(bVar2, 0.0f, 1, null), j, null, jL, null, null, fontFamily, 0L, null, TextDefaults.fontStyle(i), 0L, 0, false, 0, 0,
                    null, textStyle, composerStartRestartGroup, (i4 << 3) & 896, (i4 >> 6) & 14, 129896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            androidx.compose.ui.b bVar3 = bVar2;
            int i8 = i;
            boolean z2 = z;
            // j is never reassigned, so it is captured directly; bVar2, i and z may hold resolved
            // defaults, so their copies are passed, and the original i2 and i3 go back as they
            // were.
            scopeUpdateScopeEndRestartGroup.updateScope((f, i17) -> updateAdSlug(bVar3, j, i8, z2, i2, i3, f, i17));
        }
    }

    /**
     * Hosts the banner's Android view inside a node that centers its child vertically, keeps the
     * banner's mute state in line with z, and connects it to the current lifecycle owner. When bit
     * 1 of i2 is set, z is taken from MutedDefaults.rememberDefault.
     */
    public static final void DisplayAdComponent(
            BannerAdView view,
            boolean z,
            Composer composer,
            int i,
            int i2)
    {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1361215225);
        int i3;
        // changedInstance compares by identity, so a different BannerAdView object counts as
        // changed even if it is equal to the old one.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(view) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // An omitted z records "same" (16) because its default is remembered later; once
            // resolved, its slot is cleared with -113.
            i3 |= (i2 & 2) == 0 && composerStartRestartGroup.changed(z) ? 32 : 16;
        }
        if (composerStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((i & 1) != 0 && !composerStartRestartGroup.getSkipping()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
            } else if ((i2 & 2) != 0) {
                z = MutedDefaults.rememberDefault(composerStartRestartGroup, 0);
                i3 &= -113;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361215225, i3, -1,
                        "com.peltador.android.ads.core.ui.compose.DisplayAdComponent (AdComponents.kt:68)");
            }
            // This runs on every execution of the body, so the mute state is set to the opposite
            // of z each time: with z true the view is unmuted.
            view.setMuted(!z);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerStartRestartGroup.consume(LifecycleOwnerLocals.getLocalLifecycleOwner());
            // The effect callback is rebuilt only when view or lifecycleOwner is a different
            // instance, or nothing has been remembered yet; otherwise the stored lambda is reused.
            boolean changedInstance = composerStartRestartGroup.changedInstance(view) | composerStartRestartGroup.changedInstance(lifecycleOwner);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (changedInstance || objRememberedValue == Composer.companion.getEmpty()) {
                objRememberedValue = (Function1<EffectScope, DisposableEffectResult>) scope -> observeLifecycle(lifecycleOwner, view, scope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The callback yields a LifecycleObserverDisposable from observeLifecycle, whose
            // dispose works with the same observer that was registered.
            EffectHelper.disposableEffect(lifecycleOwner, (Function1) objRememberedValue, composerStartRestartGroup, 0);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            androidx.compose.foundation.layout.c.n arrangement = androidx.compose.foundation.layout.c.a.j();
            Alignment.Companion alignment = Alignment.Companion;
            IntrinsicMeasurePolicy intrinsicMeasurePolicyA = androidx.compose.foundation.layout.f.a(arrangement, alignment.getCenterVertically(), composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(composerStartRestartGroup, 0));
            CompositionContext contextRef = composerStartRestartGroup.rememberCompositionContext();
            androidx.compose.ui.b bVarE = ComposedModifierKt.e(composerStartRestartGroup, modifierCompanion);
            ComposeUiNode.Companion k0 = ComposeUiNode.k0;
            Function0 function0B = k0.b();
            if (composerStartRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(function0B);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer applier = StateUtils.identity(composerStartRestartGroup);
            StateUtils.updateIfChanged(applier, intrinsicMeasurePolicyA, k0.d());
            StateUtils.updateIfChanged(applier, contextRef, k0.f());
            StateUtils.updateIfChanged(applier, iHashCode, k0.c());
            StateUtils.observe(applier, k0.a());
            StateUtils.updateIfChanged(applier, bVarE, k0.e());
            // The child is aligned to the horizontal center, starting from the companion value
            // passed through SizeKt.h.
            androidx.compose.ui.b bVarC = ColumnLayout.companion.align(SizeKt.h(modifierCompanion, 0.0f, 1, null), alignment.getCenterHorizontally());
            // The positioning callback and the view factory are each remembered under the same
            // identity check on view, so a new banner object gets fresh lambdas bound to it.
            boolean changedView = composerStartRestartGroup.changedInstance(view);
            Object positionedCallback = composerStartRestartGroup.rememberedValue();
            if (changedView || positionedCallback == Composer.companion.getEmpty()) {
                positionedCallback = (Function1<PositionedLayout, Unit>) layout -> onAdPositioned(view, layout);
                composerStartRestartGroup.updateRememberedValue(positionedCallback);
            }
            androidx.compose.ui.b bVarA2 = GlobalPositioning.onGloballyPositioned(bVarC, (Function1) positionedCallback);
            boolean changedFactory = composerStartRestartGroup.changedInstance(view);
            Object viewFactory = composerStartRestartGroup.rememberedValue();
            if (changedFactory || viewFactory == Composer.companion.getEmpty()) {
                viewFactory = (Function1<Context, ViewGroup>) context -> createAdView(view, context);
                composerStartRestartGroup.updateRememberedValue(viewFactory);
            }
            // The factory and the positioned bVar are handed to AndroidView_androidKt.a; the
            // factory returns the banner's own ad view rather than building a new one.
            AndroidView_androidKt.a((Function1) viewFactory, bVarA2, null, composerStartRestartGroup, 0, 4);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            boolean z2 = z;
            // view is never reassigned and is captured directly; z may have been replaced by its
            // default, so a copy is captured.
            scopeUpdateScopeEndRestartGroup.updateScope((f, i17) -> updateDisplayAdComponent(view, z2, i, i2, f, i17));
        }
    }

    // Resumes and pauses the ad with the lifecycle owner; the observer is removed on dispose.
    public static final DisposableEffectResult observeLifecycle(LifecycleOwner lifecycleOwner, BannerAdView view, EffectScope scope) {
        // Each lifecycle event is forwarded, together with the same view, to onLifecycleEvent.
        androidx.lifecycle.j observer = (owner, event) -> onLifecycleEvent(view, owner, event);
        lifecycleOwner.getLifecycle().a(observer);
        // The returned object keeps this exact observer instance, so its dispose deals with the
        // lambda registered here and not a new one.
        return new LifecycleObserverDisposable(lifecycleOwner, observer);
    }

    /**
     * ON_RESUME resumes the view and ON_PAUSE pauses it; every other event, such as ON_STOP or
     * ON_DESTROY, is ignored.
     */
    public static final void onLifecycleEvent(BannerAdView view, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                view.resume();
                return;
            case ON_PAUSE:
                view.pause();
                return;
            default:
                return;
        }
    }

    /**
     * Runs each time the hosting layout is positioned and asks the ad view's root view for a new
     * layout pass; Unit.a is the callback's result.
     */
    public static final Unit onAdPositioned(BannerAdView view, PositionedLayout layout) {
        view.getAdView().getRootView().requestLayout();
        return Unit.a;
    }

    // Detaches the ad view from a previous parent so it can be attached again.
    public static final ViewGroup createAdView(BannerAdView view, Context context) {
        // An Android View can have only one parent, and adding one that still has a parent throws
        // IllegalStateException. So a view left in an earlier host is removed from that parent
        // before it is returned.
        if (view.getAdView().getParent() != null) {
            ViewParent parent = view.getAdView().getParent();
            ((ViewGroup) parent).removeView(view.getAdView());
        }
        return view.getAdView();
    }
}
