/*
 * Builds the Compose UI for the browse sections view: a themed column that may show a horizontal
 * carousel of most-popular cards followed by a "more" link and a divider, may show a flowing grid
 * of section chips, and always ends with a "more sections" link. Every tap ends as one string
 * passed to onOpenAddress: an item URL, a section URL, a fixed address constant or
 * moreSectionsLabel. Each composable computes per-argument dirty bits, skips its body when every
 * argument is reported unchanged and no re-run is forced, and registers a recompose* lambda that
 * re-enters it with the force bit set. Click lambdas are cached with rememberedValue and rebuilt
 * only when a value they capture is flagged as changed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import coil3.compose.AsyncImagePainter;

import com.peltador.android.features.discovery.discoverysearch.query.MostPopularItem;
import com.peltador.android.tpl.button.ButtonWidth;
import com.peltador.android.tpl.button.TextButtonKt;
import com.peltador.android.tpl.icon.Icon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class BrowseSectionsComposablesKt {
    /**
     * Runs the card's open callback and returns Unit, giving mostPopularCard a body for its cached
     * click lambda, which then closes over onReaderOpen alone.
     */
    public static final Unit invokeCardClick(Function0 onReaderOpen) {
        onReaderOpen.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column with a title line above a lazy horizontal row of cards; function1 receives
     * the tapped MostPopularItem through MostPopularItemContentRenderer and
     * MostPopularClickAction. browseSectionsEmptyStateContent passes changed 0, so the composer
     * checks both arguments here.
     */
    public static final void mostPopularCarousel(List list, Function1 function1, Composer composer, int changed) {
        // The group key 1678378241 reappears in traceEventStart, and a restart re-enters this same
        // group through recomposeMostPopularCarousel.
        Composer startRestartGroup = composer.startRestartGroup(1678378241);
        int dirty;
        // Bits 1 to 2 (mask 6) describe the list: when the caller left them at zero the composer
        // is asked, and 4 marks the list changed while 2 marks it unchanged; bits a caller already
        // set are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.S(list) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 hold the same information for function1, where 32 means changed and 16
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(function1) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit 1 and the two unchanged bits 2 and 16, so only the value
        // 18 skips the body. Example: list unchanged and callback changed gives dirty 2 | 32 = 34,
        // 34 & 0x13 = 2, and the body runs; with the force bit set the masked value can never be
        // 18.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1678378241, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.MostPopularCarousel (BrowseSectionsComposables.kt:110)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            int keyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // A layout node can only be emitted through an applier, so invalidApplier is called
            // when the composer has none, before startNode is reached.
            if (startRestartGroup.getApplier() == null) {
                Composables.invalidApplier();
            }
            startRestartGroup.startNode();
            // On first composition the node is created from ComposeUiNode's constructor; on later
            // passes the node already at this position is reused and only updated below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = NodeUpdater.of(startRestartGroup);
            // The column's measure policy, composition locals, composite key hash and materialized
            // modifier are pushed into the node in this order, all between startNode and endNode.
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, keyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources4.stringResource(SearchStrings.search_browse_most_popular, startRestartGroup, 0);
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            TextStyle titleStyle = theme.typography(startRestartGroup, 6).getSectionLabel();
            long titleColor = theme.primaryColors(startRestartGroup, 6).getContent();
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            float startPadding = spacingTokens.getStandard();
            float endPadding = spacingTokens.getStandard();
            // Title text padded by startPadding, section-top spacing, endPadding and standard
            // spacing. The trailing mask 65528 = 0xFFF8 sets bits 3 to 15, so the placeholder
            // arguments between the colour and the style take their defaults, while text,
            // modifier, colour and style (bit 16 clear) are used as passed.
            ButtonComposable.text(title, PaddingModifier2.padding(companion, startPadding, spacingTokens.getSectionTop(),
                    endPadding, spacingTokens.getStandard()), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 65528);
            // Content padding uses standard spacing as its first value; mask 2 leaves the second
            // value to its default.
            PaddingValues contentPadding = PaddingModifier2.paddingValues(spacingTokens.getStandard(), 0.0F, 2, null);
            Arrangement.HorizontalOrVertical itemSpacing = arrangement.q(spacingTokens.getItemSpacing());
            Modifier carouselModifier = ModifierExtensions2.withTestTag(companion, "mostPopularCarousel");
            // The row content lambda captures list and function1, so it is rebuilt when the
            // composer flags the list or the callback slot reads 32 (changed); otherwise the
            // cached instance is reused and lazyRow receives the same content object.
            boolean invalid = startRestartGroup.S(list) | ((dirty & 0x70) == 32);
            Object content = startRestartGroup.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet, so the first
            // composition always builds the lambda.
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = (Function1<LazyListScope, Unit>) listScope -> mostPopularCarouselContent(list, function1,
                        listScope);
                startRestartGroup.updateRememberedValue(content);
            }
            // Defaults 490 sets bits 1, 3 and 5 to 8, marking exactly the null and false
            // placeholders as omitted, while the tagged modifier, content padding, item spacing
            // and cached content are used as passed.
            LazyKt.lazyRow(carouselModifier, null, contentPadding, false, itemSpacing, null, null, false, null,
                    (Function1) content, startRestartGroup, 0, 490);
            // Matches the startNode above; the title and the lazy row become children of the
            // column because they were emitted in between.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and nothing forced, so the previously emitted column stays as it
            // was.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be re-run on its own; the stored lambda re-enters
        // with the original list, function1 and changed value.
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((recomposer, flags) -> recomposeMostPopularCarousel(list, function1, changed,
                    recomposer, flags));
        }
    }

    /**
     * Registers one lazy item per list entry, so an empty list registers none. Keys come from each
     * item's URL through MostPopularItemKeyLambda, every item gets the null content type from
     * NullKeyLambda, and MostPopularItemContentRenderer draws each index.
     */
    public static final Unit mostPopularCarouselContent(List list, Function1 function1, LazyListScope listScope) {
        Function1<MostPopularItem, Object> key = item -> mostPopularItemKey(item);
        NullKeyLambda contentType = NullKeyLambda.INSTANCE;
        // Because URLs serve as the lazy-list keys, they must be distinct within the list; the
        // lazy list does not accept two items with the same key.
        listScope.items(list.size(), new MostPopularItemKeyLambda(key, list),
                new MostPopularItemTypeLambda(contentType, list),
                ComposableLambdaKt.composableLambdaInstance(802480018, true,
                        new MostPopularItemContentRenderer(list, function1)));
        return Unit.INSTANCE;
    }

    /**
     * Key selector wrapped by MostPopularItemKeyLambda; the same URL is what openMostPopularItem
     * later sends to onOpenAddress.
     */
    public static final Object mostPopularItemKey(MostPopularItem item) {
        return item.getUrl();
    }

    /**
     * Draws one chip: a rounded surface in the secondary background colour whose content is
     * sectionChipItemContent. The cached click lambda, the chip title and the role value go into
     * ClickableKt.q on the modifier chain, which is tagged "sectionChip".
     */
    public static final void sectionChipItem(SectionChipData data, Function0 function0, Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2086271135);
        // Same slot layout as mostPopularCarousel: bits 1 to 2 for data and bits 4 to 6 for
        // function0.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.t(data) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(function0) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2086271135, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SectionChipItem (BrowseSectionsComposables.kt:231)");
            }
            // Corner rounding takes the small spacing token as its size.
            DialogShape shape = CornerShapes.rounded(SpacingTokens.INSTANCE.getSmall());
            long color = LocalThemeState.Companion.secondaryColors(startRestartGroup, 6).getBackground();
            Modifier.Companion companion = Modifier.Companion;
            String label = data.getTitle();
            Interaction role = Interaction.box(Interaction.Companion.button());
            // Only the callback slot rebuilds the click lambda, because it captures function0
            // alone; a new data value reuses the cached one.
            boolean invalid = (dirty & 0x70) == 32;
            Object onClick = startRestartGroup.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> invokeChipClick(function0);
                startRestartGroup.updateRememberedValue(onClick);
            }
            // Changed 1572864 = 0x180000 sets both bits of the content lambda's slot, bits 19 to
            // 20, and defaults 56 sets bits 3 to 5 so the 0L, null and 0.0F placeholders take
            // their defaults. The content lambda key -1757589347 is the one sectionChipItemContent
            // traces.
            Surfaces.surface(ModifierExtensions2.withTestTag(ClickableKt.q(companion, false, label, role, null,
                    (Function0) onClick, 9, null), "sectionChip"), shape, color, 0L, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1757589347, true,
                            (Function2<Composer, Integer, Unit>) (content, flags) -> sectionChipItemContent(data,
                                    content, flags),
                            startRestartGroup, 54),
                    startRestartGroup, 1572864, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((recomposer, flags) -> recomposeSectionChipItem(data, function0, changed,
                    recomposer, flags));
        }
    }

    /**
     * Runs the chip callback and returns Unit; serves as the body of sectionChipItem's cached
     * click lambda.
     */
    public static final Unit invokeChipClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column with a title line above a full-width FlowRow of chips; function1 receives
     * the SectionChipData of the tapped chip through onSectionChipClick. Argument slots and the
     * skip test follow mostPopularCarousel.
     */
    public static final void sectionChipsGrid(List list, Function1 function1, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1355414573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.S(list) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(function1) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1355414573, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SectionChipsGrid (BrowseSectionsComposables.kt:199)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            int keyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                Composables.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = NodeUpdater.of(startRestartGroup);
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, keyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources4.stringResource(SearchStrings.search_browse_most_visited_sections,
                    startRestartGroup, 0);
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            TextStyle titleStyle = theme.typography(startRestartGroup, 6).getSectionLabel();
            long titleColor = theme.secondaryColors(startRestartGroup, 6).getText();
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            float startPadding = spacingTokens.getStandard();
            float endPadding = spacingTokens.getStandard();
            // Same title layout as the carousel except for the fourth padding value, compact
            // spacing instead of standard, and the secondary text colour.
            ButtonComposable.text(title, PaddingModifier2.padding(companion, startPadding, spacingTokens.getSectionTop(),
                    endPadding, spacingTokens.getCompact()), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 65528);
            // The FlowRow is full width with symmetric standard spacing (mask 2 leaves the second
            // value default) and item spacing in both arrangement arguments. Its content lambda,
            // keyed 692091438 like sectionChipsGridContent's trace, emits the chips; changed
            // 1572864 and defaults 56 decode as in sectionChipItem.
            FlowLayoutKt.FlowRow(ModifierExtensions2.withTestTag(PaddingModifier2.symmetricPaddingDefault(
                    SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), spacingTokens.getStandard(), 0.0F, 2, null),
                    "sectionChips"), arrangement.q(spacingTokens.getItemSpacing()),
                    arrangement.q(spacingTokens.getItemSpacing()), null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(692091438, true,
                            (TriFunction) (rowScope, content, flags) -> invokeSectionChipsGridContent(list, function1,
                                    (FlowRowScope) rowScope, (Composer) content, (Integer) flags),
                            startRestartGroup, 54),
                    startRestartGroup, 1572864, 56);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((recomposer, flags) -> recomposeSectionChipsGrid(list, function1, changed,
                    recomposer, flags));
        }
    }

    /**
     * Emits one sectionChipItem per entry in list order; an empty list emits no chips, though the
     * FlowRow is still emitted. Each chip gets its own cached click lambda closing over function1
     * and that chip's data.
     */
    public static final Unit sectionChipsGridContent(List list, Function1 function1, FlowRowScope rowScope,
            Composer composer, int changed) {
        // Skips only when the force bit 1 is clear and bit 16 is set, that is when changed & 0x11
        // equals 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(692091438, changed, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SectionChipsGrid.<anonymous>.<anonymous> (BrowseSectionsComposables.kt:220)");
            }
            for (SectionChipData data : (List<SectionChipData>) list) {
                // A chip's click lambda is rebuilt when either the callback or that chip's data is
                // flagged.
                boolean invalid = composer.t(function1) | composer.t(data);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onSectionChipClick(function1, data);
                    composer.updateRememberedValue(onClick);
                }
                // Changed 0 leaves both argument checks to sectionChipItem itself.
                sectionChipItem(data, (Function0) onClick, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the tapped chip's data to the grid's callback; browseSectionsEmptyStateContent
     * supplies one that opens the chip's URL.
     */
    public static final Unit onSectionChipClick(Function1 function1, SectionChipData data) {
        function1.invoke(data);
        return Unit.INSTANCE;
    }

    /**
     * Forwards every argument unchanged to mostPopularCard; MostPopularItemContentRenderer reaches
     * the card through it.
     */
    public static final void access$mostPopularCardItem(MostPopularItem item, Function0 onReaderOpen, Modifier modifier,
            Composer composer, int changed, int defaults) {
        mostPopularCard(item, onReaderOpen, modifier, composer, changed, defaults);
    }

    /**
     * Chip body: the chip title as text in the secondary text colour and section-label style, with
     * symmetric padding from compact and standard spacing.
     */
    public static Unit sectionChipItemContent(SectionChipData data, Composer composer, int changed) {
        // Skips only when changed & 3 equals 2: the content is reported unchanged and no re-run is
        // forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1757589347, changed, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SectionChipItem.<anonymous> (BrowseSectionsComposables.kt:239)");
            }
            String label = data.getTitle();
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            TextStyle labelStyle = theme.typography(composer, 6).getSectionLabel();
            long labelColor = theme.secondaryColors(composer, 6).getText();
            Modifier.Companion companion = Modifier.Companion;
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            ButtonComposable.text(label, PaddingModifier2.symmetricPadding(companion, spacingTokens.getCompact(),
                    spacingTokens.getStandard()), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column body run inside provideTheme: the optional carousel section, the optional chips
     * section, then the more-sections link, always in this order.
     */
    public static Unit browseSectionsEmptyStateContent(Modifier modifier, BrowseSectionsState state,
            Function1 onOpenAddress, String moreSectionsLabel, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1662479595, changed, -1,
                        "com.peltador.android.features.discovery.discoverysearch.BrowseSectionsEmptyState.<anonymous> (BrowseSectionsComposables.kt:60)");
            }
            // Full width on the caller's modifier; mask 7 leaves the first three padding values to
            // defaults and sets compact spacing as the fourth.
            Modifier fullWidth = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Modifier columnModifier = PaddingModifier2.paddingDefault(fullWidth, 0.0F, 0.0F, 0.0F,
                    spacingTokens.getCompact(), 7, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, keyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch opens its own replace group with a distinct key, the empty branch
            // included, so the composer can tell which branch produced the stored content when the
            // list switches between empty and non-empty.
            if (!state.getMostPopular().isEmpty()) {
                composer.startReplaceGroup(-272672899);
                List mostPopular = state.getMostPopular();
                // The item callback captures only onOpenAddress, so it is rebuilt only when that
                // function is flagged.
                boolean invalidItem = composer.t(onOpenAddress);
                Object onItemClick = composer.rememberedValue();
                if (invalidItem || onItemClick == Composer.Companion.getEmpty()) {
                    onItemClick = (Function1<MostPopularItem, Unit>) item -> openMostPopularItem(onOpenAddress, item);
                    composer.updateRememberedValue(onItemClick);
                }
                // Hands the carousel the current list and a callback that sends an item's URL to
                // onOpenAddress; changed 0 lets the carousel check both.
                mostPopularCarousel(mostPopular, (Function1) onItemClick, composer, 0);
                String moreMostPopular = StringResources4.stringResource(SearchStrings.search_browse_more_most_popular,
                        composer, 0);
                boolean invalidMore = composer.t(onOpenAddress);
                Object onMoreClick = composer.rememberedValue();
                if (invalidMore || onMoreClick == Composer.Companion.getEmpty()) {
                    onMoreClick = (Function0) () -> openMoreMostPopular(onOpenAddress);
                    composer.updateRememberedValue(onMoreClick);
                }
                // Link-bottom spacing is passed as bottomPadding with defaults 0, so it is used as
                // given; changed 384 = 0x180 sets both bits of the testTag slot, bits 7 to 8.
                moreLinkButton(moreMostPopular, (Function0) onMoreClick, "moreMostPopular",
                        spacingTokens.getLinkBottom(), composer, 384, 0);
                // Mask 13 = 1 + 4 + 8 leaves the first, third and fourth padding values to
                // defaults, so the divider is offset only by dividerTop in the second value.
                Dividers.divider(DividerStyles.INSTANCE.standard(),
                        ModifierExtensions2.withTestTag(PaddingModifier2.paddingDefault(Modifier.Companion, 0.0F,
                                spacingTokens.getDividerTop(), 0.0F, 0.0F, 13, null), "mostPopularDivider"),
                        composer, DividerStyle.$stable, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-271950227);
                composer.endReplaceGroup();
            }
            // The chips section follows the same rule: shown only when sections is non-empty, with
            // an empty replace group otherwise.
            if (!state.getSections().isEmpty()) {
                composer.startReplaceGroup(-271898395);
                List sections = state.getSections();
                boolean invalidSection = composer.t(onOpenAddress);
                Object onSectionClick = composer.rememberedValue();
                if (invalidSection || onSectionClick == Composer.Companion.getEmpty()) {
                    onSectionClick = (Function1<SectionChipData, Unit>) data -> openSection(onOpenAddress, data);
                    composer.updateRememberedValue(onSectionClick);
                }
                sectionChipsGrid(sections, (Function1) onSectionClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-271736947);
                composer.endReplaceGroup();
            }
            // Shown whatever the state's lists contain, so even with both lists empty the column
            // holds this link.
            String moreSections = StringResources4.stringResource(SearchStrings.search_browse_more_sections, composer, 0);
            // The lambda captures both onOpenAddress and moreSectionsLabel, so a flag on either
            // rebuilds it.
            boolean invalidSections = composer.t(onOpenAddress) | composer.t(moreSectionsLabel);
            Object onMoreSections = composer.rememberedValue();
            if (invalidSections || onMoreSections == Composer.Companion.getEmpty()) {
                onMoreSections = (Function0) () -> openMoreSections(onOpenAddress, moreSectionsLabel);
                composer.updateRememberedValue(onMoreSections);
            }
            // Defaults 8 marks bottomPadding as omitted, so the 0.0F passed here is replaced by
            // standard spacing inside moreLinkButton.
            moreLinkButton(moreSections, (Function0) onMoreSections, "moreSections", 0.0F, composer, 384, 8);
            // Closes the column; every child above was emitted between startNode and this call.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: changed | 1 sets the force bit before the value passes through
     * updateChangedFlags, and the composer handed in by the scope replaces the original; flags is
     * not read.
     */
    public static Unit recomposeSectionChipsGrid(List list, Function1 function1, int changed, Composer composer,
            int flags) {
        sectionChipsGrid(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called from the scope registered by mostPopularCarousel with the list and callback it
     * captured when it last ran.
     */
    public static Unit recomposeMostPopularCarousel(List list, Function1 function1, int changed, Composer composer,
            int flags) {
        mostPopularCarousel(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Also forwards defaults unchanged, so an omitted modifier is still treated as omitted on the
     * re-run.
     */
    public static Unit recomposeBrowseSectionsEmptyState(BrowseSectionsState state, Function1 onOpenAddress,
            String moreSectionsLabel, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        browseSectionsEmptyState(state, onOpenAddress, moreSectionsLabel, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Receives the padding already resolved by the last run, together with the original defaults
     * mask.
     */
    public static Unit recomposeMoreLinkButton(String text, Function0 onClick, String testTag, float bottomPadding,
            int changed, int defaults, Composer composer, int flags) {
        moreLinkButton(text, onClick, testTag, bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Button content: label text, a small spacer, then the CaretRight icon in the primary content
     * colour. There is no skip test, so it runs on every invocation.
     */
    public static Unit moreLinkButtonContent(String text, TextButtonScope buttonScope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861174323, changed, -1,
                    "com.peltador.android.features.discovery.discoverysearch.MoreLinkButton.<anonymous> (BrowseSectionsComposables.kt:266)");
        }
        // Changed << 12 & 0xe000 moves the caller's scope bits (mask 0xe) into bits 13 to 15, the
        // slot of the fifth argument where buttonScope is passed; defaults 14 leaves arguments one
        // to three to their defaults.
        TextButtonScope.Companion.label(text, null, 0L, null, buttonScope, composer, changed << 12 & 0xe000, 14);
        Spacers.spacer(SizeKt.w(Modifier.Companion, SpacingTokens.INSTANCE.getSmall()), composer, 0);
        IconComposables.icon(Icon.CaretRight, "", LocalThemeState.Companion.primaryColors(composer, 6).getContent(),
                0.0F, composer, 54, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for a card, forwarding modifier and defaults so an omitted modifier is
     * substituted again.
     */
    public static Unit recomposeMostPopularCard(MostPopularItem item, Function0 onReaderOpen, Modifier modifier,
            int changed, int defaults, Composer composer, int flags) {
        mostPopularCard(item, onReaderOpen, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for one chip with the data and callback captured when it last ran.
     */
    public static Unit recomposeSectionChipItem(SectionChipData data, Function0 function0, int changed,
            Composer composer, int flags) {
        sectionChipItem(data, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapter with the parameter types the FlowRow content lambda passes; returns whatever
     * sectionChipsGridContent returns.
     */
    public static Unit invokeSectionChipsGridContent(List list, Function1 function1, FlowRowScope rowScope,
            Composer composer, int changed) {
        return sectionChipsGridContent(list, function1, rowScope, composer, changed);
    }

    /**
     * Entry point: takes the state, the address callback, the more-sections address and an
     * optional modifier, and runs browseSectionsEmptyStateContent inside provideTheme.
     */
    public static final void browseSectionsEmptyState(BrowseSectionsState state, Function1 onOpenAddress,
            String moreSectionsLabel, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(916824484);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.S(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(onOpenAddress) ? 32 : 16;
        }
        // Bits 7 to 9 describe moreSectionsLabel, where 256 means changed and 128 unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.t(moreSectionsLabel) ? 256 : 128;
        }
        // Bit 8 of the defaults mask marks an omitted modifier argument.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits of its slot, 0xc00; the skip test below reads
            // only 0x400 of it, so it counts as unchanged.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.t(modifier) ? 2048 : 1024;
        }
        Modifier modifier2;
        // Mask 0x493 keeps the force bit and the four unchanged bits 2, 16, 128 and 1024, which
        // sum to 1170; only that value skips. Example: state, callback and modifier unchanged but
        // moreSectionsLabel changed gives 2 | 16 | 256 | 1024 = 1298, and 1298 & 0x493 = 1042, so
        // the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(916824484, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.BrowseSectionsEmptyState (BrowseSectionsComposables.kt:58)");
            }
            // Java lambdas need an effectively final variable and modifier2 is assigned on two
            // paths, so the content lambda captures this copy.
            Modifier contentModifier = modifier2;
            // Defaults 3 leaves the first two arguments to their defaults; changed 384 = 0x180
            // sets both bits of the content lambda's slot, bits 7 to 8.
            ThemeLocals.provideTheme(null, false,
                    ComposableLambdaKt.rememberComposableLambda(1662479595, true,
                            (Function2<Composer, Integer, Unit>) (content, flags) -> browseSectionsEmptyStateContent(
                                    contentModifier, state, onOpenAddress, moreSectionsLabel, content, flags),
                            startRestartGroup, 54),
                    startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skip the raw argument is kept; because defaults travels with the restart, an
            // omitted modifier is substituted again when the group re-runs.
            modifier2 = modifier;
        }
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // Same effectively final copy, here for the restart lambda.
            Modifier restartModifier = modifier2;
            recomposeScope.updateScope((recomposer, flags) -> recomposeBrowseSectionsEmptyState(state, onOpenAddress,
                    moreSectionsLabel, restartModifier, changed, defaults, recomposer, flags));
        }
    }

    /**
     * Sends the tapped item's URL, the same value that serves as its lazy-list key.
     */
    public static final Unit openMostPopularItem(Function1 onOpenAddress, MostPopularItem item) {
        onOpenAddress.invoke(item.getUrl());
        return Unit.INSTANCE;
    }

    public static final Unit openMoreMostPopular(Function1 onOpenAddress) {
        // Ignores any item and always sends the same fixed address string.
        onOpenAddress.invoke("exampleapp://reader.example/sf/mostemailed");
        return Unit.INSTANCE;
    }

    public static final Unit openSection(Function1 onOpenAddress, SectionChipData data) {
        // Sends the tapped chip's URL.
        onOpenAddress.invoke(data.getUrl());
        return Unit.INSTANCE;
    }

    public static final Unit openMoreSections(Function1 onOpenAddress, String moreSectionsLabel) {
        // Sends moreSectionsLabel itself as the address, the only address taken from a caller
        // argument rather than from state or a constant.
        onOpenAddress.invoke(moreSectionsLabel);
        return Unit.INSTANCE;
    }

    /**
     * Draws a text button with a trailing caret. When defaults & 8 is set, bottomPadding is
     * omitted and standard spacing is used instead; browseSectionsEmptyStateContent calls it once
     * with explicit padding and once without.
     */
    public static final void moreLinkButton(String text, Function0 onClick, String testTag, float bottomPadding,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-741637977);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.t(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.t(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int paddingFlag;
            // When bottomPadding is omitted the passed value is replaced anyway, so its slot is
            // set to 1024 (unchanged) without asking the composer.
            if ((defaults & 8) == 0 && startRestartGroup.changed(bottomPadding)) {
                paddingFlag = 2048;
            } else {
                paddingFlag = 1024;
            }
            dirty |= paddingFlag;
        }
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Default values are computed inside their own group so that a forced re-run can skip
            // recomputing them.
            startRestartGroup.startDefaults();
            // A forced re-run (changed bit 1) with valid defaults skips the defaults group and
            // keeps the passed padding, which the restart lambda supplies already resolved;
            // clearing 0x1c00 wipes bits 10 to 12, the padding slot.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Omitted padding becomes standard spacing, and its slot bits are cleared because
                // the value no longer comes from the caller.
                bottomPadding = SpacingTokens.INSTANCE.getStandard();
                dirty &= ~0x1c00;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-741637977, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.MoreLinkButton (BrowseSectionsComposables.kt:254)");
            }
            // Transparent colour as the second argument; defaults 1 leaves the first to its
            // default, and changed 48 = 0x30 sets both bits of the second slot.
            TextButtonColors colors = TextButtonColorDefaults.colors(null, ColorValues.Companion.getTransparent(),
                    startRestartGroup, 48, 1);
            ButtonWidth.Content width = ButtonWidth.Content.instance;
            // The modifier gets standard spacing and bottomPadding as its first two padding values
            // (mask 12 leaves the last two default) plus testTag. (dirty >> 3) & 0xe moves
            // onClick's bits 4 to 6 into bits 1 to 3, since onClick is the first argument here;
            // 0xc00000 marks the content lambda at index 7, and defaults 100 (bits 2, 5, 6) omits
            // the false and two null placeholders.
            TextButtonKt.TextButtonContent(onClick, ModifierExtensions2.withTestTag(PaddingModifier2.paddingDefault(
                    Modifier.Companion, SpacingTokens.INSTANCE.getStandard(), bottomPadding, 0.0F, 0.0F, 12, null),
                    testTag), false, colors, width, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1861174323, true,
                            (TriFunction) (buttonScope, content, flags) -> moreLinkButtonContent(text,
                                    (TextButtonScope) buttonScope, (Composer) content, (Integer) flags),
                            startRestartGroup, 54),
                    startRestartGroup, ((dirty >> 3) & 0xe) | 0xc00000 | (ButtonWidth.Content.$stable << 12), 100);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the padding after default resolution, so the forced restart, which skips
            // the defaults group, still gets the resolved value.
            float restartPadding = bottomPadding;
            recomposeScope.updateScope((recomposer, flags) -> recomposeMoreLinkButton(text, onClick, testTag,
                    restartPadding, changed, defaults, recomposer, flags));
        }
    }

    /**
     * Draws one carousel card as a column: a square box whose modifier carries the theme
     * placeholder colour and holds the item image when one exists, then an optional credit line,
     * then the headline. The whole card carries the cached click lambda and the headline as its
     * label through ClickableKt.q.
     */
    public static final void mostPopularCard(MostPopularItem item, Function0 onReaderOpen, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2130890668);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.t(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.S(onReaderOpen) ? 32 : 16;
        }
        // Bit 4 of the defaults mask marks an omitted modifier argument.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of slot 0x180; Modifier.Companion replaces it
            // only once the body runs.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.t(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 0x93 keeps the force bit and the unchanged bits 2, 16 and 128, which sum to 146;
        // only that value skips the body.
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2130890668, dirty, -1,
                        "com.peltador.android.features.discovery.discoverysearch.MostPopularCard (BrowseSectionsComposables.kt:148)");
            }
            String label = item.getHeadline();
            Interaction role = Interaction.box(Interaction.Companion.button());
            // The click lambda captures only onReaderOpen, so only a changed callback slot (0x70
            // reading 32) rebuilds it.
            boolean invalid = (dirty & 0x70) == 32;
            Object onClick = startRestartGroup.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> invokeCardClick(onReaderOpen);
                startRestartGroup.updateRememberedValue(onClick);
            }
            Modifier cardModifier = ModifierExtensions2.withTestTag(ClickableKt.q(modifier2, false, label, role, null,
                    (Function0) onClick, 9, null), "mostPopularCard");
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startRestartGroup, 0);
            int keyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                Composables.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = NodeUpdater.of(startRestartGroup);
            NodeUpdater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, keyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(updater, node.a());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // fillMaxWidth followed by aspect ratio 1.0 makes the image area as tall as it is
            // wide.
            Modifier squareModifier = AspectRatioKt.aspectRatio$default(
                    SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            Modifier imageModifier = ModifierExtensions2.withTestTag(BackgroundKt.d(squareModifier,
                    theme.primaryColors(startRestartGroup, 6).getPlaceholder(), null, 2, null), "mostPopularImage");
            // A second layout node, the image box, nested inside the column; its startNode is
            // matched by the endNode after the image branch.
            MeasurePolicy boxPolicy = BoxMeasurePolicies.maybeCached(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, imageModifier);
            Function0 boxConstructor = node.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                Composables.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = NodeUpdater.of(startRestartGroup);
            NodeUpdater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(boxUpdater, node.a());
            NodeUpdater.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Without an image only an empty replace group is emitted, but the box itself is still
            // there with its square size and placeholder colour.
            if (item.getImage() != null) {
                startRestartGroup.startReplaceGroup(432268354);
                // The painter is built from item.getImage(); defaults 30 sets bits 1 to 4, leaving
                // the other four arguments to their defaults.
                AsyncImagePainter painter = coil3.compose.e.a(item.getImage(), null, null, null, 0, startRestartGroup,
                        0, 30);
                ContentScale crop = ContentScale.Companion.a();
                // matchParentSize sizes the image to the box, so the image never alters the box's
                // square size.
                ImageComposables.image(painter, null, boxScope.matchParentSize(companion), null, crop, 0.0F, null,
                        startRestartGroup, 24624, 104);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(432535946);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the box before the texts, so credit and headline are children of the column,
            // not of the box.
            startRestartGroup.endNode();
            String credit = item.getCredit();
            // A null, empty or whitespace-only credit emits no credit line.
            if (credit != null && !StringsKt.isBlank(credit)) {
                startRestartGroup.startReplaceGroup(-973388819);
                String creditText = item.getCredit();
                TextStyle creditStyle = theme.typography(startRestartGroup, 6).getCaption();
                long creditColor = theme.primaryColors(startRestartGroup, 6).getMutedContent();
                int creditAlign = TextDefaults.Companion.getEnd();
                // Full-width credit with item spacing as the second padding value (mask 13),
                // caption style and muted colour. Defaults 65016 = 0xFDF8 equals 65528 except for
                // bit 9, so the tenth argument, the end alignment from TextDefaults.box, is used.
                ButtonComposable.text(creditText,
                        ModifierExtensions2.withTestTag(PaddingModifier2.paddingDefault(
                                SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 0.0F,
                                SpacingTokens.INSTANCE.getItemSpacing(), 0.0F, 0.0F, 13, null), "mostPopularCredit"),
                        creditColor, 0L, null, null, null, 0L, null, TextDefaults.box(creditAlign), 0L, 0, false, 0,
                        0, null, creditStyle, startRestartGroup, 0, 0, 65016);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-972987772);
                startRestartGroup.endReplaceGroup();
            }
            String headline = item.getHeadline();
            TextStyle headlineStyle = theme.typography(startRestartGroup, 6).getHeadline();
            long headlineColor = theme.primaryColors(startRestartGroup, 6).getContent();
            int overflow = FontWeightUtils.Companion.getEllipsis();
            // Defaults 55288 = 0xD7F8 clears bits 11 and 13 compared with 65528, so the ellipsis
            // overflow and the value 3 at those positions are used along with the headline style.
            ButtonComposable.text(headline, PaddingModifier2.paddingDefault(companion, 0.0F,
                    SpacingTokens.INSTANCE.getStandard(), 0.0F, 0.0F, 13, null), headlineColor, 0L, null, null, null,
                    0L, null, null, 0L, overflow, false, 3, 0, null, headlineStyle, startRestartGroup, 0, 3120, 55288);
            // Closes the card column.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // The restart captures modifier2, which already holds Modifier.Companion when the
            // modifier was omitted and the body ran; defaults is forwarded as well.
            Modifier restartModifier = modifier2;
            recomposeScope.updateScope((recomposer, flags) -> recomposeMostPopularCard(item, onReaderOpen,
                    restartModifier, changed, defaults, recomposer, flags));
        }
    }
}
