/*
 * Draws the privacy settings screen in Jetpack Compose as a full-size column. It shows a top bar,
 * then preference rows chosen by show-flags on the state value, then policy and FAQ rows, and an
 * optional delete-account row. Each row's click handler is remembered in the composition and
 * rebuilt only when the inputs it captures change. Most handlers first call canNavigate and do
 * nothing when it returns false. Clicks lead to Navigator routes, to a web page opened through
 * UrlOpener, or to onDeleteAccount. The restart lambda calls the screen again whenever its scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.subauth.ui.purr.ui.screens.PrivacyRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PrivacySettingsScreenKt {
    // Re-enters the composable when its restart scope is invalidated.
    public static Unit PrivacySettingsScreen$lambda$23(StateHolder state, Navigator navigator, Function0 canNavigate, Function0 onDeleteAccount, int $changed, Composer composer, int changed) {
        // ORing in 1 sets the lowest bit of the flags, which shouldExecute reads as $dirty & 1, so
        // a restarted call runs its body even when no parameter changed.
        PrivacySettingsScreen(state, navigator, canNavigate, onDeleteAccount, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * $changed packs a 3-bit slot per parameter, starting at bit 1: state, navigator, canNavigate,
     * then onDeleteAccount. A slot left at zero means the caller knows nothing, so the composer is
     * asked below.
     */
    public static final void PrivacySettingsScreen(final StateHolder state, final Navigator navigator, final Function0 canNavigate, final Function0 onDeleteAccount, Composer composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1195524286);
        // Track which parameters changed since the last composition.
        if (($changed & 6) == 0) {
            // In each slot, the higher value marks a change and the lower one marks no change. For
            // example, an unchanged state gives 2 and a changed one gives 4. state is compared
            // with changed, while the three object parameters use changedInstance.
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(navigator) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(canNavigate) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onDeleteAccount) ? 2048 : 1024;
        }
        // 0x493 covers the four unchanged bits plus the force bit, and 1170 is the four unchanged
        // bits without force. So with $dirty = 2|16|128|1024, the body is skipped, and any changed
        // slot or the force bit makes it run.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1195524286, $dirty, -1, "PrivacySettingsScreen (PrivacySettingsScreen.kt:39)");
            }
            // The context is read here so the data-subject request handler can capture it and open
            // the web page from it.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.f(companion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children vertically and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A missing applier means the node cannot be emitted, so invalidApplier is called
            // before any node work.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the column node is built from the factory; on later passes the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = StateUtils.of($composer);
            // These setters give the emitted node its measure policy, composition locals, key hash
            // and materialized modifier, and they must run between startReusableNode and the end
            // of the node.
            StateUtils.set(updater, columnPolicy, node.getSetMeasurePolicy());
            StateUtils.set(updater, localMap, node.getSetResolvedCompositionLocals());
            StateUtils.set(updater, keyHash, node.getSetCompositeKeyHash());
            StateUtils.apply(updater, node.a());
            StateUtils.set(updater, materialized, node.getSetModifier());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            // navigator is the second argument here as well, so its change bits (0x70) are passed
            // on at the same position.
            PrivacyTopBar.show(com.peltador.android.R.string.privacy_settings, navigator, $composer, $dirty & 0x70);
            // Each branch opens its own replace group, and the empty else branch opens and closes
            // a group with a different key, so the composer can tell the two shapes apart when the
            // flag flips.
            if (((PrivacySettingsState) state.getValue()).showPrivacyPreferences()) {
                $composer.startReplaceGroup(510792044);
                // The section header gets 22 dp of top padding; the block below it emits a row
                // node in the same way the column was emitted.
                PrivacyRows.sectionHeader(Paddings.padding(companion, 0.0F, Dimensions.dp(22.0F), 0.0F, 0.0F, 13, null), com.peltador.android.R.string.privacy_preference, $composer, 6, 0);
                // The row lays out its children horizontally, centered on the vertical axis.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.f(), alignment.getCenterVertically(), $composer, 54);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.e($composer, companion);
                Function0 rowFactory = node.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                Composer rowUpdater = StateUtils.of($composer);
                StateUtils.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                StateUtils.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                StateUtils.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                StateUtils.apply(rowUpdater, node.a());
                StateUtils.set(rowUpdater, rowModifier, node.getSetModifier());
                RowLayout rowLayout = RowLayout.INSTANCE;
                // The "your privacy choices" row and its icon sit inside this row node, so both
                // vanish together when the flag is off.
                if (((PrivacySettingsState) state.getValue()).showYourPrivacyChoices()) {
                    $composer.startReplaceGroup(700930142);
                    int your_privacy_choices = com.peltador.android.R.string.your_privacy_choices;
                    // This handler depends only on navigator, so it is rebuilt only when a
                    // different navigator instance arrives or no value has been stored yet.
                    boolean navigatorChanged = $composer.changedInstance(navigator);
                    Object openPrivacyChoices = $composer.rememberedValue();
                    if (navigatorChanged || openPrivacyChoices == Composer.Companion.getEmpty()) {
                        // Unlike the other rows, this handler navigates without consulting
                        // canNavigate.
                        openPrivacyChoices = (Function0) () -> PrivacySettingsScreen$lambda$2$lambda$1$lambda$0(navigator);
                        $composer.updateRememberedValue(openPrivacyChoices);
                    }
                    PrivacyRows.settingsRow(null, your_privacy_choices, (Function0) openPrivacyChoices, 0L, $composer, 0, 9);
                    // A compact layout gets the dark variant of the privacy icon, and other
                    // layouts get the regular one. Both use the same padding and content
                    // description.
                    if (LayoutChecks.isCompact($composer, 0)) {
                        $composer.startReplaceGroup(701231028);
                        Modifier iconModifier = Paddings.padding(companion, Dimensions.dp(7.0F), Dimensions.dp(24.0F), 0.0F, 0.0F, 12, null);
                        Painter painterResource = PainterResources.painterResource(DrawableIds.privacy_icon_dark, $composer, 0);
                        String string = StringResources.stringResource(com.peltador.android.R.string.icon_content_description, $composer, 0);
                        int iconChanged = Painter.g | 0x180;
                        IconImages.icon(painterResource, string, iconModifier, null, null, 0.0F, null, $composer, iconChanged, 120);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(701592953);
                        Modifier iconModifier2 = Paddings.padding(companion, Dimensions.dp(7.0F), Dimensions.dp(24.0F), 0.0F, 0.0F, 12, null);
                        IconImages.icon(PainterResources.painterResource(DrawableIds.privacy_icon, $composer, 0), StringResources.stringResource(com.peltador.android.R.string.icon_content_description, $composer, 0), iconModifier2, null,
                                null, 0.0F, null, $composer, Painter.g | 0x180, 120);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(701926699);
                    $composer.endReplaceGroup();
                }
                // This closes the row node opened above, so the following rows are children of the
                // column again.
                $composer.endNode();
                if (((PrivacySettingsState) state.getValue()).showLimitSensitiveInformation()) {
                    $composer.startReplaceGroup(512194050);
                    int limit_sensitive_information = com.peltador.android.R.string.limit_sensitive_information;
                    // The canNavigate slot holds 256 only when it is marked as changed, so this
                    // reuses the flags instead of calling changedInstance on canNavigate a second
                    // time.
                    boolean canNavigateChanged = ($dirty & 0x380) == 256;
                    // The plain | keeps the changedInstance call running on every pass. Each
                    // changed check also records the new value in the composition, so
                    // short-circuiting it would shift the stored slots.
                    boolean changed = $composer.changedInstance(context) | canNavigateChanged;
                    Object openDataSubjectRequest = $composer.rememberedValue();
                    if (changed || openDataSubjectRequest == Composer.Companion.getEmpty()) {
                        // The rebuilt handler captures the current context and canNavigate, and it
                        // opens the data-subject request page only when canNavigate returns true.
                        openDataSubjectRequest = (Function0) () -> PrivacySettingsScreen$lambda$5$lambda$4(canNavigate, context);
                        $composer.updateRememberedValue(openDataSubjectRequest);
                    }
                    PrivacyRows.settingsRow(null, limit_sensitive_information, (Function0) openDataSubjectRequest, 0L, $composer, 0, 9);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(512663018);
                    $composer.endReplaceGroup();
                }
                // The manage-preferences handler is keyed on navigator and canNavigate, the two
                // values it captures.
                if (((PrivacySettingsState) state.getValue()).showManagePrivacyPreferences()) {
                    $composer.startReplaceGroup(512737387);
                    int manage_privacy_preferences = com.peltador.android.R.string.manage_privacy_preferences;
                    boolean canNavigateChanged = ($dirty & 0x380) == 256;
                    boolean changed = $composer.changedInstance(navigator) | canNavigateChanged;
                    Object manageAction = $composer.rememberedValue();
                    if (changed || manageAction == Composer.Companion.getEmpty()) {
                        manageAction = (Function0) () -> PrivacySettingsScreen$lambda$7$lambda$6(canNavigate, navigator);
                        $composer.updateRememberedValue(manageAction);
                    }
                    PrivacyRows.settingsRow(null, manage_privacy_preferences, (Function0) manageAction, 0L, $composer, 0, 9);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(513105450);
                    $composer.endReplaceGroup();
                }
                // A divider with 32 dp top padding and the theme's background color separates the
                // preference rows from the additional-information section.
                Dividers.divider(BackgroundKt.d(Paddings.padding(companion, 0.0F, Dimensions.dp(32.0F), 0.0F, 0.0F, 13, null), PrivacyTheme.INSTANCE.current($composer, 6).getBackground(), null, 2,
                        null), 0L, 0.0F, 0.0F, $composer, 0, 14);
                PrivacyRows.sectionHeader(Paddings.padding(companion, 0.0F, Dimensions.dp(32.0F), 0.0F, 0.0F, 13, null), com.peltador.android.R.string.addition_information, $composer, 6, 0);
                // Everything from the preference header down to the additional-information header
                // exists only while showPrivacyPreferences is true.
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(513465546);
                $composer.endReplaceGroup();
            }
            // California notices sit outside the preferences block, so they depend only on their
            // own flag.
            if (((PrivacySettingsState) state.getValue()).showCaliforniaNotices()) {
                $composer.startReplaceGroup(513524787);
                int california_notices = com.peltador.android.R.string.california_notices;
                boolean canNavigateChanged = ($dirty & 0x380) == 256;
                boolean changed = $composer.changedInstance(navigator) | canNavigateChanged;
                Object openCaliforniaNotices = $composer.rememberedValue();
                if (changed || openCaliforniaNotices == Composer.Companion.getEmpty()) {
                    openCaliforniaNotices = (Function0) () -> PrivacySettingsScreen$lambda$10$lambda$9(canNavigate, navigator);
                    $composer.updateRememberedValue(openCaliforniaNotices);
                }
                PrivacyRows.settingsRow(null, california_notices, (Function0) openCaliforniaNotices, 0L, $composer, 0, 9);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(513854410);
                $composer.endReplaceGroup();
            }
            // The policy row gets 24 dp of top padding when the preferences block is shown and 12
            // dp when it is not. In both cases it has 20 dp of start padding.
            Modifier policyModifier = ((PrivacySettingsState) state.getValue()).showPrivacyPreferences() ? Paddings.padding(companion, Dimensions.dp(20.0F), Dimensions.dp(24.0F), 0.0F, 0.0F, 12, null) : Paddings.padding(companion, Dimensions.dp(20.0F), Dimensions.dp(12.0F), 0.0F, 0.0F, 12, null);
            int privacy_policy = com.peltador.android.R.string.privacy_policy;
            // The canNavigate slot is read once and shared by the policy and FAQ rows, which are
            // shown on every executed pass.
            int canNavigateFlags = $dirty & 0x380;
            boolean policyCanNavigateChanged = canNavigateFlags == 256;
            boolean policyChanged = $composer.changedInstance(navigator) | policyCanNavigateChanged;
            Object openPrivacyPolicy = $composer.rememberedValue();
            if (policyChanged || openPrivacyPolicy == Composer.Companion.getEmpty()) {
                openPrivacyPolicy = (Function0) () -> PrivacySettingsScreen$lambda$13$lambda$12(canNavigate, navigator);
                $composer.updateRememberedValue(openPrivacyPolicy);
            }
            PrivacyRows.settingsRow(policyModifier, privacy_policy, (Function0) openPrivacyPolicy, 0L, $composer, 0, 8);
            int privacy_faq = com.peltador.android.R.string.privacy_faq;
            boolean faqCanNavigateChanged = canNavigateFlags == 256;
            boolean faqChanged = $composer.changedInstance(navigator) | faqCanNavigateChanged;
            // Each rememberedValue call reads the next slot in order, so the policy and FAQ
            // handlers keep separate stored values even though they have the same keys.
            Object openPrivacyFaq = $composer.rememberedValue();
            if (faqChanged || openPrivacyFaq == Composer.Companion.getEmpty()) {
                openPrivacyFaq = (Function0) () -> PrivacySettingsScreen$lambda$16$lambda$15(canNavigate, navigator);
                $composer.updateRememberedValue(openPrivacyFaq);
            }
            PrivacyRows.settingsRow(null, privacy_faq, (Function0) openPrivacyFaq, 0L, $composer, 0, 9);
            if (((PrivacySettingsState) state.getValue()).showDeleteAccount()) {
                $composer.startReplaceGroup(514858221);
                Modifier dividerModifier = Paddings.padding(companion, 0.0F, Dimensions.dp(32.0F), 0.0F, 0.0F, 13, null);
                PrivacyTheme privacyTheme = PrivacyTheme.INSTANCE;
                Dividers.divider(BackgroundKt.d(dividerModifier, privacyTheme.current($composer, 6).getBackground(), null, 2, null), 0L, 0.0F, 0.0F, $composer, 0, 14);
                Modifier deleteMod = Paddings.padding(companion, Dimensions.dp(20.0F), Dimensions.dp(32.0F), 0.0F, 0.0F, 12, null);
                int delete_my_account = com.peltador.android.R.string.delete_my_account;
                long destructive = privacyTheme.current($composer, 6).getDestructive();
                // The delete handler captures only onDeleteAccount, so its slot (0x1c00 holding
                // 2048 when changed) is the only rebuild key.
                boolean deleteChanged = ($dirty & 0x1c00) == 2048;
                Object deleteAction = $composer.rememberedValue();
                if (deleteChanged || deleteAction == Composer.Companion.getEmpty()) {
                    deleteAction = (Function0) () -> PrivacySettingsScreen$lambda$22$lambda$21(onDeleteAccount);
                    $composer.updateRememberedValue(deleteAction);
                }
                // The row receives the theme's destructive color where the other rows pass 0L.
                PrivacyRows.settingsRow(deleteMod, delete_my_account, (Function0) deleteAction, destructive, $composer, 6, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(515378122);
                $composer.endReplaceGroup();
            }
            // This closes the column node that was opened at the top of the body.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the previous output of this group is kept as is.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original $changed rather than $dirty, and the
            // restart entry adds the force bit to it.
            endRestartGroup.updateScope((composer2, changed) -> PrivacySettingsScreen$lambda$23(state, navigator, canNavigate, onDeleteAccount, $changed, composer2, changed));
        }
    }

    /**
     * Opens the YourPrivacyChoices route directly, with no canNavigate check.
     */
    public static final Unit PrivacySettingsScreen$lambda$2$lambda$1$lambda$0(Navigator $navigator) {
        Navigator.navigate$default($navigator, PrivacyRoute.YourPrivacyChoices.Companion.getRoute(), null, null, 6, null);
        return Unit.INSTANCE;
    }

    public static final Unit PrivacySettingsScreen$lambda$5$lambda$4(Function0 $canNavigate, Context $context) {
        // The boxed result of canNavigate gates the browser launch, so a false answer makes the
        // click a no-op.
        if ((Boolean) $canNavigate.invoke()) {
            UrlOpener.INSTANCE.open($context, "https://www.newspaper.example/data-subject-request");
        }
        return Unit.INSTANCE;
    }

    /**
     * This handler and the ones below share one shape: ask canNavigate, and navigate to a single
     * route only on true.
     */
    public static final Unit PrivacySettingsScreen$lambda$7$lambda$6(Function0 $canNavigate, Navigator $navigator) {
        if ((Boolean) $canNavigate.invoke()) {
            Navigator.navigate$default($navigator, PrivacyRoute.ManagePrivacyPreferences.Companion.getRoute(), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit PrivacySettingsScreen$lambda$10$lambda$9(Function0 $canNavigate, Navigator $navigator) {
        if ((Boolean) $canNavigate.invoke()) {
            Navigator.navigate$default($navigator, PrivacyRoute.CaliforniaNotices.Companion.getRoute(), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit PrivacySettingsScreen$lambda$13$lambda$12(Function0 $canNavigate, Navigator $navigator) {
        if ((Boolean) $canNavigate.invoke()) {
            Navigator.navigate$default($navigator, PrivacyRoute.PrivacyPolicy.Companion.getRoute(), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit PrivacySettingsScreen$lambda$16$lambda$15(Function0 $canNavigate, Navigator $navigator) {
        if ((Boolean) $canNavigate.invoke()) {
            Navigator.navigate$default($navigator, PrivacyRoute.PrivacyFaq.Companion.getRoute(), null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Account deletion is passed straight to the caller's callback, with no canNavigate check.
     */
    public static final Unit PrivacySettingsScreen$lambda$22$lambda$21(Function0 $onDeleteAccount) {
        $onDeleteAccount.invoke();
        return Unit.INSTANCE;
    }
}
