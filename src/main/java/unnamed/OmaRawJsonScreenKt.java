/*
 * Draws a screen showing one campaign as raw JSON: a full-size column holding an app bar with the
 * campaign name and a back action, above scrollable, selectable monospace text. OmaRawJsonScreen
 * remembers the string from OnsiteMessageJson.campaignToJsonString and recomputes it only when the
 * campaign changes. RawJsonLabel and RawJsonText are the content lambdas it hands to the app bar
 * and the selection container.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class OmaRawJsonScreenKt {

    // Re-runs the screen when its recompose scope is invalidated.
    public static Unit recomposeOmaRawJsonScreen(CampaignInfo campaign, Function0 onBack, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        // changed | 1 sets bit 0, which survives into dirty and makes shouldExecute's second
        // argument 1.
        OmaRawJsonScreen(campaign, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void OmaRawJsonScreen(CampaignInfo campaign, Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        campaign.getClass();
        onBack.getClass();
        Composer current = composer.startRestartGroup(-957911785);
        // Bits 1 to 3 describe campaign. When bits 1 and 2 are clear, the composer is asked, and
        // dirty gets 4 if campaign changed or 2 if not. Bit 3 (value 8) selects changedInstance
        // over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.changed(campaign) : current.changedInstance(campaign)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changedInstance(onBack) ? 32 : 16;
        }
        // Bit 2 of defaults marks the modifier as not supplied. dirty then gets 384, and inside
        // the body the modifier becomes Modifier.Companion. Otherwise the modifier is compared
        // like onBack, with 256 for changed and 128 for unchanged.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Mask 0x93 keeps bit 0 and the lowest bit of each parameter's field. The body is skipped,
        // when the composer allows, only if the result is 146, meaning all three parameters are
        // recorded unchanged. For example, 2|16|128 = 146 skips, while 4|16|128 = 148 gives 144
        // and runs.
        if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-957911785, dirty, -1, "com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaRawJsonScreen (OmaRawJsonScreen.kt:23)");
            }
            // The JSON is rebuilt when bits 1 to 3 hold 4, when bit 3 is set and the composer
            // reports a change, or when nothing is remembered yet.
            boolean campaignChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && current.changed(campaign);
            Object remembered = current.rememberedValue();
            if (campaignChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = OnsiteMessageJson.campaignToJsonString(campaign);
                current.updateRememberedValue(remembered);
            }
            final String str = (String) remembered;
            Modifier f = SizeKt.fillMaxSize(currentModifier, 1.0f);
            MeasurePolicy intrinsicMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap localValues = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, f);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = StateUtils.wrap(current);
            StateUtils.set(updater, intrinsicMeasurePolicy, companion.getSetMeasurePolicy());
            StateUtils.set(updater, localValues, companion.getSetResolvedCompositionLocals());
            StateUtils.set(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            StateUtils.update(updater, companion.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnLayout = ColumnScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves onBack's bits 4 to 6 down to bits 1 to 3, the app bar's
            // first slot: 32 for a changed onBack becomes 4.
            DevSettingsAppBarKt.SimpleAppBar(onBack, ComposableLambdaKt.rememberComposableLambda(879665393, true, (Function2) (innerComposer, flags) -> RawJsonLabel(campaign, (Composer) innerComposer, (int) flags), current, 54), null, null, current, (dirty >> 3) & 14 | 48, 12);
            // The scroll and the 16 dp padding are built on Modifier.Companion, so the caller's
            // modifier applies only to the outer column.
            SelectionContainerKt.SelectionContainer(PaddingModifier2.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, current, 0, 1), true, null, false), DpKt.getDp(16.0F)), (Function2) ComposableLambdaKt.rememberComposableLambda(-1911960418, true, (Function2) (innerComposer, flags) -> RawJsonText(str, (Composer) innerComposer, (int) flags), current, 54), current, 48, 0);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = current.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The registered lambda replays the original changed and defaults, so a defaulted
            // modifier is again replaced by Modifier.Companion.
            final Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> recomposeOmaRawJsonScreen(campaign, onBack, finalModifier, changed, defaults, scopeComposer, (int) scopeFlags));
        }
    }

    /**
     * Skipped when (i & 3) == 2 and the composer allows; otherwise it shows the campaign name
     * followed by " (raw JSON)". Its key 879665393 matches the key its lambda is remembered under.
     */
    public static final Unit RawJsonLabel(CampaignInfo campaign, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(879665393, i, -1, "com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaRawJsonScreen.<anonymous>.<anonymous> (OmaRawJsonScreen.kt:28)");
        }
        ButtonComposable.Text(campaign.getName() + " (raw JSON)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip test as RawJsonLabel, but shows the JSON string in the monospace font
     * family.
     */
    public static final Unit RawJsonText(String jsonString, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1911960418, i, -1, "com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaRawJsonScreen.<anonymous>.<anonymous> (OmaRawJsonScreen.kt:31)");
        }
        ButtonComposable.Text(jsonString, null, 0L, 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
