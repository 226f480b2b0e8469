/*
 * Renders an article item as a clickable Compose column, padded by ItemPadding. Its children are
 * the optional kicker, headline, summary, byline, extra content and extra detail slots, each
 * spaced by a Spacing value. xpnArticleItem takes a changed bitmask with three bits per parameter
 * and a defaults bitmask marking omitted parameters. It registers a restart lambda that re-enters
 * through xpnArticleItemRestart with the resolved arguments. The click lambda is stored in the
 * composer and rebuilt only when onClick's bits report a change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class XpnArticleItemKt {
    public static Unit xpnArticleItemRestart(Function0 onClick, Function3 headline, androidx.compose.ui.b modifier,
            Function3 extraContent, Function3 extraDetail, Function3 kicker,
            Function3 summary, Function3 byline, Spacing spacing, ItemPadding padding, int changed,
            int defaults, y74 composer, int ignored) {
        // Re-entry point for the restart lambda. It sets the lowest bit of the original changed
        // flags before calling xpnArticleItem again, and returns Unit to fit the lambda's type.
        xpnArticleItem(onClick, headline, modifier, extraContent, extraDetail, kicker, summary, byline, spacing, padding,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    public static final void xpnArticleItem(Function0 onClick, Function3 headline, androidx.compose.ui.b modifier,
            Function3 extraContent, Function3 extraDetail, Function3 kicker,
            Function3 summary, Function3 byline, Spacing spacing, ItemPadding padding, y74 composer,
            int changed, int defaults) {
        int dirty = changed;
        // Opens a group under a fixed key; the same key is passed to the trace entry further down.
        y74 current = composer.D(-1511424745);
        // Record for each parameter whether it changed, unless the caller already did
        if ((changed & 6) == 0) {
            // Each parameter has a three-bit slot whose two flag bits sit at 1–2 for onClick, 4–5
            // for headline, 7–8 for modifier, and so on up to 28–29 for padding. The result of
            // current.S or current.t sets either the upper bit (4 here) or the lower one (2 here).
            dirty = (current.S(onClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.S(headline) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            // A parameter marked in defaults gets both flag bits set, here 0x180. Its passed value
            // is replaced by the default further down when the body runs.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= current.t(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int extraContentDefault = defaults & 8;
        Function3 currentExtraContent;
        if (extraContentDefault != 0) {
            dirty |= 0xc00;
            currentExtraContent = extraContent;
        } else if ((changed & 0xc00) == 0) {
            currentExtraContent = extraContent;
            dirty |= current.S(extraContent) ? 2048 : 1024;
        } else {
            currentExtraContent = extraContent;
        }
        int extraDetailDefault = defaults & 0x10;
        Function3 currentExtraDetail;
        if (extraDetailDefault != 0) {
            dirty |= 0x6000;
            currentExtraDetail = extraDetail;
        } else if ((changed & 0x6000) == 0) {
            currentExtraDetail = extraDetail;
            dirty |= current.S(extraDetail) ? 16384 : 8192;
        } else {
            currentExtraDetail = extraDetail;
        }
        int kickerDefault = defaults & 0x20;
        Function3 currentKicker;
        if (kickerDefault != 0) {
            dirty |= 0x30000;
            currentKicker = kicker;
        } else if ((0x30000 & changed) == 0) {
            currentKicker = kicker;
            dirty |= current.S(kicker) ? 131072 : 65536;
        } else {
            currentKicker = kicker;
        }
        int summaryDefault = defaults & 0x40;
        if (summaryDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= current.S(summary) ? 1048576 : 524288;
        }
        int bylineDefault = defaults & 0x80;
        if (bylineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= current.S(byline) ? 8388608 : 4194304;
        }
        int spacingDefault = defaults & 0x100;
        if (spacingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= current.t(spacing) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 0x200;
        if (paddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= current.t(padding) ? 536870912 : 268435456;
        }
        int onClickChangedValue = 1;
        Function3 currentByline;
        ItemPadding currentPadding;
        Function3 currentSummary;
        Spacing currentSpacing;
        // The mask 0x12492493 keeps bit 0 and the lower flag bit of every slot, and 306783378 is
        // 0x12492492. The comparison is false only when every lower bit is set, no upper-only
        // value is present and bit 0 is clear, that is, when no parameter reported a change and no
        // re-run was forced.
        if (current.g((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Fall back to the default values of omitted parameters
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (extraContentDefault != 0) {
                currentExtraContent = null;
            }
            if (extraDetailDefault != 0) {
                currentExtraDetail = null;
            }
            if (kickerDefault != 0) {
                currentKicker = null;
            }
            if (summaryDefault != 0) {
                currentSummary = null;
            } else {
                currentSummary = summary;
            }
            if (bylineDefault != 0) {
                currentByline = null;
            } else {
                currentByline = byline;
            }
            if (spacingDefault != 0) {
                currentSpacing = Spacing.Companion.defaults();
            } else {
                currentSpacing = spacing;
            }
            if (paddingDefault != 0) {
                currentPadding = ItemPadding.Companion.defaults();
            } else {
                currentPadding = padding;
            }
            if (CompositionTrace.isActive()) {
                CompositionTrace.begin(-1511424745, dirty, -1,
                        "com.peltador.android.ribbon.composable.XpnArticleItem (XpnArticleItem.kt:34)");
            }
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            SemanticsRole role = SemanticsRole.wrap(SemanticsRole.Companion.button());
            // (dirty & 0xe) == 4 means onClick's slot holds the changed value, so the stored click
            // lambda is rebuilt. Otherwise the lambda from current.Q is reused unless it equals
            // y74.a_4.a().
            int onClickChanged = (dirty & 0xe) != 4 ? 0 : onClickChangedValue;
            Object remembered = current.Q();
            if (onClickChanged != 0 || remembered == y74.a_4.a()) {
                remembered = (Function0) () -> invokeOnClick(onClick);
                current.J(remembered);
            }
            // Click handling with the button role comes first. The ItemPadding start and end
            // values and the itemBottomPadding dimension from XpnItemSlots.localDimens follow, and
            // the caller's modifier is chained last through k.
            androidx.compose.ui.b itemModifier = PaddingModifiers.padding(
                    ClickableKt.q(companion, false, null, role, null, (Function0) remembered, 11, null),
                    currentPadding.start(), 0.0F, currentPadding.end(),
                    ((RibbonDimens) current.d(XpnItemSlots.localDimens())).itemBottomPadding(), 2, null)
                    .k(currentModifier);
            LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(
                    androidx.compose.foundation.layout.c.a.j(), Alignments.Companion.start(), current, 0);
            int hashCode = Long.hashCode(CompositionHelpers.compositeKeyHash(current, 0));
            LocalValues localValues = current.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(current, itemModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 factory = nodeCompanion.b();
            // CompositionHelpers.invalidApplier runs when current.E() returns null, before the
            // node is emitted.
            if (current.E() == null) {
                CompositionHelpers.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory);
            } else {
                current.i();
            }
            // Writes the column policy, local values, composite key hash and materialized modifier
            // into the node through the companion's setters, in this order.
            y74 updater = NodeUpdater.of(current);
            NodeUpdater.set(updater, columnPolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localValues, nodeCompanion.f());
            NodeUpdater.set(updater, hashCode, nodeCompanion.c());
            NodeUpdater.apply(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materialized, nodeCompanion.e());
            ColumnContent column = ColumnContent.INSTANCE;
            // Slot order is kicker, headline, summary, byline, extra content, extra detail.
            // Headline is always added; the others are added by addIfPresent with their own
            // spacing.
            List slots = kotlin.collections.c.c();
            XpnItemSlots.addIfPresent(slots, currentKicker, currentSpacing.kickerSpacing());
            slots.add(new SlotEntry(headline, currentSpacing.headlineSpacing(), null));
            XpnItemSlots.addIfPresent(slots, currentSummary, currentSpacing.summarySpacing());
            XpnItemSlots.addIfPresent(slots, currentByline, currentSpacing.bylineSpacing());
            // Extra detail is shown only alongside extra content, so a non-null extraDetail with a
            // null extraContent is dropped.
            if (currentExtraContent != null) {
                slots.add(new SlotEntry(currentExtraContent, currentSpacing.extraContentSpacing(), null));
                XpnItemSlots.addIfPresent(slots, currentExtraDetail, currentSpacing.extraDetailSpacing());
            }
            XpnItemSlots.render(column, kotlin.collections.c.a(slots), false, current, 6, 2);
            current.k();
            if (CompositionTrace.isActive()) {
                CompositionTrace.end();
            }
        } else {
            // Body skipped: the passed values stand as the resolved ones, so the restart lambda
            // captures them unchanged.
            current.p();
            currentByline = byline;
            currentPadding = padding;
            currentSummary = summary;
            currentSpacing = spacing;
        }
        RestartScope scope = current.F();
        if (scope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            Function3 finalExtraContent = currentExtraContent;
            Function3 finalExtraDetail = currentExtraDetail;
            Function3 finalKicker = currentKicker;
            Function3 finalSummary = currentSummary;
            Function3 finalByline = currentByline;
            Spacing finalSpacing = currentSpacing;
            ItemPadding finalPadding = currentPadding;
            // The lambda captures the resolved values but passes the original changed and defaults
            // masks. On re-entry, any parameter marked in defaults is therefore defaulted again,
            // not taken from the captured value.
            scope.updateScope((nextComposer, ignored) -> xpnArticleItemRestart(onClick, headline, finalModifier,
                    finalExtraContent, finalExtraDetail, finalKicker, finalSummary, finalByline, finalSpacing,
                    finalPadding, changed, defaults, nextComposer, ignored));
        }
    }

    /**
     * Wraps onClick so the remembered lambda returns Unit after calling it.
     */
    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }
}
