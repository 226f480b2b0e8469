/*
 * Holds ten composable lambdas, each created once through l63.c from a key and a static method
 * body. Every body asks composer.g whether to run. If it runs, it marks the start with e84.n using
 * the same key, emits its content and marks the end with e84.m; if not, it calls composer.p(). The
 * text bodies pass a fixed placeholder string and a background modifier to k5n.h, while spacer and
 * imagePlaceholder pass only a modifier to tel.a and ds1.b.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

/**
 * Composable preview content used by the large XPN item.
 */
public final class XpnLargeItemSingletons {
    public static final XpnLargeItemSingletons INSTANCE = new XpnLargeItemSingletons();
    /**
     * Each key given to l63.c matches the key its body passes to e84.n, so the two must be changed
     * together.
     */
    public static v39 spacerLambda = l63.c(-1622636212, false,
            (v39) (scope, composer, changed) -> spacer((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 imagePlaceholderLambda = l63.c(-872128502, false,
            (v39) (scope, composer, changed) -> imagePlaceholder((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 rankLambda = l63.c(-1139933401, false,
            (v39) (scope, composer, changed) -> rank((bsi) scope, (y74) composer, (Integer) changed));
    public static v39 creditLambda = l63.c(-758899212, false,
            (v39) (scope, composer, changed) -> credit((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 upperLabelLambda = l63.c(-1043461300, false,
            (v39) (scope, composer, changed) -> upperLabel((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 summaryLambda = l63.c(261183825, false,
            (v39) (scope, composer, changed) -> summary((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 lowerLabelLambda = l63.c(-507366773, false,
            (v39) (scope, composer, changed) -> lowerLabel((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 bylineLambda = l63.c(-146596286, false,
            (v39) (scope, composer, changed) -> byline((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 ratingLambda = l63.c(1087549555, false,
            (v39) (scope, composer, changed) -> rating((sq2) scope, (y74) composer, (Integer) changed));
    public static v39 headlineLambda = l63.c(8551943, false,
            (v39) (scope, composer, changed) -> headline((sq2) scope, (y74) composer, (Integer) changed));

    // Each body runs only when the composer says it must; otherwise the group is skipped.
    public static Unit spacer(sq2 scope, y74 composer, int i) {
        // The first argument is false only when bits 0 and 4 of i equal 16: i = 16 gives false,
        // while i = 17 or i = 0 gives true. The low bit is passed as the second argument.
        if (composer.g((i & 0x11) != 16, i & 1)) {
            // The start and end calls are each guarded by their own e84.k() check, one before the
            // content and one after.
            if (e84.k()) {
                e84.n(-1622636212, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-1622636212.<anonymous> (XpnLargeItem.kt:35)");
            }
            // The modifier comes from SizeKt.i applied with the tz6.i(24.0F) value to the base
            // modifier c_3.
            tel.a(SizeKt.i(androidx.compose.ui.b.c_3, tz6.i(24.0F)), composer, 6);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // When composer.g returns false, nothing is emitted and composer.p() is called
            // instead.
            composer.p();
        }
        // Every body returns Unit.a, whether it ran or was skipped.
        return Unit.a;
    }

    /**
     * Only spacerLambda has an instance getter; the other fields are read directly.
     */
    public final v39 getSpacerLambda() {
        return spacerLambda;
    }

    public static Unit imagePlaceholder(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(-872128502, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-872128502.<anonymous> (XpnLargeItem.kt:126)");
            }
            // The modifier chain applies SizeKt.h, then AspectRatioKt.b with ratio 1.0F, then a
            // background from bo2.b.a(), all starting on c_3.
            ds1.b(BackgroundKt.d(AspectRatioKt.b(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 1.0F, false, 2, null), bo2.b.a(), null, 2, null), composer, 6);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit rank(bsi scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(-1139933401, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-1139933401.<anonymous> (XpnLargeItem.kt:135)");
            }
            // rank receives a bsi scope rather than sq2, shows the fixed text "1", and shares the
            // bo2.b.f() background with credit.
            k5n.h("1", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.f(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit credit(sq2 scope, y74 composer, int i) {
        // credit is the only body that reads its scope. When bits 1 and 2 of i are both clear, it
        // sets 4 if composer.t(scope) returns true and 2 otherwise.
        if ((i & 6) == 0) {
            i |= composer.t(scope) ? 4 : 2;
        }
        // The skip test then masks bits 0, 1 and 4. An i of 0 with composer.t true becomes 4 and
        // runs, while an i of 18 keeps bits 1 and 4 and passes false.
        if (composer.g((i & 0x13) != 18, i & 1)) {
            if (e84.k()) {
                e84.n(-758899212, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-758899212.<anonymous> (XpnLargeItem.kt:138)");
            }
            // The background modifier goes through scope.c with xo.a_4.j() before it reaches
            // k5n.h.
            k5n.h("Credit", scope.c(BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.f(), null, 2, null), xo.a_4.j()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit upperLabel(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(-1043461300, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-1043461300.<anonymous> (XpnLargeItem.kt:148)");
            }
            // upperLabel, lowerLabel, byline, rating, summary and headline differ only in their
            // key, their text and the bo2.b accessor used for the background (m, h, e, l, c and
            // i).
            k5n.h("UPPER LABEL", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.m(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit lowerLabel(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(-507366773, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-507366773.<anonymous> (XpnLargeItem.kt:158)");
            }
            k5n.h("LOWER LABEL", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.h(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit byline(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(-146596286, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$-146596286.<anonymous> (XpnLargeItem.kt:161)");
            }
            k5n.h("BYLINE", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.e(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit rating(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(1087549555, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$1087549555.<anonymous> (XpnLargeItem.kt:164)");
            }
            k5n.h("RATING", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.l(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit summary(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(261183825, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$261183825.<anonymous> (XpnLargeItem.kt:151)");
            }
            // summary passes 48 where the other label bodies pass 54, and credit passes 6.
            k5n.h("In his new column, Ask Kenji, the cookbook author Kenji L\u00f3pez-Alt answers your questions. First up: why smaller is better in the freezer.", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.c(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }

    public static Unit headline(sq2 scope, y74 composer, int i) {
        if (composer.g((i & 0x11) != 16, i & 1)) {
            if (e84.k()) {
                e84.n(8551943, i, -1, "com.peltador.android.ribbon.composable.ComposableSingletons$XpnLargeItemKt.lambda$8551943.<anonymous> (XpnLargeItem.kt:120)");
            }
            k5n.h("Lorem Ipsum Dolor Sit Amet, Consectetur Adipiscing Elit", BackgroundKt.d(androidx.compose.ui.b.c_3, bo2.b.i(), null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.a;
    }
}
