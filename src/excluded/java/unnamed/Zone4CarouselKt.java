/*
 * Renders a carousel section: an attribution header above a horizontal lazy row of clickable
 * article cards, with a fixed three-article preview value built when the class loads.
 * Zone4Carousel replaces any omitted handler with a function that only returns Unit. It measures
 * every article title to work out a top padding for each card, then emits a column that holds the
 * header and the row. Each row item wraps Zone4CarouselItem in a ClickableCard, and its click
 * passes the article and its index to the article-click handler. Its padding is read from the
 * shared topPaddings list at that same index. A lambda registered with the scope from composer.F()
 * calls back in through Zone4CarouselUpdate with the arguments already resolved.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextMeasurerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;

import com.peltador.android.shows.domain.model.AlgoTracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: the preview value, the composable, its re-entry helper, the default
 * handlers, and the bodies of the lambdas the composable builds.
 */
public abstract class Zone4CarouselKt {
    /**
     * Sample carousel with one attribution and three articles, assigned once in the static
     * initializer below.
     */
    public static final Zone4CarouselUi preview;

    static {
        ShowAttribution attribution = new ShowAttribution("app://column/dana-whitfield-finds-out", "Dana Whitfield Finds Out", "https://images.example/images/2022/11/08/podcasts/dana-whitfield-album-art/03sports-podcast-mediumThreeByTwo440.png", "New Today", null, 16, null);

        // In Zone4Carousel an article's id feeds the lazy-row key and its title feeds the height
        // measurement, so those two fields decide keys and paddings for these samples.
        CarouselArticle article1 = new CarouselArticle("app://article/2d6e9828-be6e-51e9-9cf9-0bf75f4dc7a6", "https://images.example/images/2026/04/21/multimedia/21danawhitfield/21danawhitfield-mediumThreeByTwo440.jpg", "", "How The Onion Finally Shut Up Alex Jones for Good", "39 MIN", null, null, null, null, null, null, false, 4064, null);
        CarouselArticle article2 = new CarouselArticle("app://article/663b1a32-6ad0-5b70-9ace-4fb956d2d313", "https://images.example/images/2026/04/17/multimedia/17danawhitfield/17danawhitfield-mediumThreeByTwo440.jpg", "", "We Got Inside Knicks Surveillance \u2014 and M.S.G.\u2019s Deep State Is Stranger Than You Think", "52 MIN", null, null, null, null, null, null, false, 4064, null);
        CarouselArticle article3 = new CarouselArticle("app://article/e4153aff-a533-5106-b47e-d547e21e485e", "https://images.example/images/2026/04/16/podcasts/16dana-whitfield-mma-art/16dana-whitfield-mma-art-mediumThreeByTwo440.jpg", "", "The Right-Wing Takeover of Combat Sports Is Upon Us", "44 MIN", null, null, null, null, null, null, false, 4064, null);

        // listOf keeps the three articles in this order, which fixes their positions in the row
        // and the index part of their keys.
        preview = new Zone4CarouselUi(attribution, CollectionsKt.listOf(new CarouselArticle[]{article1, article2, article3}));
    }

    /**
     * Calls Zone4Carousel again with the same arguments, ORing 1 into changed before
     * updateChangedFlags; defaults goes through unchanged, so the same parameters are treated as
     * omitted again.
     */
    public static Unit Zone4CarouselUpdate(Zone4CarouselUi carousel, Modifier modifier, Function2 onAttributionClick, Function1 primaryAction, Function1 secondaryAction, Function2 onArticleClick, int changed, int defaults, Composer composer, int force) {
        Zone4Carousel(carousel, modifier, onAttributionClick, primaryAction, secondaryAction, onArticleClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * dirty packs three bits per parameter starting at bit 1: carousel 0xe, modifier 0x70,
     * attributionClick 0x380, primary 0x1c00, secondary 0xe000, articleClick 0x70000, with bit 0
     * taken from changed. In defaults, bits 0x2 to 0x20 mark modifier through articleClick as
     * omitted. The carousel has no default bit, so a caller must always supply it.
     */
    public static final void Zone4Carousel(Zone4CarouselUi carousel, Modifier modifier, Function2 onAttributionClick, Function1 primaryAction, Function1 secondaryAction, Function2 onArticleClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.D(-2137274667);
        // The composer is asked only when the caller left the carousel field at zero; the result
        // writes 4 or 2 into that field, and later checks read 4 as a changed carousel.
        if ((changed & 6) == 0) {
            dirty = (composer.t(carousel) ? 4 : 2) | changed;
        }
        // When the modifier is omitted its field is forced to 0x30 and no composer query is made;
        // Modifier.Companion is substituted later, inside the body branch.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Each handler follows the same pattern: an omitted one gets every bit of its field set
        // (0x180, 0xc00, 0x6000, 0x30000), otherwise composer.S picks the larger or smaller value,
        // for example 256 or 128 here.
        int attributionClickDefault = defaults & 4;
        Function2 attributionClick;
        if (attributionClickDefault != 0) {
            dirty |= 0x180;
            attributionClick = onAttributionClick;
        } else if ((changed & 0x180) == 0) {
            attributionClick = onAttributionClick;
            dirty |= composer.S(onAttributionClick) ? 256 : 128;
        } else {
            attributionClick = onAttributionClick;
        }
        int primaryDefault = defaults & 8;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.S(primaryAction) ? 2048 : 1024;
        }
        int secondaryDefault = defaults & 0x10;
        Function1 secondary;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
            secondary = secondaryAction;
        } else if ((changed & 0x6000) == 0) {
            secondary = secondaryAction;
            dirty |= composer.S(secondaryAction) ? 16384 : 8192;
        } else {
            secondary = secondaryAction;
        }
        int articleClickDefault = defaults & 0x20;
        if (articleClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.S(onArticleClick) ? 131072 : 65536;
        }
        Function1 primary;
        Function2 articleClick;
        // The first argument is false only when bit 0 is clear and every parameter field equals 2;
        // those six values are 0x2, 0x10, 0x80, 0x400, 0x2000 and 0x10000, which sum to 74898.
        if (composer.g((dirty & 0x12493) != 74898, dirty & 1)) {
            // Default substitution happens only in this branch; the else branch keeps the raw
            // arguments, which is why primary and articleClick are assigned on both paths.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (attributionClickDefault != 0) {
                // Each default handler is created and handed to composer.J only when composer.Q()
                // returns the Composer.Companion.a() sentinel; on later passes the stored value is
                // cast and reused.
                Object remembered = composer.Q();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function2) (uri, tracking) -> ignoreTrackedClick((String) uri, (AlgoTracking) tracking);
                    composer.J(remembered);
                }
                attributionClick = (Function2) remembered;
            }
            if (primaryDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function1) value -> onPrimaryAction((String) value);
                    composer.J(remembered);
                }
                primary = (Function1) remembered;
            } else {
                primary = primaryAction;
            }
            if (secondaryDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function1) value -> onSecondaryAction((String) value);
                    composer.J(remembered);
                }
                secondary = (Function1) remembered;
            }
            if (articleClickDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function2) (article, index) -> ignoreItemClick((CarouselArticle) article, ((Number) index).intValue());
                    composer.J(remembered);
                }
                articleClick = (Function2) remembered;
            } else {
                articleClick = onArticleClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2137274667, dirty, -1, "com.peltador.android.shows.implementation.composable.Zone4Carousel (Zone4Carousel.kt:42)");
            }
            TextMeasurer textMeasurer = TextMeasurerKt.a(0, composer, 0, 1);
            DensityConverter2 density = (DensityConverter2) composer.d(CompositionLocalsKt.f());
            // The titles list is built only as a recompute key for the paddings below; nothing
            // else reads it.
            Iterable articles = (Iterable) carousel.getArticles();
            Collection titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(articles, 10));
            for (CarouselArticle article : (Iterable<CarouselArticle>) articles) {
                titles.add(article.getTitle());
            }
            // Bitwise | rather than || makes both composer.t calls run on every pass, even when
            // the first one already reports a change.
            boolean inputsChanged = composer.t(titles) | composer.t(density);
            Object remembered = composer.Q();
            if (inputsChanged || remembered == Composer.Companion.a()) {
                // Measure every title and pad the shorter ones so all cards line up with the tallest.
                DensityConverter2 scaledDensity = DensityScaling.withFontScale(density, 0.0F, 2, null);
                // cardHeight is converted with density, while the measurement and the dp
                // conversion below use scaledDensity, so the two densities are not interchangeable
                // here.
                int cardHeight = density.roundToPx(Zone4CarouselItemKt.getCardHeight());
                Iterable measuredArticles = (Iterable) carousel.getArticles();
                ArrayList heights = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(measuredArticles, 10));
                for (CarouselArticle article : (Iterable<CarouselArticle>) measuredArticles) {
                    // Each title is laid out in the heading182 style under constraints built from
                    // cardHeight, and only the low 32 bits of the packed long from B() are kept,
                    // as an int.
                    heights.add((int) (TextMeasurer.b(textMeasurer, article.getTitle(), TypographyTokens.INSTANCE.getHeading182(), 0, false, 0, ConstraintsFactory.create(0, cardHeight, 0, 0, 13, null), null, scaledDensity, null, false, 860, null).B() & 0xffffffffL));
                }
                Integer tallest = (Integer) CollectionsKt.I0(heights);
                // A null result from I0 falls back to 0, so every gap is then computed against
                // zero.
                int maxHeight = tallest != null ? tallest.intValue() : 0;
                ArrayList paddings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(heights, 10));
                // remembered points at the paddings list before it is filled, so the list passed
                // to composer.J below is the completed one.
                remembered = paddings;
                Iterator iterator = heights.iterator();
                while (iterator.hasNext()) {
                    // Example: with maxHeight 84 px, a title measured at 60 px gets a 24 px gap,
                    // converted to dp with scaledDensity and boxed; the title that measured 84 px
                    // gets a gap of 0.
                    paddings.add(Dp2.box(scaledDensity.intPxToDp(maxHeight - ((Number) iterator.next()).intValue())));
                }
                composer.J(remembered);
            }
            // topPaddings has one entry per article, in article order, because both come from
            // carousel.getArticles() and the paddings are rebuilt whenever the titles list
            // changes.
            List topPaddings = (List) remembered;
            Modifier fillModifier = SizeKt.h(actualModifier, 0.0F, 1, null);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Modifier columnModifier = PaddingModifier2.padding(fillModifier, 0.0F, spacingTokens.getTopSpacing(), 0.0F, 0.0F, 13, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.q(spacingTokens.getItemSpacing());
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks the header and the row with getItemSpacing() between them and
            // alignment.k() for horizontal placement; columnModifier adds the top spacing ahead of
            // them.
            IntrinsicMeasurePolicy measurePolicy = ColumnKt.a(columnArrangement, alignment.k(), composer, 0);
            int hashCode = Long.hashCode(ComposeNodeSupport.currentKeyHash(composer, 0));
            LocalMap localMap = composer.h();
            Modifier materializedModifier = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
            Function0 constructor = nodeFactory.b();
            // ComposeNodeSupport.invalidApplier runs when composer.E() is null, before the node is
            // opened.
            if (composer.E() == null) {
                ComposeNodeSupport.invalidApplier();
            }
            // composer.m() opens the column node, and the matching composer.k() follows the
            // LazyRow. The node factory's constructor is passed to V when C() is true; otherwise
            // i() is called.
            composer.m();
            if (composer.C()) {
                composer.V(constructor);
            } else {
                composer.i();
            }
            // After the node is opened, the node factory's setters write the measure policy, local
            // map, key hash and materialized modifier, with one init call placed between the hash
            // and the modifier.
            Composer updater = StateUtils.of(composer);
            StateUtils.set(updater, measurePolicy, nodeFactory.d());
            StateUtils.set(updater, localMap, nodeFactory.f());
            StateUtils.set(updater, hashCode, nodeFactory.c());
            StateUtils.init(updater, nodeFactory.a());
            StateUtils.set(updater, materializedModifier, nodeFactory.e());
            ColumnLayout columnScope = ColumnLayout.INSTANCE;
            ShowAttribution attribution = carousel.getAttribution();
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            // Both colors are read from the current theme on every pass through the body and
            // passed straight to the header.
            long background = theme.current(composer, 6).getBackground();
            long onBackground = theme.current(composer, 6).getOnBackground();
            Modifier headerModifier = PaddingModifier2.paddingSymmetric(Modifier.Companion, spacingTokens.getHorizontalSpacing(), 0.0F, 2, null);
            // carouselFlags holds the carousel's field. The header click lambda is rebuilt when it
            // equals 4, when the attributionClick field equals 256 (4 shifted by 6), or when no
            // value is stored yet.
            int carouselFlags = dirty & 0xe;
            int headerInputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (carouselFlags == 4 ? 1 : 0);
            Object headerClick = composer.Q();
            if (headerInputsChanged != 0 || headerClick == Composer.Companion.a()) {
                Function2 clickHandler = attributionClick;
                // attributionClick is reassigned above, so Java needs an effectively final copy
                // for the lambda to capture.
                headerClick = (Function0) () -> Zone4Carousel$lambda$31$lambda$30(clickHandler, carousel);
                composer.J(headerClick);
            }
            ShowAttributionHeaderKt.ShowAttributionHeader(attribution, background, onBackground, headerModifier, 0L, (Function0) headerClick, composer, 0, 16);
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.q(spacingTokens.getItemSpacing());
            PaddingValues contentPadding = PaddingModifier2.paddingValues(spacingTokens.getHorizontalSpacing(), 0.0F, 2, null);
            Alignment.Vertical verticalAlignment = alignment.l();
            // Rebuild triggers, as shifted fields equal to 4: articleClick 131072 (4 shifted by
            // 15), primary 2048 (by 9), secondary 16384 (by 12), plus a changed carousel or
            // composer.S on topPaddings.
            boolean contentChanged = (0x70000 & dirty) == 131072 | carouselFlags == 4 | composer.S(topPaddings) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384;
            Object rowContent = composer.Q();
            if (contentChanged || rowContent == Composer.Companion.a()) {
                // Copies of the reassigned locals, needed so the item lambda can capture the
                // resolved handlers.
                Function1 secondaryHandler = secondary;
                Function1 primaryHandler = primary;
                Function2 articleClickHandler = articleClick;
                rowContent = (Function1) listScope -> Zone4Carousel$lambda$41$lambda$40(carousel, articleClickHandler, topPaddings, primaryHandler, secondaryHandler, (LazyListScope) listScope);
                composer.J(rowContent);
            }
            // The row gets horizontal content padding, the shared item spacing and alignment.l()
            // for vertical placement; rowContent supplies every item.
            LazyRows.LazyRow(null, null, contentPadding, false, rowArrangement, verticalAlignment, null, false, null, (Function1) rowContent, composer, 196608, 459);
            composer.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is not run, composer.p() is called and the raw handler arguments are
            // kept for the re-entry lambda.
            composer.p();
            primary = primaryAction;
            articleClick = onArticleClick;
        }
        // This runs whether or not the body ran. If F() returns a scope, a lambda is registered
        // that captures the resolved modifier and handlers with the original changed and defaults.
        ScopeUpdateScope scopeUpdateScope = composer.F();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = actualModifier;
            Function2 finalAttributionClick = attributionClick;
            Function1 finalPrimary = primary;
            Function1 finalSecondary = secondary;
            Function2 finalArticleClick = articleClick;
            scopeUpdateScope.a((nextComposer, force) -> Zone4CarouselUpdate(carousel, finalModifier, finalAttributionClick, finalPrimary, finalSecondary, finalArticleClick, changed, defaults, (Composer) nextComposer, ((Number) force).intValue()));
        }
    }

    /**
     * Default handlers: each one ignores its arguments and only returns Unit.
     */
    public static final Unit ignoreTrackedClick(String uri, AlgoTracking algoTracking) {
        return Unit.a;
    }

    public static final Unit onPrimaryAction(String value) {
        return Unit.a;
    }

    public static final Unit onSecondaryAction(String value) {
        return Unit.a;
    }

    public static final Unit ignoreItemClick(CarouselArticle article, int index) {
        return Unit.a;
    }

    /**
     * The uri and algoTracking are read from the carousel's attribution at click time, not when
     * the lambda was built.
     */
    public static final Unit Zone4Carousel$lambda$31$lambda$30(Function2 onAttributionClick, Zone4CarouselUi carousel) {
        onAttributionClick.invoke(carousel.getAttribution().getUri(), carousel.getAttribution().getAlgoTracking());
        return Unit.a;
    }

    /**
     * Defines the row's items. Keys, item bodies and paddings are all looked up by position in the
     * same articles list, so every index must be valid for articles and topPaddings alike.
     */
    public static final Unit Zone4Carousel$lambda$41$lambda$40(Zone4CarouselUi carousel, Function2 onArticleClick, List topPaddings, Function1 primaryAction, Function1 secondaryAction, LazyListScope listScope) {
        List articles = carousel.getArticles();
        Function2 keyFactory = (index, article) -> Zone4Carousel$lambda$41$lambda$40$lambda$35(((Number) index).intValue(), (CarouselArticle) article);
        // listScope.d receives the article count and three functions: one for keys, one that reads
        // the article and returns null, and the composable item body.
        listScope.d(articles.size(), new Function1() {
            @Override
            public Object invoke(Object position) {
                int index = ((Number) position).intValue();
                return keyFactory.invoke(index, articles.get(index));
            }
        }, new Function1() {
            @Override
            public Object invoke(Object position) {
                // List.get throws IndexOutOfBoundsException for a position past the end, before
                // null is returned.
                articles.get(((Number) position).intValue());
                return null;
            }
        }, ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ComposableItemContent() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.a;
            }

            // The itemScope field (0x6) and index field (0x30) follow the same 4-or-2 pattern as
            // the outer function, with composer.y used for the int index.
            public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.t(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.y(index) ? 32 : 16;
                }
                // The body runs unless dirty & 0x93 equals 146, that is 0x80 | 0x10 | 0x2 with bit
                // 0 clear.
                if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    CarouselArticle article = (CarouselArticle) articles.get(index);
                    composer.u(1081207996);
                    // Example: an index field of 0x20 xors with 0x30 to 16, which is not over 32,
                    // so y is skipped and the final test (equal to 32) is true. A field of 0x30
                    // gives 0, so neither test holds.
                    boolean clickChanged = composer.t(onArticleClick) | composer.t(article) | (((dirty & 0x70) ^ 0x30) > 32 && composer.y(index) || (dirty & 0x30) == 32);
                    Object remembered = composer.Q();
                    if (clickChanged || remembered == Composer.Companion.a()) {
                        // The click lambda captures this item's article and index, so the handler
                        // receives the position shown in the row.
                        remembered = new Function0() {
                            @Override
                            public Object invoke() {
                                onArticleClick.invoke(article, index);
                                return Unit.a;
                            }
                        };
                        composer.J(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Function2 cardContent = new Function2() {
                        @Override
                        public Object invoke(Object cardComposer, Object cardChanged) {
                            invoke((Composer) cardComposer, ((Number) cardChanged).intValue());
                            return Unit.a;
                        }

                        public final void invoke(Composer cardComposer, int cardChanged) {
                            if (cardComposer.g((cardChanged & 3) != 2, cardChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1659357816, cardChanged, -1, "com.peltador.android.shows.implementation.composable.Zone4Carousel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Zone4Carousel.kt:85)");
                                }
                                // The padding stored at this index is unboxed to its Dp value and
                                // passed as the third argument, together with both action
                                // handlers.
                                Zone4CarouselItemKt.Zone4CarouselItem(article, null, ((Dp2) topPaddings.get(index)).getValue(), primaryAction, secondaryAction, cardComposer, 0, 2);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                return;
                            }
                            cardComposer.p();
                        }
                    };
                    // The card gets the remembered click lambda and the item content wrapped by
                    // rememberComposableLambda; composer.r() then closes what composer.u() opened.
                    ClickableCard.Card(onClick, null, ComposableLambdaKt.rememberComposableLambda(1659357816, true, cardContent, composer, 54), composer, 384, 2);
                    composer.r();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.p();
            }
        }));
        return Unit.a;
    }

    /**
     * Example: id "a1" at index 2 gives "a1#2"; because the index is included, two entries with
     * the same id still get distinct keys.
     */
    public static final Object Zone4Carousel$lambda$41$lambda$40$lambda$35(int index, CarouselArticle article) {
        return article.getId() + "#" + index;
    }
}
