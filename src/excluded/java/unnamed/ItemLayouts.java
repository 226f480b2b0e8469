/*
 * Composable layouts that render headers, section titles and expandable message entries.
 * sectionHeader stacks a title and subtitle in a column. headerStyled lays out up to four equally
 * weighted texts in a row under a supplied TextStyle. headerStyledForItem and headerStyledForTitle
 * pick that style from ColorTokens, then delegate with their change bits shifted to match.
 * messageLayout keeps a remembered expanded flag that a click toggles, and nests
 * messageAnimatedContent, messageCard, messageCardContent and messageTooltipContent to show the
 * details. Each restartable method registers its matching *Wrapper through updateScope, so a
 * recomposition re-enters it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition;
import com.peltador.android.libs.messagingarchitecture.model.Message;
import com.peltador.android.libs.messagingarchitecture.model.MessageProperties;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable layouts used by the messaging beta settings screen.
 */
public abstract class ItemLayouts {

    /**
     * Restart entry for headerStyled, registered through updateScope at the end of that method. It
     * re-runs headerStyled with the captured arguments, the original defaults mask and a changed
     * mask rebuilt by updateChangedFlags, and returns Unit so it fits the lambda shape.
     */
    public static Unit headerStyledWrapper(String title, String subtitle, TextStyle textStyle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, int changed, int defaults, Composer composer,
            int ignored) {
        // ORing 1 into changed sets bit 0 before updateChangedFlags. Every restartable method here
        // hands that bit (dirty & 1) to shouldExecute as its second argument.
        headerStyled(title, subtitle, textStyle, modifier, tertiarySubTitle, tertiarySubValue, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Gives the AnimatedVisibilityScope content lambda in messageAnimatedContent a Unit-returning
     * target that forwards straight to messageCard.
     */
    public static Unit messageCardLambda(Message message, AnimatedVisibilityScope scope, Composer composer,
            int changed) {
        return messageCard(message, scope, composer, changed);
    }

    /**
     * Restart entry for sectionHeader. It passes the captured title, subtitle, resolved modifier
     * and the original defaults back in with bit 0 set in changed.
     */
    public static Unit sectionHeaderWrapper(String title, String subtitle, Modifier modifier, int changed,
            int defaults, Composer composer, int ignored) {
        sectionHeader(title, subtitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for messageLayout. It has no defaults mask because messageLayout has no
     * optional parameters.
     */
    public static Unit messageLayoutWrapper(Message message, String subtitle, int changed, Composer composer,
            int ignored) {
        messageLayout(message, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for headerStyledForTitle. It mirrors headerStyledForItemWrapper and differs
     * only in the method it re-enters.
     */
    public static Unit headerStyledForTitleWrapper(String title, String subtitle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, int changed, int defaults, Composer composer,
            int ignored) {
        headerStyledForTitle(title, subtitle, modifier, tertiarySubTitle, tertiarySubValue, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Row content of {@link #headerStyled}: title, subtitle and the optional extra texts, each weighted equally.
     */
    public static Unit headerStyledContent(Modifier modifier, String title, String subtitle, String tertiarySubTitle,
            String tertiarySubValue, Composer composer, int changed) {
        // The body runs unless the two low bits of changed equal exactly 2. For example, changed =
        // 2 goes to skipToGroupEnd, while changed = 3 or 0 runs. Bit 0 is also handed on so
        // shouldExecute can weigh it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key given to rememberComposableLambda in headerStyled,
                // which ties this trace event to that lambda.
                ComposerKt.traceEventStart(2008828512, changed, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.HeaderStyled.<anonymous> (ItemLayouts.kt:53)");
            }
            // The modifier arrives from headerStyled after default substitution, so it is
            // Modifier.Companion when the caller omitted one. Dp.of(8.0F) and Dp.of(4.0F) are
            // passed as the horizontal and vertical padding.
            Modifier rowModifier = PaddingModifiers.paddingHorizontalVertical(SizeKt.h(modifier, 0.0F, 1, null),
                    Dp.of(8.0F), Dp.of(4.0F));
            // Center-vertical alignment applies to every text in the row, so texts of different
            // heights line up on their centres.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasureNode measurePolicy = RowKt.b(Arrangement.INSTANCE.i(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            // The applier check runs before any node is emitted, so nothing is inserted into a
            // composition with no applier.
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            // On first composition getInserting is true and a new layout node is created. On later
            // passes the existing node is reused, so the row is not rebuilt on each recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each Updater call pairs one value (measure policy, composition locals, key hash,
            // materialized modifier) with a setter from ComposeUiNode.Companion. Running them
            // after create or use keeps a reused node current.
            Composer updater = Updater.of(composer);
            Updater.set(updater, measurePolicy, node.d());
            Updater.set(updater, localMap, node.f());
            Updater.set(updater, compositeKeyHash, node.c());
            Updater.init(updater, node.a());
            Updater.set(updater, materialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Every text gets weight 1.0, so the texts present share the row width equally. With
            // both tertiary values null, title and subtitle take half each. With all four present,
            // each takes a quarter.
            TextKt3.text(title, RowScope.weight$default(rowScope,
                    PaddingModifiers.paddingHorizontalVerticalDefault(companion, Dp.of(4.0F), 0.0F, 2, null), 1.0F,
                    false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068);
            TextKt3.text(subtitle, RowScope.weight$default(rowScope,
                    PaddingModifiers.paddingHorizontalVerticalDefault(companion, Dp.of(4.0F), 0.0F, 2, null), 1.0F,
                    false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068);
            // The null and non-null branches open replace groups with different keys. Flipping a
            // tertiary value between null and text then swaps a whole group instead of misaligning
            // the slot table.
            if (tertiarySubTitle == null) {
                composer.startReplaceGroup(1402768354);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1402768355);
                TextKt3.text(tertiarySubTitle, RowScope.weight$default(rowScope,
                        PaddingModifiers.paddingHorizontalVerticalDefault(companion, Dp.of(4.0F), 0.0F, 2, null),
                        1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131068);
                composer.endReplaceGroup();
            }
            // Same pattern as tertiarySubTitle, with its own pair of keys, so the two optional
            // texts can appear or vanish independently.
            if (tertiarySubValue == null) {
                composer.startReplaceGroup(1403005442);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1403005443);
                TextKt3.text(tertiarySubValue, RowScope.weight$default(rowScope,
                        PaddingModifiers.paddingHorizontalVerticalDefault(companion, Dp.of(4.0F), 0.0F, 2, null),
                        1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131068);
                composer.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode. The texts emitted between the two
            // calls become its children, so the start and end calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously composed row as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit headerStyledForItemWrapper(String title, String subtitle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, int changed, int defaults, Composer composer,
            int ignored) {
        headerStyledForItem(title, subtitle, modifier, tertiarySubTitle, tertiarySubValue, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Resolves which arguments changed or were omitted, then provides textStyle as the ambient
     * text style around headerStyledContent. Omitted modifier, tertiarySubTitle and
     * tertiarySubValue become Modifier.Companion, null and null.
     */
    public static final void headerStyled(String title, String subtitle, TextStyle textStyle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1114837807);
        // Each parameter takes its own bits in the changed mask; default bits mark omitted arguments.
        if ((changed & 6) == 0) {
            // This only runs when the caller left the title slot at 0 (unknown). The slot then
            // gets 4 if the composer saw a new value and 2 if it is the same, ORed over the
            // incoming mask.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The subtitle slot sits three bits higher (mask 0x30), with 32 for changed and 16 for
            // same. Later slots step by three bits in the same way.
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 256 : 128;
        }
        // In defaults, bit 3 (value 8) marks an omitted modifier, because modifier is the fourth
        // parameter. Setting 0xc00 in dirty includes bit 10, so a defaulted modifier passes the
        // skip test as unchanged.
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Bit 4 (0x10) of defaults marks an omitted tertiarySubTitle. Its dirty slot 0x6000 is
        // filled the same way as the modifier slot.
        int subTitleDefault = defaults & 0x10;
        String currentSubTitle;
        if (subTitleDefault != 0) {
            dirty |= 0x6000;
            currentSubTitle = tertiarySubTitle;
        } else if ((changed & 0x6000) == 0) {
            currentSubTitle = tertiarySubTitle;
            dirty |= restartComposer.changed(tertiarySubTitle) ? 16384 : 8192;
        } else {
            currentSubTitle = tertiarySubTitle;
        }
        // Bit 5 (0x20) of defaults marks an omitted tertiarySubValue, with dirty slot 0x30000.
        // currentSubValue is assigned below, in whichever branch runs.
        int subValueDefault = defaults & 0x20;
        if (subValueDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(tertiarySubValue) ? 131072 : 65536;
        }
        String currentSubValue;
        // 0x12493 keeps bit 0 plus the lower bit of each of the six slots. 74898 is
        // 2+16+128+1024+8192+65536, the "same" value of every slot with bit 0 clear. So the body
        // is skipped only when all six parameters are unchanged and no force bit is set.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are substituted only on the executing path. When skipped, the raw arguments
            // stay in current* and are captured for the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (subTitleDefault != 0) {
                currentSubTitle = null;
            }
            if (subValueDefault != 0) {
                currentSubValue = null;
            } else {
                currentSubValue = tertiarySubValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1114837807, dirty, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.HeaderStyled (ItemLayouts.kt:51)");
            }
            // These copies exist because current* are reassigned above, and Java lambdas may only
            // capture effectively final locals.
            Modifier contentModifier = currentModifier;
            String contentSubTitle = currentSubTitle;
            String contentSubValue = currentSubValue;
            // dirty >> 6 & 0xe moves the textStyle slot (bits 7 and 8) down to bits 1 and 2, the
            // slot of provideTextStyle's first argument. For example, a changed textStyle sets 256
            // in dirty, and 256 >> 6 = 4 reaches the callee as "changed".
            TextKt3.provideTextStyle(textStyle,
                    ComposableLambdaKt.rememberComposableLambda(2008828512, true,
                    (Function2) (content, contentChanged) -> headerStyledContent(contentModifier, title, subtitle,
                    contentSubTitle, contentSubValue, (Composer) content, (int) contentChanged), restartComposer,
                    54), restartComposer, dirty >> 6 & 0xe | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Assigning currentSubValue here as well keeps it definitely assigned for the copy
            // captured below.
            restartComposer.skipToGroupEnd();
            currentSubValue = tertiarySubValue;
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            String restartSubTitle = currentSubTitle;
            String restartSubValue = currentSubValue;
            // The original changed and defaults are passed, not dirty. On restart the same omitted
            // parameters are therefore substituted again, and the change bits are recomputed.
            scope.updateScope((nextComposer, nextChanged) -> headerStyledWrapper(title, subtitle, textStyle,
                    restartModifier, restartSubTitle, restartSubValue, changed, defaults, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Supplies ColorTokens' item text style and delegates to headerStyled. Its defaults and dirty
     * bits are one slot lower than headerStyled's because it takes no textStyle parameter.
     */
    public static final void headerStyledForItem(String title, String subtitle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1440684889);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        // Modifier is the third parameter here, so its default flag is bit 2 (4) and its dirty
        // slot is 0x180. In headerStyled the same argument uses bit 3 (8) and slot 0xc00.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int subTitleDefault = defaults & 8;
        String currentSubTitle;
        if (subTitleDefault != 0) {
            dirty |= 0xc00;
            currentSubTitle = tertiarySubTitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubTitle = tertiarySubTitle;
            dirty |= restartComposer.changed(tertiarySubTitle) ? 2048 : 1024;
        } else {
            currentSubTitle = tertiarySubTitle;
        }
        int subValueDefault = defaults & 0x10;
        if (subValueDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(tertiarySubValue) ? 16384 : 8192;
        }
        String currentSubValue;
        // 9362 is 2+16+128+1024+8192, the "same" value across the five slots. This method skips
        // only when title, subtitle, modifier and both tertiary values are all unchanged and bit 0
        // is clear.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (subTitleDefault != 0) {
                currentSubTitle = null;
            }
            if (subValueDefault != 0) {
                currentSubValue = null;
            } else {
                currentSubValue = tertiarySubValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1440684889, dirty, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.HeaderStyledForItem (ItemLayouts.kt:116)");
            }
            // The style is read on every executing pass, so a change in the current ColorTokens
            // reaches headerStyled. headerStyled itself compares the style to decide whether its
            // own body runs.
            TextStyle itemStyle = ColorTokens.Companion.current(restartComposer, 6).getItemTextStyle();
            // Shifting by three realigns the last three slots past headerStyled's extra textStyle
            // slot. For example, a changed modifier at 256 becomes 2048 in headerStyled's modifier
            // slot.
            int shifted = dirty << 3;
            // dirty & 0x7e forwards the title and subtitle slots unchanged. The textStyle slot is
            // left 0, so headerStyled compares the style itself. defaults is 0 because every
            // argument is already resolved.
            headerStyled(title, subtitle, itemStyle, currentModifier, currentSubTitle, currentSubValue,
                    restartComposer, dirty & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous header in place and keeps the raw tertiarySubValue for
            // the restart lambda.
            restartComposer.skipToGroupEnd();
            currentSubValue = tertiarySubValue;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            String restartSubTitle = currentSubTitle;
            String restartSubValue = currentSubValue;
            // The restart lambda re-enters through headerStyledForItemWrapper with the original
            // masks, so omitted arguments default again on the next pass.
            scope.updateScope((nextComposer, nextChanged) -> headerStyledForItemWrapper(title, subtitle,
                    restartModifier, restartSubTitle, restartSubValue, changed, defaults, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Same resolution and delegation as headerStyledForItem, with identical bit layout, but it
     * supplies ColorTokens' title text style and uses its own group and trace key.
     */
    public static final void headerStyledForTitle(String title, String subtitle, Modifier modifier,
            String tertiarySubTitle, String tertiarySubValue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1484207848);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int subTitleDefault = defaults & 8;
        String currentSubTitle;
        if (subTitleDefault != 0) {
            dirty |= 0xc00;
            currentSubTitle = tertiarySubTitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubTitle = tertiarySubTitle;
            dirty |= restartComposer.changed(tertiarySubTitle) ? 2048 : 1024;
        } else {
            currentSubTitle = tertiarySubTitle;
        }
        int subValueDefault = defaults & 0x10;
        if (subValueDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(tertiarySubValue) ? 16384 : 8192;
        }
        String currentSubValue;
        // Uses the same 9362 all-unchanged test as headerStyledForItem, since the parameter lists
        // match.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (subTitleDefault != 0) {
                currentSubTitle = null;
            }
            if (subValueDefault != 0) {
                currentSubValue = null;
            } else {
                currentSubValue = tertiarySubValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1484207848, dirty, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.HeaderStyledForTitle (ItemLayouts.kt:98)");
            }
            // Only the style differs from headerStyledForItem. The shift and masks passed on below
            // are identical.
            TextStyle titleStyle = ColorTokens.Companion.current(restartComposer, 6).getTitleTextStyle();
            int shifted = dirty << 3;
            headerStyled(title, subtitle, titleStyle, currentModifier, currentSubTitle, currentSubValue,
                    restartComposer, dirty & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentSubValue = tertiarySubValue;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            String restartSubTitle = currentSubTitle;
            String restartSubValue = currentSubValue;
            // Restarts through headerStyledForTitleWrapper, so a recomposition keeps the title
            // style rather than switching to the item variant.
            scope.updateScope((nextComposer, nextChanged) -> headerStyledForTitleWrapper(title, subtitle,
                    restartModifier, restartSubTitle, restartSubValue, changed, defaults, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Shows a message header; clicking it toggles the message details below.
     */
    public static final void messageLayout(Message message, String subtitle, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-971585935);
        if ((changed & 6) == 0) {
            // Message is compared with changedInstance, while subtitle uses changed, as in the
            // other methods.
            dirty = (restartComposer.changedInstance(message) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        // 18 is 2+16, the "same" values of the message and subtitle slots. The column is skipped
        // only when both are unchanged and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-971585935, dirty, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageLayout (ItemLayouts.kt:131)");
            }
            // Remembered slots are matched by position. On first composition the slot is empty and
            // a mutable false state is stored. Later passes read back the same holder, so the
            // expanded flag survives recomposition.
            Object expandedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (expandedState == composerCompanion.getEmpty()) {
                expandedState = SnapshotStateUtilsKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(expandedState);
            }
            MutableStateHolder expanded = (MutableStateHolder) expandedState;
            Modifier.Companion companion = Modifier.Companion;
            // The click callback is remembered in the next slot, after the state slot. It is
            // created once, capturing that single holder, so every click toggles the same state.
            Object onClick = restartComposer.rememberedValue();
            if (onClick == composerCompanion.getEmpty()) {
                onClick = (Function0) () -> toggleExpanded(expanded);
                restartComposer.updateRememberedValue(onClick);
            }
            // The remembered callback is handed to the column's modifier on Modifier.Companion, so
            // it is the one toggle action for the whole entry.
            Modifier clickableModifier = ClickableKt.q(companion, false, null, null, null, (Function0) onClick, 15,
                    null);
            MeasureNode measurePolicy = ColumnKt.a(Arrangement.INSTANCE.j(), Alignment.Companion.getStart(),
                    restartComposer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (restartComposer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, measurePolicy, node.d());
            Updater.set(updater, localMap, node.f());
            Updater.set(updater, compositeKeyHash, node.c());
            Updater.init(updater, node.a());
            Updater.set(updater, materialized, node.e());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // defaults 28 is 4+8+16, flagging modifier, tertiarySubTitle and tertiarySubValue as
            // omitted, so the null arguments become Modifier.Companion and nulls. dirty & 0x70
            // forwards only the subtitle slot. The title slot stays 0 because the title comes from
            // message.getTitle().
            headerStyledForItem(message.getTitle(), subtitle, null, null, null, restartComposer, dirty & 0x70, 28);
            // The details are wrapped in the item text style. The lambda receives the column scope
            // and the expanded holder, so messageAnimatedContent works inside this same column.
            TextKt3.provideTextStyle(ColorTokens.Companion.current(restartComposer, 6).getItemTextStyle(),
                    ComposableLambdaKt.rememberComposableLambda(1198395562, true,
                    (Function2) (content, contentChanged) -> messageAnimatedContent(columnScope, expanded, message,
                    (Composer) content, (int) contentChanged), restartComposer, 54), restartComposer, 48);
            // Closes the column opened above. The header and the details lambda emitted between
            // the two calls are its children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the same message and subtitle. The expanded state lives in
            // the remembered slot, not in the captured arguments.
            scope.updateScope((nextComposer, nextChanged) -> messageLayoutWrapper(message, subtitle, changed,
                    nextComposer, nextChanged));
        }
    }

    /**
     * Unboxes the holder's value as a Boolean. It relies on the holder always containing a
     * Boolean, as stored by messageLayout.
     */
    public static final boolean isExpanded(MutableStateHolder expanded) {
        return (Boolean) expanded.getValue();
    }

    public static final void setExpanded(MutableStateHolder expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Reads and then writes the flag: false becomes true on the first click and false again on the
     * second.
     */
    public static final Unit toggleExpanded(MutableStateHolder expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    public static final Unit messageAnimatedContent(ColumnScope columnScope, MutableStateHolder expanded,
            Message message, Composer composer, int changed) {
        // Same two-low-bit skip test as the other content lambdas. Changed = 2 with bit 0 clear
        // skips.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198395562, changed, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageLayout.<anonymous>.<anonymous> (ItemLayouts.kt:136)");
            }
            // isExpanded is read each time this body runs, so a toggle changes the boolean passed
            // in. The content lambda's key matches messageCard's trace key.
            AnimatedVisibilityKt.d(columnScope, isExpanded(expanded), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-236388654, true,
                    (ComposableFunction3) (scope, content, contentChanged) -> messageCardLambda(message,
                    (AnimatedVisibilityScope) scope, (Composer) content, (Integer) contentChanged), composer, 54),
                    composer, 1572864, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no shouldExecute check, so its body runs on every call. It places the card with
     * Dp.of(8.0F) padding and messageCardContent as its content.
     */
    public static final Unit messageCard(Message message, AnimatedVisibilityScope scope, Composer composer,
            int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-236388654, changed, -1,
                    "com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageLayout.<anonymous>.<anonymous>.<anonymous> (ItemLayouts.kt:137)");
        }
        CardKt.card(PaddingModifiers.padding(Modifier.Companion, Dp.of(8.0F)), null, 0L, 0L, null, 0.0F,
                ComposableLambdaKt.rememberComposableLambda(1872576079, true,
                (Function2) (content, contentChanged) -> messageCardContent(message, (Composer) content,
                (int) contentChanged), composer, 54), composer, 1572870, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card body: a tooltip with the message text followed by the message's properties as label/value rows.
     */
    public static final Unit messageCardContent(Message message, Composer composer, int changed) {
        // The card body recomposes only when its two low change bits are not exactly 2 or bit 0 is
        // set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1872576079, changed, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ItemLayouts.kt:138)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column carries Dp.of(8.0F) padding and holds the tooltip first, then the
            // details column.
            Modifier columnModifier = PaddingModifiers.padding(companion, Dp.of(8.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasureNode measurePolicy = ColumnKt.a(columnArrangement, alignment.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, measurePolicy, node.d());
            Updater.set(updater, localMap, node.f());
            Updater.set(updater, compositeKeyHash, node.c());
            Updater.init(updater, node.a());
            Updater.set(updater, materialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The tooltip is given TooltipArrowPosition.NONE and Dp.of(0.0F), and it renders
            // messageTooltipContent as its content.
            SkeletonLayouts.tooltipBox(TooltipArrowPosition.NONE, Dp.of(0.0F), null, 0.0F, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1747375368, true,
                    (Function2) (content, contentChanged) -> messageTooltipContent(message, (Composer) content,
                    (int) contentChanged), composer, 54), composer, 1572918, 60);
            // A second column node starts before the outer one is ended, so it nests inside the
            // outer column below the tooltip. It reuses Modifier.Companion without padding.
            MeasureNode detailsMeasurePolicy = ColumnKt.a(arrangement.j(), alignment.getStart(), composer, 0);
            int detailsKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ComposedModifierKt.e(composer, companion);
            Function0 detailsConstructor = node.b();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsConstructor);
            } else {
                composer.useNode();
            }
            Composer detailsUpdater = Updater.of(composer);
            Updater.set(detailsUpdater, detailsMeasurePolicy, node.d());
            Updater.set(detailsUpdater, detailsLocalMap, node.f());
            Updater.set(detailsUpdater, detailsKeyHash, node.c());
            Updater.init(detailsUpdater, node.a());
            Updater.set(detailsUpdater, detailsModifier, node.e());
            // Rows appear in a fixed order: screen, cadence, cancelable, analytics, placement,
            // action, presentationRule.
            MessageText.labeledValue("screen", message.getScreen(), composer, 6);
            // Cadence is concatenated with " hours". For example, a cadence of 12 shows as "12
            // hours".
            MessageText.labeledValue("cadence", message.getCadence() + " hours", composer, 6);
            MessageText.labeledValue("cancelable", String.valueOf(message.getCancelable()), composer, 6);
            MessageText.labeledValue("analytics [" + message.getAnalyticsType() + "]", message.getAnalyticsData(),
                    composer, 0);
            MessageProperties placement = message.getPlacement();
            String presentationRuleParams = null;
            // String concatenation turns a missing placement into the text "null". A message
            // without one gets the label "placement [null]" and a null value.
            String placementLabel = "placement [" + (placement != null ? placement.getName() : null) + "]";
            MessageProperties placementProperties = message.getPlacement();
            Map placementMap;
            String placementParams;
            // The value is the params map's toString only when both the placement and its params
            // are non-null. Otherwise null is passed on.
            if (placementProperties != null && (placementMap = placementProperties.getParams()) != null) {
                placementParams = placementMap.toString();
            } else {
                placementParams = null;
            }
            MessageText.labeledValue(placementLabel, placementParams, composer, 0);
            MessageProperties action = message.getAction();
            // The action row follows the same rules as placement: its name in brackets ("null"
            // when absent) and its params as text or null.
            String actionLabel = "action [" + (action != null ? action.getName() : null) + "]";
            MessageProperties actionProperties = message.getAction();
            Map actionMap;
            String actionParams;
            if (actionProperties != null && (actionMap = actionProperties.getParams()) != null) {
                actionParams = actionMap.toString();
            } else {
                actionParams = null;
            }
            MessageText.labeledValue(actionLabel, actionParams, composer, 0);
            MessageProperties presentationRule = message.getPresentationRule();
            // presentationRuleParams starts as null, declared before the rows, and is set below
            // only when both the rule and its params exist.
            String presentationRuleLabel = "presentationRule ["
                    + (presentationRule != null ? presentationRule.getName() : null) + "]";
            MessageProperties presentationRuleProperties = message.getPresentationRule();
            if (presentationRuleProperties != null) {
                Map presentationRuleMap = presentationRuleProperties.getParams();
                if (presentationRuleMap != null) {
                    presentationRuleParams = presentationRuleMap.toString();
                }
            }
            MessageText.labeledValue(presentationRuleLabel, presentationRuleParams, composer, 0);
            // The first endNode closes the details column and the second closes the outer column.
            // Both are needed, or the outer node stays open for following siblings.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit messageTooltipContent(Message message, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1747375368, changed, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ItemLayouts.kt:142)");
            }
            // The text is resolved from message.getTextResId() through stringResource on each
            // executing pass, so it follows the current resources.
            TextKt3.textWithOptions(StringResources.stringResource(message.getTextResId(), composer, 0), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column with the title in ColorTokens' section title style and the subtitle in the item
     * style. It is padded with Dp.of(8.0F) and Dp.of(4.0F) around the resolved modifier.
     */
    public static final void sectionHeader(String title, String subtitle, Modifier modifier, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-554069615);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        // Modifier is the third parameter, so bit 2 (4) of defaults marks it omitted. The 0x180
        // ORed into dirty then counts it as unchanged.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 146 is 2+16+128, so the column is skipped only when title, subtitle and modifier are all
        // unchanged and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default substitution happens only on the executing path. The restart lambda
                // below passes defaults again, so it is reapplied each time.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-554069615, dirty, -1,
                        "com.peltador.android.libs.messagingarchitecture.betasettings.composable.SectionHeader (ItemLayouts.kt:33)");
            }
            // Padding is added to whatever modifier the caller passed, so the caller's modifiers
            // come first in the chain.
            Modifier columnModifier = PaddingModifiers.paddingHorizontalVertical(currentModifier, Dp.of(8.0F),
                    Dp.of(4.0F));
            MeasureNode measurePolicy = ColumnKt.a(Arrangement.INSTANCE.j(), Alignment.Companion.getStart(),
                    restartComposer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (restartComposer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, measurePolicy, node.d());
            Updater.set(updater, localMap, node.f());
            Updater.set(updater, compositeKeyHash, node.c());
            Updater.init(updater, node.a());
            Updater.set(updater, materialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ColorTokens.Companion tokens = ColorTokens.Companion;
            // dirty & 0xe forwards the title slot as the text's first-slot change bits, so the
            // text can skip when the title is unchanged.
            TextKt3.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    tokens.current(restartComposer, 6).getSectionTitleTextStyle(), restartComposer, dirty & 0xe, 0,
                    65534);
            TextStyle subtitleStyle = tokens.current(restartComposer, 6).getItemTextStyle();
            // dirty >> 3 & 0xe moves the subtitle slot down to bits 1 to 3. For example, a changed
            // subtitle at 32 reaches the text as 4.
            TextKt3.text(subtitle, PaddingModifiers.padding(Modifier.Companion, Dp.of(4.0F)), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                    dirty >> 3 & 0xe | 0x30, 0, 65532);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            // Only the resolved modifier needs a final copy for the lambda. Title and subtitle are
            // never reassigned.
            scope.updateScope((nextComposer, nextChanged) -> sectionHeaderWrapper(title, subtitle, restartModifier,
                    changed, defaults, nextComposer, nextChanged));
        }
    }
}
