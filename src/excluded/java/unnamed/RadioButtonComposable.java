/*
 * Draws an animated radio button made of an outer ring and an inner dot that appears when
 * selected. RadioButton packs, for each of its six parameters, whether it changed into a dirty
 * mask, skips its body when nothing changed, and fills in defaults for parameters flagged in
 * defaultBits. It then builds a padded canvas, clickable when onClick is given, whose draw lambda
 * calls drawRadioButton. On leaving, it registers RadioButtonWrapper as the restart action, which
 * reruns RadioButton with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RadioButtonComposable 
{
	/**
	 * Sizes in dp: ripple 24, padding 2, radio 20, outer radius 10, dot 12, stroke 2.
	 */
	public static final float RadioRippleSize = Dp2.fromFloat(24);
	public static final float RadioPadding = Dp2.fromFloat(2);
	public static final float RadioSize = Dp2.fromFloat(20);
	/**
	 * Derived from RadioSize, so 20 gives 10; the ring is later drawn half a stroke inside this
	 * radius.
	 */
	public static final float RadioOuterPadding = Dp2.fromFloat(RadioButtonComposable.RadioSize / 2.0F);
	public static final float RadioDotSize = Dp2.fromFloat(12);
	public static final float RadioStrokeWidth = Dp2.fromFloat(2);

	/**
	 * ORs 0x1 into changedBits; bit 0 lies inside the 0x12493 mask, so the rerun always computes
	 * needsExecution as true.
	 */
	public static Unit RadioButtonWrapper(final boolean selected, final Function0<Unit> onClick, final Modifier modifier, final boolean enabled, final InteractionSourceHolder interactionSource, final RadioColors colors, final int changedBits, final int defaultBits, final RuntimeComposer composer, final int nextChanged)
	{
		RadioButton(selected, onClick, modifier, enabled, interactionSource, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1), defaultBits);
		return Unit.INSTANCE;
	}

	public static final void RadioButton(final boolean selected, final Function0<Unit> onClick, final Modifier modifier, final boolean enabled, final InteractionSourceHolder interactionSource, final RadioColors colors, final RuntimeComposer composer, final int changedBits, final int defaultBits)
	{
		// Each parameter owns a bit field: selected 0x6, onClick 0x30, modifier 0x180, enabled
		// 0xC00, interactionSource 0x6000, colors 0x30000. The lower bit of a field means
		// unchanged and the upper bit means changed; a zero field means the caller did not know,
		// so the composer is asked.
		int dirty = changedBits;
		final RuntimeComposer restartComposer = composer.startRestartGroup(1314435585);
		final int selectedFlag = changedBits & 0x6;
		if (selectedFlag == 0) {
			int selectedChange;
			if (restartComposer.changedBoolean(selected)) {
				selectedChange = 4;
			} else {
				selectedChange = 2;
			}
			// Example: with changedBits 0, a changed selected gives dirty 4 and an unchanged one
			// gives 2.
			dirty = (selectedChange | changedBits);
		}
		if ((changedBits & 0x30) == 0x0) {
			int onClickChange;
			if (restartComposer.changedInstance(onClick)) {
				onClickChange = 32;
			}
			else {
				onClickChange = 16;
			}
			dirty |= onClickChange;
		}
		final int modifierDefault = defaultBits & 0x4;
		Modifier modifier2;
		if (modifierDefault != 0) {
			// A defaulted parameter gets both bits of its field (0x180 here), which keeps its
			// unchanged bit set for the skip test.
			dirty |= 0x180;
			modifier2 = modifier;
		}
		else {
			modifier2 = modifier;
			if ((changedBits & 0x180) == 0x0) {
				int modifierChange;
				if (restartComposer.changed(modifier)) {
					modifierChange = 256;
				}
				else {
					modifierChange = 128;
				}
				dirty |= modifierChange;
				modifier2 = modifier;
			}
		}
		final int enabledDefault = defaultBits & 0x8;
		boolean enabled2;
		if (enabledDefault != 0) {
			dirty |= 0xC00;
			enabled2 = enabled;
		}
		else {
			enabled2 = enabled;
			if ((changedBits & 0xC00) == 0x0) {
				int enabledChange;
				if (restartComposer.changedBoolean(enabled)) {
					enabledChange = 2048;
				}
				else {
					enabledChange = 1024;
				}
				dirty |= enabledChange;
				enabled2 = enabled;
			}
		}
		final int interactionDefault = defaultBits & 0x10;
		InteractionSourceHolder interactionSource2;
		if (interactionDefault != 0) {
			dirty |= 0x6000;
			interactionSource2 = interactionSource;
		}
		else {
			if ((changedBits & 0x6000) == 0x0) {
				int interactionChange;
				if (restartComposer.changed(interactionSource)) {
					interactionChange = 16384;
				}
				else {
					interactionChange = 8192;
				}
				dirty |= interactionChange;
			}
			interactionSource2 = interactionSource;
		}
		RadioColors resolvedColors;
		// Colors are compared only when the caller supplied them (defaultBits 0x20 clear);
		// defaulted colors are marked unchanged with 65536.
		if ((0x30000 & changedBits) == 0x0 && (defaultBits & 0x20) == 0x0) {
			resolvedColors = colors;
			dirty |= (restartComposer.changed(colors) ? 131072 : 65536);
		}
		else if ((0x30000 & changedBits) == 0x0) {
			resolvedColors = colors;
			dirty |= 65536;
		}
		else {
			resolvedColors = colors;
		}
		boolean needsExecution;
		// 0x12493 keeps the force bit plus every field's unchanged bit, so the body is skippable
		// only when all six unchanged bits are set and force is clear. Example: all unchanged
		// gives 2+16+128+1024+8192+65536 = 0x12492, so needsExecution is false.
		if ((dirty & 0x12493) != 0x12492) {
			needsExecution = true;
		}
		else {
			needsExecution = false;
		}
		// The composer makes the final decision from this hint and the force bit.
		final boolean shouldExecute = restartComposer.shouldExecute(needsExecution, dirty & 0x1);
		if (shouldExecute) {
			restartComposer.startDefaults();
			// Defaults are resolved when the call is not forced or the composer reports them
			// invalid; otherwise the group is skipped and the passed-in values stand, which on a
			// restart are the ones resolved last time.
			if ((changedBits & 0x1) == 0x0 || restartComposer.getDefaultsInvalid()) {
				if (modifierDefault != 0) {
					modifier2 = Modifier.Companion;
				}
				// A defaulted enabled becomes true.
				enabled2 = (enabledDefault != 0 || enabled2);
				if (interactionDefault != 0) {
					interactionSource2 = null;
				}
				if ((defaultBits & 0x20) != 0x0) {
					resolvedColors = RadioColorsDefaults.INSTANCE.defaultColors(0L, 0L, 0L, restartComposer, 3072, 7);
					// Clears bits 16 to 18, the colors field, so radioColor sees freshly built
					// colors as unknown rather than unchanged.
					dirty &= 0xFFF8FFFF;
				}
			}
			else {
				// On this path, colors that were defaulted are cleared from the mask for the same
				// reason.
				restartComposer.skipToGroupEnd();
				if ((defaultBits & 0x20) != 0x0) {
					dirty &= 0xFFF8FFFF;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1314435585, dirty, -1, "androidx.compose.material.RadioButton (RadioButton.kt:80)");
			}

			// The target radius is 6 dp (12 / 2) when selected and 0 otherwise, paired with a
			// tween spec; drawRadioButton reads the resulting state.
			final State4 dotRadius = AnimateAsStateKt.d((selected ? Dp2.fromFloat(RadioButtonComposable.RadioDotSize / 2.0f) : Dp2.fromFloat(0.0f)), AnimationSpecFactory.tween(100, 0, null, 6, null), null, null, restartComposer, 48, 12);
			// Repacks flags for radioColor: enabled (bits 10-11) shifts down 9 into bits 1-2,
			// selected (bits 1-2) shifts up 3 into bits 4-5, and colors (bits 16-18) shifts down 9
			// into bits 7-9.
			final State4 radioColor = resolvedColors.radioColor(enabled2, selected, restartComposer, (dirty >> 9 & 0xE) | (dirty >> 9 & 0x380) | (dirty << 3 & 0x70));
			Modifier selectableModifier;
			// Without onClick the button gets neither click handling nor a minimum interactive
			// size, so it is display only.
			if (onClick != null) {
				final Modifier.Companion companion = Modifier.Companion;
				final int role = SemanticRole.Companion.getRadioButton();
				final boolean bounded = false;
				selectableModifier = ClickableModifierKt.clickableWithIndication(companion, selected, interactionSource2, ComponentDefaultsKt.ripple(bounded, RadioButtonComposable.RadioRippleSize, 0L, 4, null), enabled2, SemanticRole.box(role), onClick);
			}
			else {
				selectableModifier = Modifier.Companion;
			}
			// The chain is built in this order: caller modifier, the interactive size when
			// clickable, the selectable modifier, a call taking the centre alignment, then
			// RadioPadding of 2.
			final Modifier paddedModifier = PaddingModifier2.padding(SizeKt.C(modifier2.then(onClick != null ? InteractiveSizeKt.minimumInteractiveSize(Modifier.Companion) : Modifier.Companion).then(selectableModifier), AlignmentValues.Companion.getCenter(), false, 2, null), RadioButtonComposable.RadioPadding);
			final float radioSize = RadioButtonComposable.RadioSize;
			final boolean changed = restartComposer.changed(radioColor);
			final boolean changed2 = restartComposer.changed(dotRadius);
			Object rememberedLambda = restartComposer.rememberedValue();
			// The draw lambda is rebuilt only when either state object changed or nothing is
			// stored yet, so other recompositions reuse the same lambda.
			if (changed | changed2 || rememberedLambda == RuntimeComposer.Companion.getEmpty()) {
				rememberedLambda = (Function1<DrawScopeAdapter, Unit>) drawScope -> drawRadioButton(radioColor, dotRadius, drawScope);
				restartComposer.updateRememberedValue(rememberedLambda);
			}
			CanvasComposables.Canvas(SizeKt.n(paddedModifier, radioSize), (Function1) rememberedLambda, restartComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		else {
			restartComposer.skipToGroupEnd();
		}
		final RadioColors finalColors = resolvedColors;
		// When a scope is returned, its restart lambda reruns through RadioButtonWrapper with the
		// values resolved in this pass and the original bit masks.
		final RecomposeScopeHandle scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = modifier2;
			final boolean finalEnabled = enabled2;
			final InteractionSourceHolder finalInteractionSource = interactionSource2;
			scope.updateScope((nextComposer, nextChanged) -> RadioButtonWrapper(selected, onClick, finalModifier, finalEnabled, finalInteractionSource, finalColors, changedBits, defaultBits, nextComposer, nextChanged));
		}
	}

	/**
	 * Reads the colour and radius states inside the draw call, not during composition.
	 */
	public static final Unit drawRadioButton(final State4 colorState, final State4 radiusState, final DrawScopeAdapter drawScope)
	{
		final float strokePx = drawScope.toPx(RadioButtonComposable.RadioStrokeWidth);
		final long color = ((ColorValue) colorState.getValue()).packedValue();
		final float outerRadiusPx = drawScope.toPx(RadioButtonComposable.RadioOuterPadding);
		final float halfStroke = strokePx / 2.0f;
		// The ring is stroked at radius 10 minus 1 = 9 dp with width 2, so its outer edge sits at
		// 10 dp.
		DrawScopeAdapter.drawCircleDefault(drawScope, color, outerRadiusPx - halfStroke, 0L, 0.0f, new StrokeStyle(strokePx, 0.0f, 0, 0, null, 30, null), null, 0, 108, null);
		// The dot is drawn only while the animated radius is above zero, so a fully deselected
		// button shows just the ring.
		if (Dp2.compareFloats(((Dp2) radiusState.getValue()).value(), Dp2.fromFloat(0.0f)) > 0) {
			final long dotColor = ((ColorValue) colorState.getValue()).packedValue();
			final float dotRadiusPx = drawScope.toPx(((Dp2) radiusState.getValue()).value());
			final FillStyle fill = FillStyle.INSTANCE;
			// The fill radius also subtracts half the stroke: a full 6 dp dot is drawn at 5 dp.
			DrawScopeAdapter.drawCircleDefault(drawScope, dotColor, dotRadiusPx - halfStroke, 0L, 0.0f, fill, null, 0, 108, null);
		}
		return Unit.INSTANCE;
	}
}
