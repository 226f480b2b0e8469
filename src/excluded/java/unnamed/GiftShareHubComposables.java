/*
 * Holds the fixed pieces of the gift share hub screen as Compose lambdas: a back-arrow icon, a
 * title, a share button body made of gift icon, spacer and label, a spacer sized with 32 dp, and a
 * sample article item with literal text. Each content method follows one pattern: ask the composer
 * whether to run, wrap the body in trace events when tracing is on, and otherwise skip to the
 * group end. The getters return the shared lambda fields; the article lambda has no getter here.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas built once and shared, so recompositions receive the same instances. Each key
 * passed to composableLambdaInstance must equal the trace key inside its body.
 */
public final class GiftShareHubComposables {
    public static final GiftShareHubComposables INSTANCE = new GiftShareHubComposables();
    /**
     * Two-argument lambdas receive the composer and changed flags; the Function3 ones below also
     * receive their enclosing scope as the first argument.
     */
    public static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(1992775582, false, (Function2<Composer, Integer, Unit>) GiftShareHubComposables::backIconContent);
    /**
     * The casts restore the types that the untyped Function3 interface erases before calling the
     * typed body.
     */
    public static Function3 shareButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1528713091, false, (Function3) (given0, given1, given2) -> {
        return shareButtonContent((ButtonScope) given0, (Composer) given1, (Integer) given2);
    });
    public static Function3 spacerLambda = ComposableLambdaKt.composableLambdaInstance(-1678093022, false, (Function3) (given0, given1, given2) -> {
        return spacerContent((ItemScope) given0, (Composer) given1, (Integer) given2);
    });
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(1588409984, false, (Function2<Composer, Integer, Unit>) GiftShareHubComposables::titleContent);
    public static Function2 legislatureLambda = ComposableLambdaKt.composableLambdaInstance(2129454428, false, (Function2<Composer, Integer, Unit>) GiftShareHubComposables::legislatureContent);

    public static Unit titleContent(Composer composer, int changed) {
        // The low two bits of changed describe this lambda's state; the body runs when they differ
        // from 2 or when the composer still requires it. E.g. changed = 2 gives (2 & 3) != 2 as
        // false, letting the composer skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1588409984, changed, -1, "com.peltador.android.features.giftsharehub.ui.ComposableSingletons$GiftShareHubScreenKt.lambda$1588409984.<anonymous> (GiftShareHubScreen.kt:84)");
            }
            String title = StringResources.stringResource(GiftShareHubStrings.gift_share_hub_title, composer, 0);
            long fontSize = TextUnitFactory.sp(23);
            long lineHeight = TextUnitFactory.sp(24);
            androidx.compose.ui.text.font.e fontFamily = FontFamilyProvider.titleFontFamily();
            p fontWeight = p.b.b();
            long color = LocalThemeState.Companion.current(composer, 6).getContentColor();
            int textAlign = TextDefaults.Companion.getTextAlign();
            // The inline style object carries color, size, weight, family, alignment and line
            // height; the other text arguments are null or zero.
            ButtonComposable.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null, 16613336, null), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output this group produced in the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used as the first callback of the sample article; returns Unit so it fits Function0.
     */
    public static final Unit doNothingFirst() {
        return Unit.INSTANCE;
    }

    public static final Unit doNothingSecond() {
        return Unit.INSTANCE;
    }

    public static Unit legislatureContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2129454428, changed, -1, "com.peltador.android.features.giftsharehub.ui.ComposableSingletons$GiftShareHubScreenKt.lambda$2129454428.<anonymous> (GiftShareHubScreen.kt:427)");
            }
            // rememberedValue yields the Empty sentinel on first composition, so each callback is
            // created once and then reused, keeping the article's arguments the same across
            // recompositions. The two slots are read in a fixed order; reordering them would swap
            // which stored lambda each read returns.
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = (Function0) () -> doNothingFirst();
                composer.updateRememberedValue(remembered);
            }
            Function0 onFirstClick = (Function0) remembered;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == companion.getEmpty()) {
                rememberedSecond = (Function0) () -> doNothingSecond();
                composer.updateRememberedValue(rememberedSecond);
            }
            // All article data is literal text, dates and the number 123; the two remembered
            // lambdas are passed as its callbacks, and the trailing ints are the flag masks for
            // the call.
            GiftArticleItems.articleItem("In State Legislatures, Old Rivalries Are Reheated by National Politics", null, "17 Nov 2020", false, "6 Apr 2023", 123, onFirstClick, null, (Function0) rememberedSecond, composer, 102460854, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit shareButtonContent(ButtonScope buttonScope, Composer composer, int changed) {
        // Here the mask is 17 and the skippable value 16, a different bit group than the
        // two-argument lambdas use; e.g. changed = 16 passes false, letting the composer skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1528713091, changed, -1, "com.peltador.android.features.giftsharehub.ui.ComposableSingletons$GiftShareHubScreenKt.lambda$-1528713091.<anonymous> (GiftShareHubScreen.kt:320)");
            }
            Painter painter = PainterResources.painterResource(GiftShareHubDrawables.ic_gift, composer, 0);
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            // Icon and label both take the theme's current content color, read separately for
            // each.
            IconComposables.painterIcon(painter, null, null, theme.current(composer, 6).getContentColor(), composer, Painter.g | 48, 4);
            // A spacer sized with 4 dp sits between the gift icon and the label.
            Spacer.draw(SizeKt.w(androidx.compose.ui.b.c_3, Dps.dp(4.0F)), composer, 6);
            String label = StringResources.stringResource(GiftShareHubStrings.gift_share_hub_share_button, composer, 0);
            long fontSize = TextUnitFactory.sp(12);
            long lineHeight = TextUnitFactory.sp(16);
            androidx.compose.ui.text.font.e fontFamily = FontFamilyProvider.buttonFontFamily();
            p fontWeight = p.b.f();
            long color = theme.current(composer, 6).getContentColor();
            // Differs from the title style in its 12 and 16 sp sizes, the button font family and
            // weight, and passing 0 where the title passes its alignment.
            ButtonComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646104, null), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit backIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1992775582, changed, -1, "com.peltador.android.features.giftsharehub.ui.ComposableSingletons$GiftShareHubScreenKt.lambda$1992775582.<anonymous> (GiftShareHubScreen.kt:100)");
            }
            // The icon uses the mirrored filled arrow set, with the common back string as its text
            // argument.
            IconComposables.vectorIcon(ArrowBackIcons.getArrowBackIcon(IconCatalog.Mirrored.INSTANCE.filled), StringResources.stringResource(CommonStrings.back, composer, 0), null, LocalThemeState.Companion.current(composer, 6).getContentColor(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit spacerContent(ItemScope itemScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678093022, changed, -1, "com.peltador.android.features.giftsharehub.ui.ComposableSingletons$GiftShareHubScreenKt.lambda$-1678093022.<anonymous> (GiftShareHubScreen.kt:254)");
            }
            // Applies two size modifiers to the empty modifier, one of them taking 32 dp.
            Spacer.draw(SizeKt.h(SizeKt.i(androidx.compose.ui.b.c_3, Dps.dp(32.0F)), 0.0F, 1, null), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static field, so every caller gets the same lambda instance.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function3 getShareButtonLambda() {
        return shareButtonLambda;
    }

    public final Function3 getSpacerLambda() {
        return spacerLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
