/*
 * Renders headline, list, article and handoff rows for a lazily built list. The public entry
 * points register rows through LazyLockups.lazyItems or LazyLockups.carousel, handing over a key
 * factory and a composable lambda; those lambdas reach headlineItemContent, listItemContent,
 * articleItemContent or handoffContent. The first three remember a click lambda and call
 * athleticHeadlineItem, athleticListItem or athleticArticleItem. Those build a dirty bitmask from
 * their arguments, fill card slots with the small title, summary, image and credit functions, and
 * register a restart lambda that re-enters them through the matching restart method.
 */
package unnamed;

import com.peltador.android.R;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.w;

import coil3.compose.AsyncImagePainter;

import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography;
import com.peltador.android.ribbon.destinations.theathletic.ArticleItem;
import com.peltador.android.ribbon.destinations.theathletic.HeadlineItem;
import com.peltador.android.ribbon.destinations.theathletic.ListItem;
import com.peltador.android.utils.Key;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TheAthleticLockups {
    public static final void headlineItems(g0c scope, List list, int i, v39 itemCallback, Function2 onItemClick) {
        // Each getClass call throws NullPointerException at once if its argument is null, so a
        // null scope, list or callback fails here rather than inside lazyItems.
        scope.getClass();
        list.getClass();
        itemCallback.getClass();
        onItemClick.getClass();
        // Item keys come from HeadlineKeyFactory and each row renders headlineItemContent. The
        // number given to l63.c is the same one headlineItemContent passes to e84.n, so change
        // them together. itemCallback is not handed over directly but wrapped in the adapter
        // below.
        LazyLockups.lazyItems(scope, list, null, null, true, false, 0.0F, true, i, HeadlineKeyFactory.INSTANCE, new v39() {
            // itemCallback receives a new Key built from the unwrapped string, not the Key object
            // lazyItems supplied. A null key or item throws before itemCallback runs.
            public final void dispatch(String key, int index, HeadlineItem item) {
                key.getClass();
                item.getClass();
                itemCallback.invoke(Key.create(key), index, item);
            }

            @Override
            public Object invoke(Object key, Object index, Object item) {
                // A key that is not a Key, or an index that is not a Number, fails here with
                // ClassCastException.
                dispatch(((Key) key).getValue(), ((Number) index).intValue(), (HeadlineItem) item);
                return Unit.a;
            }
        }, true, l63.c(2031106775, true,
                (z39) (itemScope, index, item, composer, changed) -> headlineItemContent(onItemClick, (stb) itemScope,
                (Integer) index, (HeadlineItem) item, (y74) composer, (Integer) changed)), 54, null);
    }

    /**
     * Body of the click lambda remembered by headlineItemContent; the row index and item are
     * forwarded unchanged.
     */
    public static final Unit invokeHeadlineClick(Function2 onItemClick, int index, HeadlineItem item) {
        onItemClick.invoke(index, item);
        return Unit.a;
    }

    public static final void listItems(g0c scope, List list, int i, v39 itemCallback, Function2 onItemClick) {
        scope.getClass();
        list.getClass();
        itemCallback.getClass();
        onItemClick.getClass();
        // Here itemCallback goes to lazyItems as given, with no Key re-wrapping. Keys come from
        // ListItemKeyFactory and rows from listItemContent.
        LazyLockups.lazyItems(scope, list, null, null, true, false, 0.0F, true, i, ListItemKeyFactory.INSTANCE, itemCallback,
                true, l63.c(1367581803, true,
                (z39) (itemScope, index, item, composer, changed) -> listItemContent(onItemClick, (stb) itemScope,
                (Integer) index, (ListItem) item, (y74) composer, (Integer) changed)), 54, null);
    }

    public static void listItems$default(g0c scope, List list, int i, v39 itemCallback, Function2 onItemClick, int mask,
            Object unused) {
        // Only bit 0x2 of mask is tested. When it is set, i is replaced by 0, so mask 2 with i 7
        // still calls listItems with 0.
        listItems(scope, list, (mask & 2) != 0 ? 0 : i, itemCallback, onItemClick);
    }

    /**
     * Click body remembered by listItemContent; it forwards index and item unchanged.
     */
    public static final Unit invokeListClick(Function2 onItemClick, int index, ListItem item) {
        onItemClick.invoke(index, item);
        return Unit.a;
    }

    public static final void athleticHandoffList(g0c scope, Function1 keyCallback, Function0 onHandoffClick) {
        scope.getClass();
        keyCallback.getClass();
        onHandoffClick.getClass();
        // No header lambda is passed. Keys come from HandoffKeyFactory, keyCallback goes to
        // carousel unchanged, and the content lambda renders handoffContent with onHandoffClick.
        LazyLockups.carousel(scope, null, 0.0F, HandoffKeyFactory.INSTANCE, keyCallback, false, null, false,
                l63.c(91738640, true,
                (v39) (itemScope, composer, changed) -> handoffContent(onHandoffClick, (stb) itemScope, (y74) composer,
                (Integer) changed)), 115, null);
    }

    public static Unit listItemImage(ListItem item, js1 boxScope, y74 composer, int changed) {
        boxScope.getClass();
        // The first argument to composer.g is false only when bits 0x11 of changed are exactly 16:
        // changed 16 gives false, while 0, 1 or 17 give true. When g returns false, composer.p()
        // runs in place of the body. The same gate opens every slot function below, and
        // articleItemCredit uses a wider mask.
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            // e84.n and the closing e84.m run only while e84.k() is true, and they must stay
            // paired around the body. The number here matches the one athleticListItem gives l63.e
            // for this slot.
            if (e84.k()) {
                e84.n(-394554366, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticItem.<anonymous> (TheAthleticLockups.kt:148)");
            }
            // athleticListItem offers this slot only when this same getImageUrl() value is
            // non-null.
            AsyncImagePainter painter = lzp.a(item.getImageUrl(), null, null, null, null, null, null, null, 0, composer, 0,
                    510);
            ug4 contentScale = ug4.a_4.a();
            dia.d(painter, null, SizeKt.f(androidx.compose.ui.b.c_3, 0.0F, 1, null), null, contentScale, 0.0F, null,
                    composer, 25008, 104);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit headlineItemTitle(HeadlineItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(92364088, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticHeadlineItem.<anonymous> (TheAthleticLockups.kt:211)");
            }
            String headline = item.getHeadline();
            // Headline and list titles both use headline20 with the primary text color; article
            // headlines use headline28.
            w style = XPNTypography.headline20.getValue();
            l5n.j(headline, null, LocalThemeState.Companion.current(composer, 6).getTextPrimary(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit listItemSummary(ListItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(1764959274, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticItem.<anonymous> (TheAthleticLockups.kt:140)");
            }
            String summary = item.getSummary();
            // A null summary renders as empty text. athleticListItem only offers this slot when
            // the summary is neither null nor empty.
            String text = summary == null ? "" : summary;
            w style = LockupTypography.INSTANCE.getSummary();
            l5n.j(text, null, LocalThemeState.Companion.current(composer, 6).getTextSecondary(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit listItemTitle(ListItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(725605306, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticItem.<anonymous> (TheAthleticLockups.kt:133)");
            }
            // Same text, style and color as headlineItemTitle; only the number and string given to
            // e84.n differ.
            String headline = item.getHeadline();
            w style = XPNTypography.headline20.getValue();
            l5n.j(headline, null, LocalThemeState.Companion.current(composer, 6).getTextPrimary(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Runs for each headline row with no composer.g gate. It builds or reuses a click lambda and
     * renders the row with athleticHeadlineItem.
     */
    public static Unit headlineItemContent(Function2 onItemClick, stb itemScope, int index, HeadlineItem item,
            y74 composer, int changed) {
        itemScope.getClass();
        item.getClass();
        if (e84.k()) {
            e84.n(2031106775, changed, -1,
                    "com.peltador.android.ribbon.destinations.theathletic.headlineItems.<anonymous> (TheAthleticLockups.kt:99)");
        }
        // Bits 0x70 of changed describe index. With bits 0x20, 0x20 ^ 0x30 = 16 is not over 32, so
        // y(index) is skipped and the == 32 test makes the term true. With bits 0x10 the result is
        // 32, the == 32 test fails, and the term is false. With bits 0 the result is 48, so
        // composer.y(index) decides. The outer non-short-circuit | means t(onItemClick) and
        // S(item) are both always called.
        boolean invalid = composer.t(onItemClick)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.y(index) || (changed & 0x30) == 32) | composer.S(item);
        Object remembered = composer.Q();
        // The value from Q() is reused unless invalid is true or the value equals y74.a_4.a(). In
        // either of those cases a new lambda capturing the current onItemClick, index and item is
        // built and stored with J.
        if (invalid || remembered == y74.a_4.a()) {
            remembered = (Function0) () -> invokeHeadlineClick(onItemClick, index, item);
            composer.J(remembered);
        }
        // changed >> 6 & 0xe moves the item bits into the first slot of athleticHeadlineItem:
        // 0x100 becomes 4 and 0x80 becomes 2. The modifier is null, but defaults 4 makes
        // athleticHeadlineItem substitute androidx.compose.ui.b.c_3 once its gate passes.
        athleticHeadlineItem(item, (Function0) remembered, null, composer, changed >> 6 & 0xe, 4);
        if (e84.k()) {
            e84.m();
        }
        return Unit.a;
    }

    /**
     * Target of athleticArticleItem's restart lambda. It replays the original changed, with bit 0
     * set and passed through i5i.a, along with the same defaults; the trailing int from the
     * restart scope is not forwarded.
     */
    public static Unit restartArticleItem(ArticleItem item, Function0 onClick, androidx.compose.ui.b modifier,
            int changed, int defaults, y74 composer, int ignored) {
        athleticArticleItem(item, onClick, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Forwarder used by the carousel content lambda in articleItems.
     */
    public static Unit articleItemContentEntry(ArticleItem item, Function1 onArticleClick, stb itemScope, y74 composer,
            int changed) {
        return articleItemContent(item, onArticleClick, itemScope, composer, changed);
    }

    public static Unit handoffContent(Function0 onHandoffClick, stb itemScope, y74 composer, int changed) {
        itemScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(91738640, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.theAthleticHandoff.<anonymous> (TheAthleticLockups.kt:114)");
            }
            // The texts, logo resource and button label are constants; onHandoffClick is the only
            // caller value passed to HandoffCard.
            HandoffCardKt.HandoffCard("Follow your favorite teams, leagues and sports.",
                    "Sportsdesk and All Access subscribers enjoy full access.", R.drawable.ic_the_athletic_logo,
                    "Go to Sportsdesk app", onHandoffClick, null, composer, 3126, 32);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit articleItemHeadline(ArticleItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(1038981564, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticArticleItem.<anonymous> (TheAthleticLockups.kt:170)");
            }
            String headline = item.getHeadline();
            // Article headlines use the larger headline28 style.
            w style = XPNTypography.headline28.getValue();
            l5n.j(headline, null, LocalThemeState.Companion.current(composer, 6).getTextPrimary(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit articleItemImage(ArticleItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(1982921156, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticArticleItem.<anonymous> (TheAthleticLockups.kt:177)");
            }
            // Unlike listItemImage, the modifier goes through AspectRatioKt.a with 1.0F.
            // athleticArticleItem only offers this slot when getImageUrl() is non-null.
            dia.d(lzp.a(item.getImageUrl(), null, null, null, null, null, null, null, 0, composer, 0, 510), null,
                    AspectRatioKt.a(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 1.0F, true), null,
                    ug4.a_4.a(), 0.0F, null, composer, 25008, 104);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Forwarder used by the carousel header lambda in articleItems.
     */
    public static Unit articleItemDividerEntry(boolean showDivider, stb itemScope, y74 composer, int changed) {
        return articleItemDivider(showDivider, itemScope, composer, changed);
    }

    /**
     * Restart target for athleticHeadlineItem, with the same changed | 1 replay as
     * restartArticleItem.
     */
    public static Unit restartHeadlineItem(HeadlineItem item, Function0 onClick, androidx.compose.ui.b modifier,
            int changed, int defaults, y74 composer, int ignored) {
        athleticHeadlineItem(item, onClick, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.a;
    }

    public static Unit articleItemCredit(ArticleItem item, sq2 columnScope, y74 composer, int changed) {
        columnScope.getClass();
        // Only this slot reads columnScope, through columnScope.c, so only here is the scope
        // folded into changed. When bits 6 are empty, a true t(columnScope) sets 4 and a false one
        // sets 2.
        if ((changed & 6) == 0) {
            changed |= composer.t(columnScope) ? 4 : 2;
        }
        // This gate is wider than the other slots'. g's first argument is false only when bits
        // 0x13 equal 18, meaning bits 1 and 4 are set and bit 0 is clear. A scope that reported 4
        // above therefore always opens the body.
        if (composer.g((changed & 0x13) != 18, changed & 1)) {
            if (e84.k()) {
                e84.n(-1548849680, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticArticleItem.<anonymous> (TheAthleticLockups.kt:189)");
            }
            String credit = item.getCredit();
            // A null credit would render as empty text; athleticArticleItem only offers this slot
            // for a non-null credit.
            String text = credit == null ? "" : credit;
            w style = XPNTypography.credit.getValue();
            long color = LocalThemeState.Companion.current(composer, 6).getTextTertiary();
            int textAlign = htm.b.b();
            l5n.j(text, columnScope.c(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), xo.a_4.j()), color, null, 0L,
                    null, null, null, 0L, null, htm.h(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                    130040);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Restart target for athleticListItem; it replays changed | 1 and defaults like the other
     * restart methods.
     */
    public static Unit restartListItem(ListItem item, Function0 onClick, androidx.compose.ui.b modifier, int changed,
            int defaults, y74 composer, int ignored) {
        athleticListItem(item, onClick, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Same remember-then-render steps as headlineItemContent, including the index bit tests, but
     * it ends in athleticListItem with invokeListClick as the click body.
     */
    public static Unit listItemContent(Function2 onItemClick, stb itemScope, int index, ListItem item, y74 composer,
            int changed) {
        itemScope.getClass();
        item.getClass();
        if (e84.k()) {
            e84.n(1367581803, changed, -1,
                    "com.peltador.android.ribbon.destinations.theathletic.listItems.<anonymous> (TheAthleticLockups.kt:47)");
        }
        boolean invalid = composer.t(onItemClick)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.y(index) || (changed & 0x30) == 32) | composer.S(item);
        Object remembered = composer.Q();
        if (invalid || remembered == y74.a_4.a()) {
            remembered = (Function0) () -> invokeListClick(onItemClick, index, item);
            composer.J(remembered);
        }
        athleticListItem(item, (Function0) remembered, null, composer, changed >> 6 & 0xe, 4);
        if (e84.k()) {
            e84.m();
        }
        return Unit.a;
    }

    /**
     * Argument bits live at 0x6 for item, 0x30 for onClick and 0x180 for modifier. A slot whose
     * bits arrive as 0 is checked on restartComposer. Bit 2 of defaults means the modifier
     * argument is replaced by androidx.compose.ui.b.c_3.
     */
    public static final void athleticArticleItem(ArticleItem item, Function0 onClick, androidx.compose.ui.b modifier,
            y74 composer, int changed, int defaults) {
        int dirty = changed;
        // D returns the composer used for the rest of the call, including the restart
        // registration. Its number matches the e84.n call below.
        y74 restartComposer = composer.D(-747414133);
        if ((changed & 6) == 0) {
            // A true S(item) sets 4 in the item slot and a false one sets 2; bits the caller
            // already gave are kept.
            dirty = (restartComposer.S(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b currentModifier;
        // A defaulted modifier is marked 0x180 without consulting restartComposer. Otherwise an
        // empty modifier slot is filled with 256 or 128 from t(modifier).
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        boolean absent = false;
        // 146 is 2 | 16 | 128, so g's first argument is false only when every slot holds its 2, 16
        // or 128 state and bit 0 is clear. Dirty 146 takes the p() branch, while dirty 147, or any
        // slot at 4, 32 or 256, renders.
        if (restartComposer.g((dirty & 0x93) != 146, dirty & 1)) {
            // The default modifier is applied only when rendering. On the skip path
            // currentModifier keeps the caller's value, and that is what the restart lambda
            // captures.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (e84.k()) {
                e84.n(-747414133, dirty, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticArticleItem (TheAthleticLockups.kt:165)");
            }
            // The image slot depends on a non-null image URL; its number matches the e84.n call in
            // articleItemImage.
            v39 image = ConditionalValues.ifEnabled(item.getImageUrl() != null,
                    l63.e(1982921156, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> articleItemImage(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54));
            // Because absent is false, the condition reduces to the credit being non-null.
            v39 credit = ConditionalValues.ifEnabled(item.getCredit() != null ? true : absent,
                    l63.e(-1548849680, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> articleItemCredit(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54));
            // The flags remap slots for XpnArticleItemContent. dirty >> 3 & 0xe moves the onClick
            // bits into its first slot, so 32 becomes 4. 0x30 is a fixed state for the headline
            // lambda. dirty & 0x380 keeps the modifier bits 0x180 and bit 0x200 in place.
            XpnArticleItemContentKt.XpnArticleItemContent(onClick,
                    l63.e(1038981564, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> articleItemHeadline(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    currentModifier, image, credit, null, null, null, null, null, restartComposer,
                    dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 992);
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        // When F() yields a scope, it stores a lambda that calls restartArticleItem with the
        // caller's original changed and defaults, not dirty, plus the modifier as resolved above.
        // A null modifier still works there because defaults is replayed too.
        ehj recomposeScope = restartComposer.F();
        if (recomposeScope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            recomposeScope.a((innerComposer, innerChanged) -> restartArticleItem(item, onClick, finalModifier, changed,
                    defaults, innerComposer, innerChanged));
        }
    }

    /**
     * Same argument bits, gate and restart handling as athleticArticleItem. Its card gets only the
     * title slot, and every optional slot is null.
     */
    public static final void athleticHeadlineItem(HeadlineItem item, Function0 onClick, androidx.compose.ui.b modifier,
            y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 restartComposer = composer.D(972292589);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if (restartComposer.g((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (e84.k()) {
                e84.n(972292589, dirty, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticHeadlineItem (TheAthleticLockups.kt:207)");
            }
            // The title lambda's number matches the e84.n call in headlineItemTitle.
            AthleticCardKt.AthleticCard(onClick,
                    l63.e(92364088, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> headlineItemTitle(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    currentModifier, null, null, null, null, null, null, null, restartComposer,
                    dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 1016);
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        ehj recomposeScope = restartComposer.F();
        if (recomposeScope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            recomposeScope.a((innerComposer, innerChanged) -> restartHeadlineItem(item, onClick, finalModifier, changed,
                    defaults, innerComposer, innerChanged));
        }
    }

    /**
     * Same argument bits, gate and restart handling as athleticArticleItem, filling the card's
     * title, image and summary slots.
     */
    public static final void athleticListItem(ListItem item, Function0 onClick, androidx.compose.ui.b modifier,
            y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 restartComposer = composer.D(245639151);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        boolean absent = false;
        if (restartComposer.g((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (e84.k()) {
                e84.n(245639151, dirty, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.TheAthleticItem (TheAthleticLockups.kt:129)");
            }
            CharSequence summaryText = item.getSummary();
            // The summary slot needs text that is neither null nor empty, so an empty summary
            // drops the slot instead of rendering blank text.
            v39 summary = ConditionalValues.ifEnabled(!(summaryText == null || summaryText.length() == 0),
                    l63.e(1764959274, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> listItemSummary(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54));
            // With absent false, this tests only for a non-null image URL.
            v39 image = ConditionalValues.ifEnabled(item.getImageUrl() != null ? true : absent,
                    l63.e(-394554366, true,
                    (v39) (boxScope, innerComposer, innerChanged) -> listItemImage(item, (js1) boxScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54));
            // Same flag remap as athleticArticleItem: the onClick bits shift down into the first
            // slot and 0x30 marks the title lambda.
            AthleticCardKt.AthleticCard(onClick,
                    l63.e(725605306, true,
                    (v39) (columnScope, innerComposer, innerChanged) -> listItemTitle(item, (sq2) columnScope,
                    (y74) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    currentModifier, image, null, null, summary, null, null, null, restartComposer,
                    dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 944);
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        ehj recomposeScope = restartComposer.F();
        if (recomposeScope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            recomposeScope.a((innerComposer, innerChanged) -> restartListItem(item, onClick, finalModifier, changed,
                    defaults, innerComposer, innerChanged));
        }
    }

    /**
     * Adds a carousel for article with a divider lambda as its header. A null article adds
     * nothing, while a null scope or callback throws first.
     */
    public static final void articleItems(g0c scope, ArticleItem article, int i, Function2 keyCallback,
            Function1 onArticleClick, boolean showDivider) {
        scope.getClass();
        keyCallback.getClass();
        onArticleClick.getClass();
        if (article != null) {
            LazyLockups.carousel(scope,
                    l63.c(488698497, true,
                    (v39) (itemScope, composer, changed) -> articleItemDividerEntry(showDivider, (stb) itemScope,
                    (y74) composer, (Integer) changed)),
                    0.0F, new Function1() {
                // Keys are built from the item index and article.getUri().
                public final String keyFor(int index) {
                    return Key.Companion.keyFor(index, article.getUri());
                }

                @Override
                public Object invoke(Object index) {
                    return Key.create(keyFor(((Number) index).intValue()));
                }
            }, new Function1() {
                // keyCallback gets a new Key from the unwrapped string together with the captured
                // article; a null key throws first.
                public final void onKey(String key) {
                    key.getClass();
                    keyCallback.invoke(Key.create(key), article);
                }

                @Override
                public Object invoke(Object key) {
                    onKey(((Key) key).getValue());
                    return Unit.a;
                }
            }, false, i, true,
                    l63.c(-334758886, true,
                    (v39) (itemScope, composer, changed) -> articleItemContentEntry(article, onArticleClick,
                    (stb) itemScope, (y74) composer, (Integer) changed)), 18, null);
        }
    }

    public static void articleItems$default(g0c scope, ArticleItem article, int i, Function2 keyCallback,
            Function1 onArticleClick, boolean showDivider, int mask, Object unused) {
        // Bit 0x2 of mask resets i to 0 and bit 0x10 forces showDivider to true. For example, mask
        // 0x12 with i 5 and showDivider false calls articleItems with 0 and true.
        articleItems(scope, article, (mask & 2) != 0 ? 0 : i, keyCallback, onArticleClick,
                (mask & 0x10) != 0 ? true : showDivider);
    }

    public static final Unit articleItemDivider(boolean showDivider, stb itemScope, y74 composer, int changed) {
        itemScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(488698497, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.articleItem.<anonymous>.<anonymous> (TheAthleticLockups.kt:64)");
            }
            // Each branch opens its own group with composer.u under a distinct number and closes
            // it with composer.r, so the divider and no-divider paths stay apart. Keep every u
            // matched by an r.
            if (showDivider) {
                composer.u(-1122146877);
                long color = LocalThemeState.Companion.current(composer, 6).getTextPrimary();
                // The divider uses the primary text color and a spacing16 value from
                // SpacingTokens.
                HorizontalDividerKt.HorizontalDivider(
                        qnf.q(androidx.compose.ui.b.c_3, 0.0F, 0.0F, 0.0F, SpacingTokens.INSTANCE.getSpacing16(), 7,
                                null),
                        color, null, composer, 0, 4);
                composer.r();
            } else {
                composer.u(-1121946431);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static final Unit articleItemContent(ArticleItem item, Function1 onArticleClick, stb itemScope, y74 composer,
            int changed) {
        itemScope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-334758886, changed, -1,
                        "com.peltador.android.ribbon.destinations.theathletic.articleItem.<anonymous>.<anonymous> (TheAthleticLockups.kt:76)");
            }
            // The click lambda is rebuilt when t(onArticleClick) or S(item) is true, or when Q()
            // returns y74.a_4.a(). Using | rather than || makes both checks run every time.
            boolean invalid = composer.t(onArticleClick) | composer.S(item);
            Object remembered = composer.Q();
            if (invalid || remembered == y74.a_4.a()) {
                remembered = (Function0) () -> invokeArticleClick(onArticleClick, item);
                composer.J(remembered);
            }
            // Passing changed 0 makes athleticArticleItem check item and onClick itself. Defaults
            // 4 makes it use androidx.compose.ui.b.c_3 as the modifier.
            athleticArticleItem(item, (Function0) remembered, null, composer, 0, 4);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    /**
     * Click body remembered by articleItemContent; it passes only the item, with no index.
     */
    public static final Unit invokeArticleClick(Function1 onArticleClick, ArticleItem item) {
        onArticleClick.invoke(item);
        return Unit.a;
    }
}
