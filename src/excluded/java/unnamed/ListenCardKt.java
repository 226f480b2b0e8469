/*
 * Renders a clickable listen card. listenCardBody builds the card from StoryListItem, whose body
 * slot is a lambda calling listenCardContent. That lambda stacks the header lambda above a row
 * holding PlaybackItem and, when enabled, EpisodeActions. listenCardBody first folds per-parameter
 * flags into _changed and _changed1, fills defaults and caches callback lambdas. It then registers
 * listenCardWrapper, which calls listenCardBody again with the same arguments and flag words.
 * Parameter roles shift between the two methods, so a flag named z in one is not the z of the
 * other.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.listen.implementation.composable.card.ui.CardVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ListenCardKt {
    /**
     * Body of the card lambda keyed 856109407, the same key passed to ComposableLambdaKt.e in
     * listenCardBody. Its arguments arrive re-ordered: z and z2 here are the body's z3 and z4, z3
     * here is the body's z and decides whether EpisodeActions is shown, and z4 is the body's z2.
     * function1, function12 and function13 here are the body's function12, function13 and
     * function14.
     */
    public static Unit listenCardContent(Function2 function2, String str, float progress, String str2, CardVariant cardVariant, boolean z, boolean z2, Function1 function1, boolean z3, boolean z4, boolean z5, Function1 function12, Function1 function13, Composer composer, int i) {
        // The layout below is built only when g returns true for these flags; otherwise only p()
        // runs. (i & 3) != 2 is false only when bit 1 of i is set and bit 0 is clear.
        if (!composer.g((i & 3) != 2, i & 1)) {
            composer.p();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.n(856109407, i, -1, "com.peltador.android.listen.implementation.composable.card.ui.ListenCard.<anonymous> (ListenCard.kt:50)");
            }
            // The column spaces its children by SpacingTokens.INSTANCE.getCardSpacing().
            // columnModifier is reused below as the base for the row, the playback modifier and
            // the action padding.
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.f columnArrangement = arrangement.q(SpacingTokens.INSTANCE.getCardSpacing());
            androidx.compose.ui.b.a columnModifier = androidx.compose.ui.b.c_3;
            Alignment.Companion columnAlignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy1 = androidx.compose.foundation.layout.f.a(columnArrangement, columnAlignment.k(), composer, 0);
            int columnCurrentCompositeKeyHash1 = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap columnLocalMap1 = composer.h();
            androidx.compose.ui.b columnCombinedModifier1 = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion columnFactory1 = ComposeUiNode.k0;
            Function0 columnFn1 = columnFactory1.b();
            if (composer.E() == null) {
                ComposablesKt.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(columnFn1);
            } else {
                composer.i();
            }
            Composer columnComposer1 = Updater.c(composer);
            Updater.g(columnComposer1, columnMeasurePolicy1, columnFactory1.d());
            Updater.g(columnComposer1, columnLocalMap1, columnFactory1.f());
            Updater.g(columnComposer1, columnCurrentCompositeKeyHash1, columnFactory1.c());
            Updater.f(columnComposer1, columnFactory1.a());
            Updater.g(columnComposer1, columnCombinedModifier1, columnFactory1.e());
            ColumnScopeInstance columnLayout1 = ColumnScopeInstance.a;
            // The header lambda is invoked inside the column before the row is built, so it sits
            // above the playback row.
            function2.invoke(composer, 0);
            androidx.compose.foundation.layout.c.f rowArrangement1 = arrangement.g();
            androidx.compose.ui.b rowOuterModifier = SizeKt.h(columnModifier, 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy1 = w.b(rowArrangement1, columnAlignment.i(), composer, 54);
            int rowCurrentCompositeKeyHash1 = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocalMap1 = composer.h();
            androidx.compose.ui.b rowCombinedModifier1 = ComposedModifierKt.e(composer, rowOuterModifier);
            // The row repeats the column's node sequence and reuses columnFactory1's setters,
            // differing only in measure policy and modifier.
            Function0 rowFn1 = columnFactory1.b();
            if (composer.E() == null) {
                ComposablesKt.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(rowFn1);
            } else {
                composer.i();
            }
            Composer rowComposer1 = Updater.c(composer);
            Updater.g(rowComposer1, rowMeasurePolicy1, columnFactory1.d());
            Updater.g(rowComposer1, rowLocalMap1, columnFactory1.f());
            Updater.g(rowComposer1, rowCurrentCompositeKeyHash1, columnFactory1.c());
            Updater.f(rowComposer1, columnFactory1.a());
            Updater.g(rowComposer1, rowCombinedModifier1, columnFactory1.e());
            androidx.compose.ui.b playbackModifier = bsi.e(RowScopeInstance.a, columnModifier, 1.0f, false, 2, null);
            PlaybackItemKt.PlaybackItem(str, progress, str2, cardVariant, playbackModifier, z, z2, function1, composer, 0, 0);
            // z3 here is the body's z. Both branches call u with their own key and close with r,
            // so the call pattern of the two arms matches whichever is taken.
            if (z3) {
                composer.u(1319872497);
                // PaddingKt.q gets the variant's action padding in the third of its four float
                // positions. The mask 11, binary 1011, marks positions 0, 1 and 3, the ones given
                // as 0.0f.
                EpisodeActionsKt.EpisodeActions(str, z4, PaddingKt.q(columnModifier, 0.0f, 0.0f, cardVariant.getActionPadding_D9Ej5fM(), 0.0f, 11, null), cardVariant, z5, function12, function13, composer, 0, 0);
                composer.r();
            } else {
                composer.u(1320251689);
                composer.r();
            }
            composer.k();
            composer.k();
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        }
        return Unit.a;
    }

    /**
     * Stored by listenCardBody for re-invocation. It forwards every argument unchanged, passes i
     * with bit 0 forced on through RecomposeScopeImplKt.a(i | 1), and passes i2 through
     * RecomposeScopeImplKt.a. The default mask i3 is handed over as is.
     */
    public static Unit listenCardWrapper(Function2 function2, String str, float progress, String str2, boolean z, boolean z2, androidx.compose.ui.b bVar, CardVariant cardVariant, boolean z3, boolean z4, boolean z5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function22, int i, int i2, int i3, Composer composer, int i4) {
        listenCardBody(function2, str, progress, str2, z, z2, bVar, cardVariant, z3, z4, z5, function1, function12, function13, function14, function22, composer, RecomposeScopeImplKt.a(i | 1), RecomposeScopeImplKt.a(i2), i3);
        return Unit.a;
    }

    /**
     * Entry point of the card. i and i2 carry one 3-bit group per parameter, starting at bit 1:
     * ten groups in i (content to z4) and six in i2 (z5 to function2). Bit 0 of i is used on its
     * own. i3 has bit n set when parameter n, counting content as 0, should take its default, so
     * modifier is bit 6 (64) and function14 is bit 14 (16384).
     */
    public static final void listenCardBody(Function2 content, String title, float progress, String subtitle, boolean z, boolean z2, androidx.compose.ui.b modifier, CardVariant cardVariant, boolean z3, boolean z4, boolean z5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Composer composer, int i, int i2, int i3) {
        CardVariant cardVariant2;
        androidx.compose.ui.b bVar = modifier;
        int _changed = i;
        int _changed1 = i2;
        Composer composer2 = composer.D(-895096269);
        // A group is examined only when its bits in i are zero. Then either 2 << 3k or 4 << 3k is
        // OR'd in, depending on the check's result; for title, group 1, that is 16 or 32.
        if ((i & 6) == 0) {
            _changed = (composer2.S(content) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            _changed |= composer2.t(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            _changed |= composer2.x(progress) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            _changed |= composer2.t(subtitle) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            _changed |= composer2.w(z) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            _changed |= composer2.w(z2) ? 131072 : 65536;
        }
        // A defaulted parameter gets both bits of its group without its argument being examined,
        // e.g. 1572864 = 6 << 18 for modifier at group 6.
        int defaultModifier = i3 & 64;
        if (defaultModifier != 0) {
            _changed |= 1572864;
        } else if ((i & 1572864) == 0) {
            _changed |= composer2.t(modifier) ? 1048576 : 524288;
        }
        int defaultVariant = i3 & 128;
        if (defaultVariant != 0) {
            _changed |= 12582912;
        } else if ((i & 12582912) == 0) {
            // A null variant is checked as ordinal -1, so null and a real variant never give the
            // same number.
            _changed |= composer2.y(cardVariant == null ? -1 : cardVariant.ordinal())
                    ? 8388608
                    : 4194304;
        }
        int defaultZ3 = i3 & 256;
        if (defaultZ3 != 0) {
            _changed |= 100663296;
        } else if ((i & 100663296) == 0) {
            _changed |= composer2.w(z3) ? 67108864 : 33554432;
        }
        int defaultZ4 = i3 & 512;
        if (defaultZ4 != 0) {
            _changed |= 805306368;
        } else if ((i & 805306368) == 0) {
            _changed |= composer2.w(z4) ? 536870912 : 268435456;
        }
        int defaultZ5 = i3 & 1024;
        if (defaultZ5 != 0) {
            // z5 is parameter 10, the first group of i2, so its default fill is 6 and its flags
            // are 2 or 4. The later groups of i2 follow at 48, 384, 3072, 24576 and 196608.
            _changed1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            _changed1 = i2 | (composer2.w(z5) ? 4 : 2);
        }
        int defaultFunction1 = i3 & 2048;
        if (defaultFunction1 != 0) {
            _changed1 |= 48;
        } else if ((i2 & 48) == 0) {
            _changed1 |= composer2.S(function1) ? 32 : 16;
        }
        int defaultFunction12 = i3 & 4096;
        if (defaultFunction12 != 0) {
            _changed1 |= 384;
        } else if ((i2 & 384) == 0) {
            _changed1 |= composer2.S(function12) ? 256 : 128;
        }
        int defaultFunction13 = i3 & 8192;
        if (defaultFunction13 != 0) {
            _changed1 |= 3072;
        } else if ((i2 & 3072) == 0) {
            _changed1 |= composer2.S(function13) ? 2048 : 1024;
        }
        int defaultFunction14 = i3 & 16384;
        if (defaultFunction14 != 0) {
            _changed1 |= 24576;
        } else if ((i2 & 24576) == 0) {
            _changed1 |= composer2.S(function14) ? 16384 : 8192;
        }
        // function2 has no default bit, so it is always examined when its group in i2 is empty.
        if ((i2 & 196608) == 0) {
            _changed1 |= composer2.S(function2) ? 131072 : 65536;
        }
        // 306783378 is 2 << 3k summed over the ten groups of _changed, and 74898 is the same sum
        // over the six groups of _changed1. The masks 306783379 and 74899 keep only bit 0 and
        // those bits. The first argument is false only when every group has its 2 << 3k bit set
        // and bit 0 is clear in both words; a checked value of 2 or the default fill 6 both
        // qualify. On that path defaults are not filled.
        if (composer2.g((_changed & 306783379) != 306783378 || (_changed1 & 74899) != 74898,
                _changed & 1)) {
            // Defaults are filled only on this path. modifier becomes androidx.compose.ui.b.c_3,
            // the variant becomes CardVariant.Medium, the three flags become false and the four
            // callbacks become no-op lambdas.
            if (defaultModifier != 0) {
                bVar = androidx.compose.ui.b.c_3;
            }
            if (defaultVariant != 0) {
                cardVariant2 = CardVariant.Medium;
            } else {
                cardVariant2 = cardVariant;
            }
            if (defaultZ3 != 0) {
                z3 = false;
            }
            if (defaultZ4 != 0) {
                z4 = false;
            }
            if (defaultZ5 != 0) {
                z5 = false;
            }
            if (defaultFunction1 != 0) {
                // A no-op lambda is created and passed to J only when Q returns the
                // Composer.a_4.a() marker; otherwise the value Q returned is used as the callback.
                Object value = composer2.Q();
                if (value == Composer.a_4.a()) {
                    value = (Function1) text -> emptyCardClick((String) text);
                    composer2.J(value);
                }
                function1 = (Function1) value;
            }
            if (defaultFunction12 != 0) {
                Object value2 = composer2.Q();
                if (value2 == Composer.a_4.a()) {
                    value2 = (Function1) text -> emptyPlaybackCallback((String) text);
                    composer2.J(value2);
                }
                function12 = (Function1) value2;
            }
            if (defaultFunction13 != 0) {
                Object value3 = composer2.Q();
                if (value3 == Composer.a_4.a()) {
                    value3 = (Function1) text -> emptyActionCallback((String) text);
                    composer2.J(value3);
                }
                function13 = (Function1) value3;
            }
            if (defaultFunction14 != 0) {
                Object value4 = composer2.Q();
                if (value4 == Composer.a_4.a()) {
                    value4 = (Function1) text -> emptySecondaryActionCallback((String) text);
                    composer2.J(value4);
                }
                function14 = (Function1) value4;
            }
            if (ComposerKt.k()) {
                ComposerKt.n(-895096269, _changed, _changed1, "com.peltador.android.listen.implementation.composable.card.ui.ListenCard (ListenCard.kt:44)");
            }
            // The click callback is recreated when the callback or the title changed.
            boolean clickChanged = (_changed1 & 112) == 32 | (_changed & 112) == 32;
            // 112 covers title's 3-bit group in _changed and function1's group in _changed1. Only
            // the value 32, set when the argument check returned true, counts. A defaulted
            // function1 (group 48) or a value of 16 keeps the stored lambda unless Q yields the
            // Composer.a_4.a() marker.
            Object onClick = composer2.Q();
            if (clickChanged || onClick == Composer.a_4.a()) {
                // function1 is reassigned above, so it is copied to an effectively final local
                // that the lambda can capture.
                Function1 clickCallback = function1;
                onClick = (Function0) () -> invokeCardClick(clickCallback, title);
                composer2.J(onClick);
            }
            // The cached onClick is the click action. The flag 15, binary 1111, marks the four
            // false and null arguments before it.
            androidx.compose.ui.b cardModifier = ClickableKt.q(bVar, false, null, null, null, (Function0) onClick, 15, null);
            // These copies exist because the originals are reassigned above and cannot be captured
            // by the lambda passed to StoryListItem.
            CardVariant actualVariant = cardVariant2;
            boolean actualZ3 = z3;
            boolean actualZ4 = z4;
            boolean actualZ5 = z5;
            Function1 actualFunction12 = function12;
            Function1 actualFunction13 = function13;
            Function1 actualFunction14 = function14;
            // cardModifier is the first argument, the media position the fourth, content the sixth
            // and the body lambda the eighth. _changed << 15 & 458752 moves content's group from
            // bits 1 to 3 to bits 16 to 18, the sixth argument's group. 12582912 = 6 << 21 fills
            // the eighth argument's group. 86, binary 1010110, marks positions 1, 2, 4 and 6,
            // exactly the literal null and false arguments. The lambda's own flag 54 is 6 + 48.
            StoryListItemComposables.StoryListItem(
                    cardModifier,
                    null,
                    false,
                    actualVariant.getMediaPosition(),
                    null,
                    content,
                    null,
                    ComposableLambdaKt.e(856109407, true, (Function2) (cardComposer, cardChanged) -> listenCardContent(function2, title, progress, subtitle, actualVariant, actualZ3, actualZ4, actualFunction12, z, z2, actualZ5, actualFunction13, actualFunction14, (Composer) cardComposer, (int) cardChanged), composer2, 54),
                    composer2,
                    MediaPosition.stability << 9 | 12582912 | _changed << 15 & 458752,
                    86
            );
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            // On the skip path no defaults are filled, so bVar, z3 to z5 and the callbacks keep
            // the values received, and cardVariant2 is the variant as passed.
            composer2.p();
            cardVariant2 = cardVariant;
        }
        // When F returns a scope, it receives a lambda calling listenCardWrapper. The lambda
        // captures the resolved values but forwards the original i, i2 and i3, so defaulted
        // parameters are resolved again from i3 on that call.
        ScopeUpdateScope updater = composer2.F();
        if (updater != null) {
            androidx.compose.ui.b snapshotModifier = bVar;
            CardVariant snapshotVariant = cardVariant2;
            boolean snapshotZ3 = z3;
            boolean snapshotZ4 = z4;
            boolean snapshotZ5 = z5;
            Function1 snapshotFunction1 = function1;
            Function1 snapshotFunction12 = function12;
            Function1 snapshotFunction13 = function13;
            Function1 snapshotFunction14 = function14;
            updater.a((recomposeComposer, recomposeChanged) -> listenCardWrapper(content, title, progress, subtitle, z, z2, snapshotModifier, snapshotVariant, snapshotZ3, snapshotZ4, snapshotZ5, snapshotFunction1, snapshotFunction12, snapshotFunction13, snapshotFunction14, function2, i, i2, i3, (Composer) recomposeComposer, (int) recomposeChanged));
        }
    }

    // No-op defaults for the optional callbacks.
    public static final Unit emptyCardClick(String s) {
        return Unit.a;
    }

    public static final Unit emptyPlaybackCallback(String s) {
        return Unit.a;
    }

    public static final Unit emptyActionCallback(String s) {
        return Unit.a;
    }

    public static final Unit emptySecondaryActionCallback(String s) {
        return Unit.a;
    }

    /**
     * Target of the cached click lambda: passes the card title to the caller's callback and
     * returns Unit.a to fit Function0.
     */
    public static final Unit invokeCardClick(Function1 function, String s) {
        function.invoke(s);
        return Unit.a;
    }
}
