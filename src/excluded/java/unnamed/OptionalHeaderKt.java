/*
 * Adds an optional promotional section to a lazy list and draws its rows with Compose.
 * addOptionalHeaderSection is the entry point: when its flag is set, it adds up to three kinds of
 * rows from a PromotionalCollection, in order a header row, one large-item row and the stories,
 * and skips any part that is null. Each row gets a key built from its index, and its body is a
 * lambda that goes through OptionalHeaderContent or LargeItemList$lambda$3 to PromoHeaderItem or
 * PromoLargeItem. Callbacks flow back out tagged with a section number (0 for the large item, 1
 * for stories), a key string and an index. Both drawing functions re-register themselves for
 * restart through their $lambda$16 and $lambda$19 helpers.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography;
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection;
import com.peltador.android.ribbon.destinations.promomodule.PromotionalHeader;
import com.peltador.android.ribbon.destinations.theathletic.LargeItem;
import com.peltador.android.utils.Key;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OptionalHeaderKt {

    /**
     * Adds nothing when largeItem is null; otherwise it adds exactly one row. The getClass calls
     * below throw NullPointerException on a null scope or callback, so these arguments are
     * required even when no row is added.
     */
    public static final void LargeItemList(ListScope lazyListScope, LargeItem largeItem,
            Function2 function2, Function1 function1, Integer num) {
        lazyListScope.getClass();
        function2.getClass();
        function1.getClass();
        if (largeItem != null) {
            // The first Function1 maps a row index to its Key, and the second receives a key
            // string and forwards it to function2 together with largeItem. The body lambda's id
            // matches the id traced in LargeItemList$lambda$3.
            XpnModules.item(lazyListScope, null, 0.0f, new Function1() {
                public final String keyAt(int i) {
                    // The key depends on both the index and the item's uri, so two large items
                    // with different uris at the same index get different keys.
                    return Key.Companion.keyFor(i, largeItem.getUri());
                }

                @Override
                public Object invoke(Object o) {
                    return Key.create(keyAt(((Number) o).intValue()));
                }
            }, new Function1() {
                public final void onKey(String key) {
                    key.getClass();
                    function2.invoke(Key.create(key), largeItem);
                }

                @Override
                public Object invoke(Object o) {
                    onKey(((Key) o).getKey());
                    return Unit.INSTANCE;
                }
            }, false, num, true, ComposableLambdaKt.c(-1167696124, true,
                    (TriFunction) (scope, composer, changed) -> largeItemContent(largeItem, function1, (ItemScope) scope,
                    (Composer) composer, (Integer) changed)), 19, null);
        }
    }

    /**
     * Adapter that lets the row lambda call the body with an int flags value.
     */
    public static Unit largeItemContent(LargeItem largeItem, Function1 function1, ItemScope scope, Composer composer, int i) {
        return LargeItemList$lambda$3(largeItem, function1, scope, composer, i);
    }

    /**
     * Row body: it builds the card's click handler and draws the card, but only when the g check
     * on the flags passes; otherwise p is called instead.
     */
    public static final Unit LargeItemList$lambda$3(LargeItem largeItem, Function1 function1, ItemScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.g((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1167696124, i, -1, "com.peltador.android.ribbon.destinations.commonui.largeItem.<anonymous>.<anonymous> (OptionalHeader.kt:110)");
            }
            // The stored lambda is rebuilt only when t or S reports a change for function1 or
            // largeItem, or when the stored value equals Composer.Companion.a(). Otherwise the
            // Function0 stored through J is reused, so the card keeps the same onClick instance
            // across recompositions.
            boolean changedInstance = composer.t(function1) | composer.S(largeItem);
            Object value = composer.Q();
            if (changedInstance || value == Composer.Companion.a()) {
                value = (Function0) () -> {
                    return LargeItemList$lambda$3$lambda$2(function1, largeItem);
                };
                composer.J(value);
            }
            // Flags 0 leave every parameter to be checked, and default mask 4 makes PromoLargeItem
            // use Modifier.Companion in place of the null modifier.
            PromoLargeItem(largeItem, (Function0) value, null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Run when the card's onClick fires; it passes the large item to the caller's function1.
     */
    public static final Unit LargeItemList$lambda$3$lambda$2(Function1 function1, LargeItem largeItem) {
        function1.invoke(largeItem);
        return Unit.INSTANCE;
    }

    /**
     * Bit 8 of i selects the default for num: when it is set, num is replaced by null. The only
     * call shown passes 8, so num is always null there.
     */
    public static void LargeItemList$default(ListScope lazyListScope, LargeItem item, Function2 onItemGroupClicked, Function1 onItemClicked, Integer num, int i, Object unused) {
        LargeItemList(lazyListScope, item, onItemGroupClicked, onItemClicked, (i & 8) != 0 ? null : num);
    }

    /**
     * Adds nothing when z is false. The four getClass calls run first, so null style or callbacks
     * fail even then. The collection is re-checked for null before each of the three parts, and
     * any null part is skipped without affecting the others.
     */
    public static final void addOptionalHeaderSection(ListScope lazyListScope,
            TextStyle titleStyle,
            long headerTextColor,
            long backgroundColor,
            boolean z,
            PromotionalCollection promotionalCollection,
            String titleKey,
            String itemKeyPrefix,
            ComposableRenderer headerActionConsumer,
            ComposableFunction2 itemProcessor) {

        lazyListScope.getClass();
        titleStyle.getClass();
        headerActionConsumer.getClass();
        itemProcessor.getClass();
        if (z) {
            if (promotionalCollection != null) {
                PromotionalHeader header = promotionalCollection.getHeader();
                if (header != null) {
                    XpnModules.item(lazyListScope, null, Dp.i(0.0f), new Function1() {
                        public final String keyAt(int i) {
                            // The header row's key is built from its index and the
                            // PromotionalHeader object itself.
                            return Key.Companion.keyFor(i, header);
                        }

                        @Override
                        public Object invoke(Object o) {
                            return Key.create(keyAt(((Number) o).intValue()));
                        }
                    }, NoOpKeyConsumer.INSTANCE, false, null, false, ComposableLambdaKt.c(-832287153, true,
                            (TriFunction) (scope, composer, changed) -> headerItemContent(titleStyle, headerTextColor, header,
                            backgroundColor, (ItemScope) scope, (Composer) composer, (Integer) changed)), 113, null);
                }
            }

            // Null keys become empty strings, so the callbacks below always receive a non-null key
            // string.
            String safeTitleKey = titleKey == null ? "" : titleKey;
            String safeItemKeyPrefix = itemKeyPrefix == null ? "" : itemKeyPrefix;
            if (promotionalCollection != null) {
                LargeItem largeItem = promotionalCollection.getLargeItem();
                if (largeItem != null) {
                    // For the large item both callbacks use section 0 and index 0. The group
                    // callback goes to itemProcessor with the row key, and the item callback goes
                    // to headerActionConsumer; both use safeTitleKey as the string.
                    LargeItemList$default(lazyListScope, largeItem, new Function2() {
                        public final void onKey(String key, ContentItem item) {
                            key.getClass();
                            item.getClass();
                            itemProcessor.invoke(Key.create(key), 0, safeTitleKey, 0, item);
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            onKey(((Key) o).getKey(), (ContentItem) o1);
                            return Unit.INSTANCE;
                        }
                    }, p -> {
                        return OptionalHeaderKt.addOptionalHeaderSection$lambda$4(headerActionConsumer, 0, safeTitleKey, 0, (ContentItem) p);
                    }, null, 8, null);
                }
            }

            if (promotionalCollection != null) {
                List stories = promotionalCollection.getStories();
                if (stories != null) {
                    // Stories use section 1, safeItemKeyPrefix and the story's own index, so a
                    // story at index 3 reaches itemProcessor as (key, 1, prefix, 3, item).
                    TheAthleticLockups.items(lazyListScope, stories, 0, new TriFunction() {
                        public final void onKey(String key, int i, ContentItem item) {
                            key.getClass();
                            item.getClass();
                            itemProcessor.invoke(Key.create(key), 1, safeItemKeyPrefix, i, item);
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            onKey(((Key) o).getKey(), ((Number) o1).intValue(), (ContentItem) o2);
                            return Unit.INSTANCE;
                        }
                    }, (index, item) -> {
                        return OptionalHeaderKt.addOptionalHeaderSection$lambda$10(headerActionConsumer, 1, safeItemKeyPrefix, (int) index, (ContentItem) item);
                    }, 2, null);
                }
            }

        }
    }

    /**
     * Forwards a large-item tap to headerActionConsumer. getClass makes a null item fail before
     * the consumer is called.
     */
    public static final Unit addOptionalHeaderSection$lambda$4(ComposableRenderer composableRenderer, int i, String it, int i1, ContentItem item) {
        item.getClass();
        composableRenderer.invoke(i, it, i1, item);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as the large-item version, but it is reached from a story row and carries
     * that story's index.
     */
    public static final Unit addOptionalHeaderSection$lambda$10(ComposableRenderer composableRenderer, int i, String str, int i1, ContentItem item) {
        item.getClass();
        composableRenderer.invoke(i, str, i1, item);
        return Unit.INSTANCE;
    }

    /**
     * Adapter between the header row lambda and OptionalHeaderContent, passing the captured style,
     * colours and header through.
     */
    public static Unit headerItemContent(TextStyle titleStyle, long headerTextColor, PromotionalHeader promotionalHeader, long backgroundColor, ItemScope scope, Composer composer, int change) {
        return OptionalHeaderContent(titleStyle, headerTextColor, promotionalHeader, backgroundColor, scope, composer, change);
    }

    /**
     * Header row body, guarded by the g check in the same way as the large-item row body.
     */
    public static final Unit OptionalHeaderContent(TextStyle titleStyle,
            long headerTextColor,
            PromotionalHeader promotionalHeader,
            long backgroundColor,
            ItemScope scope,
            Composer composer,
            int change) {
        scope.getClass();
        if (composer.g((change & 17) != 16, change & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-832287153, change, -1, "com.peltador.android.ribbon.destinations.commonui.optionalHeader.<anonymous>.<anonymous> (OptionalHeader.kt:61)");
            }
            // 3072 sets both bits of the modifier's field, so PromoHeaderItem skips its own t
            // check for the modifier argument.
            PromoHeaderItem(titleStyle, headerTextColor, promotionalHeader, Modifier.Companion, backgroundColor, composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * i carries one three-bit field per parameter (masks 6, 48 and 384), and i2 carries default
     * bits, where 4 means "use the default modifier". Each field left at zero by the caller is
     * filled in from S or t.
     */
    public static final void PromoLargeItem(LargeItem largeItem, Function0 onClick, Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        Composer restartComposer = composer.D(722705170);

        // Example: with i = 0, this field becomes 4 when S reports a change for largeItem and 2
        // when it does not.
        if ((i & 6) == 0) {
            i3 = i | (restartComposer.S(largeItem) ? 4 : 2);
        } else {
            i3 = i;
        }

        if ((i & 48) == 0) {
            i3 |= restartComposer.S(onClick) ? 32 : 16;
        }
        // When the modifier is defaulted, its field is forced to 384, so no check is made for it.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= restartComposer.t(modifier) ? 256 : 128;
        }

        // 146 is 2 + 16 + 128, the low value of each of the three fields. With 147 as the mask,
        // the first argument is false only when all three fields hold that low value and bit 0 of
        // i3 is clear.
        if (restartComposer.g((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 4) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(722705170, i3, -1, "com.peltador.android.ribbon.destinations.commonui.PromoLargeItem (OptionalHeader.kt:123)");
            }

            // Image and credit slots are only shown when the item has the matching data.
            TriFunction imageSlot = Slots.optional(largeItem.getImage() != null,
                    ComposableLambdaKt.e(734085561, true, (TriFunction) (scope, c, changed) -> PromoLargeItem$lambda$15$lambda$11(largeItem, (SlotScope) scope, (Composer) c, (Integer) changed), restartComposer, 54));
            TriFunction creditSlot = Slots.optional(largeItem.getCredit() != null,
                    ComposableLambdaKt.e(-923942899, true, (TriFunction) (scope, c, changed) -> PromoLargeItem$lambda$15$lambda$12(largeItem, (SlotScope) scope, (Composer) c, (Integer) changed), restartComposer, 54));
            // The headline lambda goes in the second argument and the byline lambda near the end,
            // alongside the image and credit slots. In the flags, (i3 >> 3) & 14 moves onClick's
            // field into the first slot; for example 32 becomes 4. The 48 fills the second slot,
            // and i3 & 896 keeps the modifier's field in the third.
            ItemCards.ItemCard(onClick,
                    ComposableLambdaKt.e(-463952420, true, (TriFunction) (scope, c, changed) -> PromoLargeItem$lambda$15$lambda$14(largeItem, (SlotScope) scope, (Composer) c, (Integer) changed), restartComposer, 54), modifier,
                    null,
                    imageSlot, false,
                    null,
                    null,
                    creditSlot,
                    null,
                    ComposableLambdaKt.e(-68539674, true, (TriFunction) (scope, c, changed) -> PromoLargeItem$lambda$15$lambda$13(largeItem, (SlotScope) scope, (Composer) c, (Integer) changed), restartComposer, 54),
                    null, null, null, null, null,
                    restartComposer, ((i3 >> 3) & 14) | 48 | (i3 & 896), 6, 64232);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            restartComposer.p();
        }

        // Copied into a local so the restart lambda captures the resolved modifier, which is
        // Modifier.Companion when the default was taken, not the caller's null.
        Modifier finalModifier = modifier;
        // When F returns a scope, the lambda given to it calls PromoLargeItem again with the
        // original arguments.
        ScopeUpdateScope updateScope = restartComposer.F();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> PromoLargeItem$lambda$16(largeItem, onClick, finalModifier, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Image slot: the painter comes from the item's image, and the image fills the width with a
     * 1.0 aspect ratio.
     */
    public static Unit PromoLargeItem$lambda$15$lambda$11(LargeItem it, SlotScope scope, Composer c, int changed) {
        scope.getClass();
        if (c.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(734085561, changed, -1, "com.peltador.android.ribbon.destinations.commonui.PromoLargeItem.<anonymous> (OptionalHeader.kt:128)");
            }
            Images.Image(Painters.rememberPainter(it.getImage(), null, null, null, null, null, null, null, 0, c, 0, 510),
                    null,
                    AspectRatioKt.a(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 1.0f, true),
                    null,
                    ContentScale.Companion.a(),
                    0.0f,
                    null,
                    c,
                    25008,
                    104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only slot body that also checks its scope; that is why it uses 19 and 18, which include
     * the scope's 2/4 bits, in place of 17 and 16.
     */
    public static Unit PromoLargeItem$lambda$15$lambda$12(LargeItem largeItem, SlotScope scope, Composer c, int n) {
        scope.getClass();
        if ((n & 6) == 0) {
            n |= c.t(scope) ? 4 : 2;
        }
        if (c.g((n & 19) != 18, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-923942899, n, -1, "com.peltador.android.ribbon.destinations.commonui.PromoLargeItem.<anonymous> (OptionalHeader.kt:154)");
            }
            String creditText = largeItem.getCredit();
            // A null credit is drawn as an empty string and does not fail, though the slot is only
            // built when the credit is non-null.
            if (creditText == null) {
                creditText = "";
            }
            String creditText2 = creditText;
            TextStyle style = XPNTypography.credit.getValue();
            long color = ColorTokens.Companion.current(c, 6).creditColor();
            // The text is stretched to full width, aligned within the slot scope and padded by 20
            // dp on one side. Its text alignment comes from FontUtils.Companion.creditAlignment.
            Modifier modifier = PaddingModifiers.padding(scope.align(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Alignment.Companion.j()), 0.0f, 0.0f, Dp.i(20.0f), 0.0f, 11, null);
            int textAlign = FontUtils.Companion.creditAlignment();
            BasicText.Text(creditText2, modifier, color, null, 0L, null, null, null, 0L, null, FontUtils.box(textAlign), 0L, 0, false, 0, 0, null, style, c, 0, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Byline slot: it draws getByline() in the byline style and colour with every other Text
     * option left at its default.
     */
    public static Unit PromoLargeItem$lambda$15$lambda$13(LargeItem it, SlotScope scope, Composer c, int n) {
        scope.getClass();
        if (c.g((n & 17) != 16, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-68539674, n, -1, "com.peltador.android.ribbon.destinations.commonui.PromoLargeItem.<anonymous> (OptionalHeader.kt:147)");
            }
            String byline = it.getByline();
            TextStyle style2 = TextStyles.INSTANCE.bylineStyle();
            BasicText.Text(byline, null, ColorTokens.Companion.current(c, 6).bylineColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, c, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline slot: it draws getHeadline() in headline28 with the colour from ColorTokens.
     */
    public static Unit PromoLargeItem$lambda$15$lambda$14(LargeItem it, SlotScope scope, Composer c, int n) {
        scope.getClass();
        if (c.g((n & 17) != 16, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-463952420, n, -1, "com.peltador.android.ribbon.destinations.commonui.PromoLargeItem.<anonymous> (OptionalHeader.kt:140)");
            }
            String headline = it.getHeadline();
            TextStyle headlineStyle = XPNTypography.headline28.getValue();
            BasicText.Text(headline, null, ColorTokens.Companion.current(c, 6).headlineColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, c, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path: i | 1 passes the original flags with bit 0 set through ChangedBits.update, and
     * i2 passes through unchanged.
     */
    public static Unit PromoLargeItem$lambda$16(LargeItem largeItem, Function0 function0, Modifier modifier, int i, int i2, Composer composer, int i3) {
        PromoLargeItem(largeItem, function0, modifier, composer, ChangedBits.update(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same flags scheme as PromoLargeItem, but with five parameter fields (masks 6, 48, 384, 3072,
     * 24576) and default bit 8 for the modifier. The colours are checked with z, the objects with
     * t.
     */
    public static final void PromoHeaderItem(TextStyle titleStyle, long headerTextColor, PromotionalHeader promotionalHeader, Modifier modifier, long backgroundColor, Composer composer, int i, int i2) {
        int i3;
        int i4;
        Composer restartComposer = composer.D(-577856033);

        if ((i & 6) == 0) {
            if (restartComposer.t(titleStyle)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i3 = i | i4;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= restartComposer.z(headerTextColor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= restartComposer.t(promotionalHeader) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= restartComposer.t(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= restartComposer.z(backgroundColor) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low value of all five fields. The body is
        // skipped through p only when each field holds that value and bit 0 is clear.
        if (restartComposer.g((i3 & 9363) != 9362, i3 & 1)) {
            if ((i2 & 8) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577856033, i3, -1, "com.peltador.android.ribbon.destinations.commonui.PromoHeaderItem (OptionalHeader.kt:175)");
            }

            // Inlined column: creates the layout node, then emits title and subtitle between spacers.
            Modifier columnModifier = PaddingModifiers.symmetricPadding(BackgroundKt.d(SizeKt.h(modifier, 0.0f, 1, null), backgroundColor, null, 2, null),
                    Dp.i(30.0f), 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            LayoutPolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), horizontalAlignment, restartComposer, 48);
            int keyHash = Long.hashCode(CompositionSupport.currentKeyHash(restartComposer, 0));
            LocalMap localMap = restartComposer.h();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.b();
            // When E() returns null, the invalidApplier check runs before the node is opened.
            if (restartComposer.E() == null) {
                CompositionSupport.invalidApplier();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localMap, nodeCompanion.f());
            NodeUpdater.set(updater, keyHash, nodeCompanion.c());
            NodeUpdater.update(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The vertical spacing is 24 dp above the title, 4 dp between title and subtitle, and
            // 24 dp below the subtitle.
            Spacers.spacer(SizeKt.i(companion, Dp.i(24.0f)), restartComposer, 6);
            String title = promotionalHeader.getTitle();
            FontUtils.Companion alignments = FontUtils.Companion;
            FontUtils titleAlign = FontUtils.box(alignments.headerAlignment());
            // Shifts headerTextColor's field from the 48 position to the 384 position, which is
            // the slot of Text's third (color) argument. Both the title and the subtitle reuse it.
            int colorChanged = (i3 << 3) & 896;
            // (i3 << 21) & 29360128 moves titleStyle's field into the position of Text's style
            // argument in the second flags word. The subtitle passes 0 there because its style
            // comes from TextStyles.
            BasicText.Text(title, null, headerTextColor, null, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, colorChanged,
                    (i3 << 21) & 29360128, 130042);
            Spacers.spacer(SizeKt.i(companion, Dp.i(4.0f)), restartComposer, 6);
            String subtitle = promotionalHeader.getSubtitle();
            TextStyle subtitleStyle = TextStyles.INSTANCE.subtitleStyle();
            BasicText.Text(subtitle, null, headerTextColor, null, 0L, null, null, null, 0L, null, FontUtils.box(alignments.headerAlignment()), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                    colorChanged, 0, 130042);
            Spacers.spacer(SizeKt.i(companion, Dp.i(24.0f)), restartComposer, 6);
            restartComposer.k();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            restartComposer.p();
        }

        ScopeUpdateScope updateScope = restartComposer.F();
        if (updateScope != null) {
            // The resolved modifier is captured, so a restart reuses Modifier.Companion when the
            // default was taken.
            Modifier finalModifier = modifier;
            updateScope.a((nextComposer, nextChanged) -> PromoHeaderItem$lambda$19(titleStyle, headerTextColor, promotionalHeader, finalModifier, backgroundColor, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restarts PromoHeaderItem with all original arguments and i | 1 passed through
     * ChangedBits.update.
     */
    public static Unit PromoHeaderItem$lambda$19(TextStyle textStyle, long j, PromotionalHeader promotionalHeader, Modifier modifier, long backgroundColor, int i, int i2, Composer composer, int i3) {
        PromoHeaderItem(textStyle, j, promotionalHeader, modifier, backgroundColor, composer, ChangedBits.update(i | 1), i2);
        return Unit.INSTANCE;
    }
}
