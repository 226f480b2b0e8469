/*
 * Draws one editable header override row under Compose's restartable group protocol: key and value
 * text fields that share the width, then a remove icon button. A per-parameter change mask decides
 * whether the body reruns, and ending the group registers a lambda that redraws the row with the
 * same arguments. replacePairAt edits one pair in a copy of a list.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DevSettingsComposables {

	public static Unit HeaderRow(String key, String value, Function1 onKeyChanged, Function1 onValueChanged, Function0 onRemoveClicked, int mask, Composer composer, int i) {
		// Setting the lowest mask bit forces the body to run rather than be skipped when the row
		// is restarted.
		HeaderRowContent(key, value, onKeyChanged, onValueChanged, onRemoveClicked, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
		return Unit.INSTANCE;
	}

	public static final void HeaderRowContent(String key, String value, Function1 onKeyChanged, Function1 onValueChanged, Function0 onRemoveClicked, Composer composer, int mask) {
		int i;
		Composer composer2 = composer.startRestartGroup(1132959798);
		// Each parameter owns a three-bit slot. When its slot is empty, the composer compares the
		// argument and writes 4 for changed or 2 for same in the key's slot, with the same pattern
		// shifted three bits for each later parameter, for example 32 or 16 for the value.
		if ((mask & 6) == 0) {
			i = (composer2.changed(key) ? 4 : 2) | mask;
		} else {
			i = mask;
		}
		if ((mask & 48) == 0) {
			i |= composer2.changed(value) ? 32 : 16;
		}
		if ((mask & 384) == 0) {
			i |= composer2.changedInstance(onKeyChanged) ? 256 : 128;
		}
		if ((mask & 3072) == 0) {
			i |= composer2.changedInstance(onValueChanged) ? 2048 : 1024;
		}
		if ((mask & 24576) == 0) {
			i |= composer2.changedInstance(onRemoveClicked) ? 16384 : 8192;
		}
		// The masked value equals 9362 (2+16+128+1024+8192) only when all five same-bits are set
		// and the force bit is clear, and only then may the composer skip the body.
		if (!composer2.shouldExecute((i & 9363) != 9362, i & 1)) {
			composer2.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1132959798, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.HeaderRow (DevSettingHeaderOverridesItem.kt:130)");
			}

			Modifier.Companion modifierCompanion = Modifier.Companion;
			// Mask 1 makes the default helper ignore the passed 0.0f and use the default fraction,
			// so the row fills the full width.
			Modifier fillWidth = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
			int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer2, 0));
			CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillWidth);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 factory = nodeCompanion.getConstructor();
			if (composer2.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			composer2.startReusableNode();
			// While inserting, a new layout node is built from the factory; otherwise the node
			// from the previous composition is reused.
			if (composer2.getInserting()) {
				composer2.createNode(factory);
			} else {
				composer2.useNode();
			}
			Composer updater = NodeUpdater.of(composer2);
			NodeUpdater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
			NodeUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
			NodeUpdater.set(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
			NodeUpdater.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
			NodeUpdater.set(updater, materialized, nodeCompanion.getSetModifier());
			// The flags pass the key's slot unchanged in bits 1 to 3 and shift the onKeyChanged
			// slot right by 3 into bits 4 to 6. Weight 1 on both fields splits the width that
			// remains after the button.
			TextFieldKt.TextField(key, onKeyChanged, WeightModifiers.weight(RowScopeInstance.INSTANCE, modifierCompanion, 1.0f, false, 2, null)
					, false, false, null, HeaderOverrideComposables.INSTANCE.getKeyLabel(), null, null, null, false, null, null, null,
					false, 0, 0, null, null, null, composer2, (i & 14) | 1572864 | ((i >> 3) & 112), 0, 1048504);
			// Here the value slot moves right by 3 into bits 1 to 3, and the onValueChanged slot
			// moves right by 6 into bits 4 to 6.
			TextFieldKt.TextField(value, onValueChanged, WeightModifiers.weight(RowScopeInstance.INSTANCE, modifierCompanion, 1.0f, false, 2, null), false, false, null, HeaderOverrideComposables.INSTANCE.getValueLabel(), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, ((i >> 3) & 14) | 1572864 | ((i >> 6) & 112), 0, 1048504);
			// Shifting by 12 moves the onRemoveClicked slot from bits 13 to 15 into the button's
			// first slot.
			IconButtons.IconButton(onRemoveClicked, null, false, null, HeaderOverrideComposables.INSTANCE.getRemoveIcon(), composer2, (i >> 12) & 14 | 24576, 14);
			composer2.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// The redraw lambda is registered only when a scope comes back, and it reuses the original
		// mask rather than the computed one.
		ScopeUpdateScope scope = composer2.endRestartGroup();
		if (scope != null) {
			scope.updateScope((restartComposer, changed) -> HeaderRow(key, value, onKeyChanged, onValueChanged, onRemoveClicked, mask, (Composer) restartComposer, ((Number) changed).intValue()));
		}
	}

	public static final void HeaderRowRestart(String str, String str2, Function1 function1, Function1 function12, Function0 function0, Composer composer, int i) {
		HeaderRowContent(str, str2, function1, function12, function0, composer, i);
	}

	/**
	 * Copies the list and replaces the pair at index i, keeping the old key or value wherever the
	 * new one is null. For example, [("a","1")] with i 0, key null and value "2" becomes
	 * [("a","2")]. An index outside the list throws.
	 */
	public static final List replacePairAt(List list, int i, String str, String str2) {
		List mutableList = CollectionsKt.toMutableList((Collection) list);
		Pair pair = ((Pair) mutableList.get(i));
		String str3 = (String) pair.component1();
		String str4 = (String) pair.component2();
		mutableList.set(i, TuplesKt.to(str == null ? str3 : str, str2 == null ? str4 : str2));
		return mutableList;
	}

	public static List replacePairAt$default(List list, int i, String str, String str2, int i2, Object obj) {
		// Bit 2 clears the key and bit 4 clears the value, so a mask of 4 with key "x" replaces
		// only the key.
		if ((i2 & 2) != 0) {
			str = null;
		}
		if ((i2 & 4) != 0) {
			str2 = null;
		}
		return replacePairAt(list, i, str, str2);
	}

}
