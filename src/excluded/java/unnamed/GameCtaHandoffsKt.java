/*
 * Builds two Compose card layouts for games call-to-action content. The first is a handoff card
 * with an icon, a title, a subtitle and a primary button; the second is a list item with a text
 * column and remote artwork on a coloured background. Each public draw function reads its
 * changed-flag bitmask and skips when nothing changed; otherwise it passes a remembered content
 * lambda to a Card, and the content functions build their row, column and box nodes by hand. The
 * repeat functions are registered as restart callbacks so the composer can rerun a draw function
 * with the same arguments. In the list item, an onSizeChanged callback writes the measured height
 * into remembered state, and the artwork box reads that state when it recomposes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class GameCtaHandoffsKt {
    /**
     * A 24dp inset used as the second padding value of the list row. Doubled, it is subtracted
     * from the total size to give the artwork's minimum stored height.
     */
    public static final float horizontalPadding = Dp2.fromFloat(24.0f);

    /**
     * i carries the caller's per-argument changed flags in three-bit groups starting at bit 1:
     * title at 6, subtitle at 48, cta at 384, icon at 3072, onClick at 24576 and modifier at
     * 196608. i2 flags omitted defaults. A group left at zero is filled below by asking the
     * composer: 4 means the argument differs from last time and 2 means it is the same.
     */
    public static final void drawGamesCtaHandoff(String title, String subtitle, String cta, int icon, Function0 onClick, Modifier modifier, Composer composer, int i, int i2) {
        int i3 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(807871096);
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(title) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(cta) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(icon) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // bit 0x20 of i2 marks the modifier argument as omitted
        int defaultModifier = i2 & 32;
        Modifier modifier2 = modifier;
        if (defaultModifier != 0) {
            // An omitted modifier gets both bits of its group, so it counts as unchanged and can
            // never force the body to run.
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier2) ? 131072 : 65536;
        }
        // The body is skipped only when every group reports "same" and bit 0 (forced rerun) is
        // clear. With all six arguments unchanged, i3 = 2|16|128|1024|8192|65536 = 74898, the
        // masked value equals 74898, and the body is skipped.
        if (composerStartRestartGroup.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            if (defaultModifier != 0) {
                // The default is resolved only in the executing branch, so a skipped pass keeps
                // the modifier as passed.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(807871096, i3, -1, "com.peltador.android.ribbon.destinations.games.GamesCtaHandoff (GameCtaHandoffs.kt:145)");
            }
            // onClick is attached to the whole card here and is passed again to the primary button
            // inside the content, so both trigger the same action.
            Modifier clickableModifier = ClickableKt.q(modifier2, false, null, null, null, onClick, 15, null);
            float borderWidth = Dp2.fromFloat(0.5f);
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            // The border is 0.5dp in the theme's surfaces colour, while the card fill below uses
            // the surface colour and the elevation is 0dp.
            CardBorder border = CardBorders.border(borderWidth, themeTokensCompanion.surfaceColors(composerStartRestartGroup, 6).getSurfaces());
            // The content lambda is remembered under a fixed key and captures the current
            // arguments. onClick and icon are handed over in a different order than this method's
            // parameters, to match drawGamesCtaHandoffContent's signature.
            CardKt.Card(clickableModifier, null, themeTokensCompanion.surfaceColors(composerStartRestartGroup, 6).getSurface(), 0L, border, Dp2.fromFloat(0.0f), ComposableLambdaKt.rememberComposableLambda(11219701, true, (Function2) (content, flags) -> drawGamesCtaHandoffContent(title, subtitle, onClick, icon, cta, (Composer) content, (Integer) flags), composerStartRestartGroup, 54), composerStartRestartGroup, 1769472, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the callback
        // registered below reruns this function.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The captured modifier is already resolved, but i2 is passed on unchanged, so on
            // restart an omitted modifier is again replaced by Modifier.Companion.
            Modifier finalModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((restarted, flags) -> repeatGamesCtaHandoff(title, subtitle, cta, icon, onClick, finalModifier, i, i2, restarted, flags));
        }
    }

    /**
     * Body of the handoff card: a padded column holding the icon box, then the title, the subtitle
     * and the button, separated by spacers. The body is skipped only when changed & 3 is 2.
     */
    public static Unit drawGamesCtaHandoffContent(String title, String subtitle, Function0 onClick, int icon, String cta, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(11219701, changed, -1, "com.peltador.android.ribbon.destinations.games.GamesCtaHandoff.<anonymous> (GameCtaHandoffs.kt:152)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The first three padding values are 28dp and the last is 22dp.
            Modifier paddedModifier = Paddings.padding(companion, Dp2.fromFloat(28.0f), Dp2.fromFloat(28.0f), Dp2.fromFloat(28.0f), Dp2.fromFloat(22.0f));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.j(), horizontalAlignment, composer, 48);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node is emitted, because the update calls below write them to it.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.e(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.b();
            // A node can only be emitted when an applier is present; otherwise invalidApplier is
            // called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Pairs with the endNode after the button. When inserting, a new node is created from
            // the factory; otherwise the node already in this slot is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = StateUtils.identity(composer);
            // Each updateIfChanged call writes to the node only when its value differs from the
            // last one stored for this slot.
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(columnUpdater, columnLocalMap, nodeCompanion.f());
            StateUtils.updateIfChanged(columnUpdater, columnKeyHash, nodeCompanion.c());
            StateUtils.observe(columnUpdater, nodeCompanion.a());
            StateUtils.updateIfChanged(columnUpdater, columnModifier, nodeCompanion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            // The icon box is sized at 40dp.
            Modifier iconSize = SizeKt.r(companion, Dp2.fromFloat(40.0f));
            MeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.e(composer, iconSize);
            Function0 boxFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(boxUpdater, boxPolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(boxUpdater, boxLocalMap, nodeCompanion.f());
            StateUtils.updateIfChanged(boxUpdater, boxKeyHash, nodeCompanion.c());
            StateUtils.observe(boxUpdater, nodeCompanion.a());
            StateUtils.updateIfChanged(boxUpdater, boxModifier, nodeCompanion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // icon is an Android drawable resource id resolved by painterResource, and no content
            // description is given.
            Images.Image(PainterResources.painterResource(icon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
            // Closes the icon box so that the spacers, texts and button that follow become
            // children of the column rather than of the box.
            composer.endNode();
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Spacer.Spacer(SizeKt.r(companion, spacingTokens.getMedium()), composer, 0);
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            // The title uses the typography colour, a 28sp font size and a 32.2sp line height;
            // every other style field keeps its default.
            TextStyle titleStyle = TextStyle.c(themeTokensCompanion.typography(composer, 6).getColor(), 0L, TextUnits.sp(28), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(32.2d), null, null, null, 0, 0, null, 16646141, null);
            TextDefaults.Companion textDefaults = TextDefaults.Companion;
            ButtonComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null, TextDefaults.toFontFamily(textDefaults.getFontFamily()), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022);
            Spacer.Spacer(SizeKt.r(companion, spacingTokens.getSmall()), composer, 0);
            // The subtitle takes the secondary colour, keeps the default font size and sets a
            // 20.8sp line height.
            TextStyle subtitleStyle = TextStyle.c(themeTokensCompanion.typography(composer, 6).getSecondaryColor(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20.8d), null, null, null, 0, 0, null, 16646143, null);
            ButtonComposable.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, TextDefaults.toFontFamily(textDefaults.getFontFamily()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65022);
            Spacer.Spacer(SizeKt.r(companion, spacingTokens.getMedium()), composer, 0);
            // The primary button reuses the card's onClick, and its label lambda renders cta
            // through drawCtaLabel.
            GameButtonGenericKt.gameButtonPrimary(onClick, SizeKt.b(companion, 0.0f, Dp2.fromFloat(36.0f), 1, null), Dp2.fromFloat(170.0f), ComposableLambdaKt.rememberComposableLambda(826028375, true, (ThreeArgFunction) (scope, content, flags) -> drawCtaLabel(cta, (ButtonScope) scope, (Composer) content, (Integer) flags), composer, 54), composer, 3504, 0);
            // Closes the column opened at the top of this body.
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
     * j is the background colour as a packed long, comicsArtwork is any model the async image
     * painter accepts, and subtitle may be null. Flag handling mirrors drawGamesCtaHandoff, except
     * that the artwork is compared by instance.
     */
    public static final void drawGameCtaListItem(long j, Object comicsArtwork, String title, String subtitle, Function0 onClick, Modifier modifier, Composer composer, int i, int i2) {
        int i3 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1920417925);
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(j) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(comicsArtwork) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(subtitle) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // bit 0x20 of i2 marks the modifier argument as omitted
        int defaultModifier = i2 & 32;
        Modifier modifier2 = modifier;
        if (defaultModifier != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier2) ? 131072 : 65536;
        }
        if (composerStartRestartGroup.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            // As in the handoff card, an omitted modifier becomes Modifier.Companion only when the
            // body runs.
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1920417925, i3, -1, "com.peltador.android.ribbon.destinations.games.GameCtaListItem (GameCtaHandoffs.kt:65)");
            }
            // i3 >> 15 & 14 shifts the modifier's flag group (bits 16-18) into the first-argument
            // group (bits 1-3), so Card can see whether its modifier changed. For example, a
            // changed modifier contributes 131072, and 131072 >> 15 = 4.
            CardKt.Card(modifier2, null, 0L, 0L, null, Dp2.fromFloat(0.0f), ComposableLambdaKt.rememberComposableLambda(1379019614, true, (Function2) (content, flags) -> drawGameCtaListItemContent(onClick, j, title, subtitle, comicsArtwork, (Composer) content, (Integer) flags), composerStartRestartGroup, 54), composerStartRestartGroup, i3 >> 15 & 14 | 0x1b0000, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier finalModifier = modifier2;
            // The restart callback reruns with the same arguments and the original i2, so an
            // omitted modifier is resolved again.
            scopeUpdateScopeEndRestartGroup.updateScope((restarted, flags) -> repeatGameCtaListItem(j, comicsArtwork, title, subtitle, onClick, finalModifier, i, i2, restarted, flags));
        }
    }

    /**
     * Body of the list item: a clickable row on backgroundColor holding a text column with weight
     * 0.75, a large spacer and an artwork box with weight 0.25. The row's measured height is fed
     * back into the box's size through remembered state.
     */
    public static Unit drawGameCtaListItemContent(Function0 onClick, long backgroundColor, String title, String subtitle, Object artwork, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1379019614, changed, -1, "com.peltador.android.ribbon.destinations.games.GameCtaListItem.<anonymous> (GameCtaHandoffs.kt:72)");
            }
            float totalSize = SpacingDimens.INSTANCE.getTotalSize();
            float padding = horizontalPadding;
            // The minimum stored size is the total size minus twice horizontalPadding. For
            // example, a total size of 360dp gives 360 - 48 = 312dp.
            float fT = Dp2.fromFloat(totalSize - Dp2.fromFloat(2.0f * padding));
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The state is created once for this position in the composition, seeded with that
            // minimum, and kept across recompositions.
            if (objRememberedValue == composerCompanion.getEmpty()) {
                objRememberedValue = StateFactory.mutableStateOf(Dp2.ofFloat(fT), null, 2, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableValue state = (MutableValue) objRememberedValue;
            DensityConverter2 density = (DensityConverter2) composer.consume(CompositionLocalsKt.f());
            Modifier.Companion companion = Modifier.Companion;
            // Clickable is applied first, then the background, then the padding, so both the click
            // area and the background also cover the padded area.
            Modifier paddedModifier = Paddings.padding(BackgroundKt.d(ClickableKt.q(companion, false, null, null, null, onClick, 15, null), backgroundColor, null, 2, null), Dp2.fromFloat(24.0f), padding);
            // Uses | instead of || so that both changed calls always run and each one records its
            // value for the next comparison.
            boolean sizeInputsChanged = composer.changed(density) | composer.changed(fT);
            Object sizeCallback = composer.rememberedValue();
            // The size callback is rebuilt only when the density or the minimum changes; otherwise
            // onSizeChanged keeps receiving the same lambda.
            if (sizeInputsChanged || sizeCallback == composerCompanion.getEmpty()) {
                sizeCallback = (Function1<PackedSize, Unit>) size -> updateStoredWidth(density, fT, state, size);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier rowModifier = SizeChangeModifiers.onSizeChanged(paddedModifier, (Function1) sizeCallback);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(rowUpdater, rowPolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(rowUpdater, rowLocalMap, nodeCompanion.f());
            StateUtils.updateIfChanged(rowUpdater, rowKeyHash, nodeCompanion.c());
            StateUtils.observe(rowUpdater, nodeCompanion.a());
            StateUtils.updateIfChanged(rowUpdater, rowMaterialized, nodeCompanion.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier textColumnModifier = ButtonScope.weight(rowScope, companion, 0.75f, false, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, textColumnModifier);
            Function0 columnFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(columnUpdater, columnLocalMap, nodeCompanion.f());
            StateUtils.updateIfChanged(columnUpdater, columnKeyHash, nodeCompanion.c());
            StateUtils.observe(columnUpdater, nodeCompanion.a());
            StateUtils.updateIfChanged(columnUpdater, columnMaterialized, nodeCompanion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            TextStyle titleStyle = TextStyle.c(themeTokensCompanion.typography(composer, 6).getColor(), 0L, TextUnits.sp(24), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(27.6d), null, null, null, 0, 0, null, 16646141, null);
            long primaryColor = themeTokensCompanion.colors(composer, 6).getPrimaryColor();
            // The primaryColor argument overrides the colour set in titleStyle.
            ButtonComposable.Text(title, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // The subtitle is optional. The two branches use different replace-group keys, so
            // switching between null and non-null replaces the group's contents instead of
            // matching them against the other branch. A null subtitle emits an empty group.
            if (subtitle != null) {
                composer.startReplaceGroup(1876900701);
                Spacer.Spacer(SizeKt.r(companion, SpacingTokens.INSTANCE.getSmall()), composer, 0);
                TextStyle subtitleStyle = TextStyle.c(themeTokensCompanion.typography(composer, 6).getSecondaryColor(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20.8d), null, null, null, 0, 0, null, 16646143, null);
                // The subtitle uses the on-surface colour and medium font weight.
                ButtonComposable.Text(subtitle, null, themeTokensCompanion.colors(composer, 6).getOnSurfaceColor(), 0L, null, null, null, 0L, null, null, 0L, FontWeightUtils.INSTANCE.getMedium(), false, 0, 0, null, subtitleStyle, composer, 0, 48, 63482);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1877312970);
                composer.endReplaceGroup();
            }
            // Closes the text column so that the spacer and the artwork box become direct children
            // of the row.
            composer.endNode();
            Spacer.Spacer(SizeKt.r(companion, SpacingTokens.INSTANCE.getLarge()), composer, 0);
            // the artwork box follows the height stored from the last size change
            Modifier artworkModifier = ButtonScope.weight(rowScope, SizeKt.i(companion, getStoredWidth(state)), 0.25f, false, 2, null);
            MeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(alignment.e(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e(composer, artworkModifier);
            Function0 boxFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(boxUpdater, boxPolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(boxUpdater, boxLocalMap, nodeCompanion.f());
            StateUtils.updateIfChanged(boxUpdater, boxKeyHash, nodeCompanion.c());
            StateUtils.observe(boxUpdater, nodeCompanion.a());
            StateUtils.updateIfChanged(boxUpdater, boxMaterialized, nodeCompanion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The same drawable serves as the placeholder, error and fallback image while the
            // artwork loads or when it cannot be shown.
            Painter placeholder = PainterResources.painterResource(DrawableResources2.ic_crossplay, composer, 0);
            ContentScale.Companion contentScales = ContentScale.Companion;
            ContentScale crop = contentScales.getCrop();
            int painterStable = Painter.$stable;
            // The painter is remembered per composition position and loads artwork with crop
            // scaling.
            AsyncImagePainter artworkPainter = AsyncImagePainters.rememberAsyncImagePainter(artwork, placeholder, placeholder, placeholder, null, null, null, crop, 0, composer, painterStable << 3 | 0xc00000 | painterStable << 6 | painterStable << 9, 368);
            ContentScale imageCrop = contentScales.getCrop();
            // The image is sized at 62dp, cropped, and drawn with no content description.
            Images.Image(artworkPainter, null, SizeKt.r(companion, Dp2.fromFloat(62.0f)), null, imageCrop, 0.0f, null, composer, 25008, 104);
            // Closes the artwork box first and then the row, the reverse of the order in which
            // they were opened.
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

    /**
     * Unwraps the state's Dp value. Because the artwork box reads it during composition, a new
     * value written by updateStoredWidth makes that composition run again.
     */
    public static final float getStoredWidth(MutableValue mutableValue) {
        return ((Dp2) mutableValue.getValue()).floatValue();
    }

    /**
     * Wraps the float in a Dp2 before storing it in the state.
     */
    public static final void setStoredWidth(MutableValue mutableValue, float f) {
        mutableValue.setValue(Dp2.ofFloat(f));
    }

    // stores the measured height (low 32 bits of the packed size), at least the given minimum
    public static final Unit updateStoredWidth(DensityConverter2 densityConverter2, float f, MutableValue mutableValue, PackedSize size) {
        // Converts pixels to dp with the captured density before applying the minimum. For
        // example, with a 312dp minimum, a 200px height at density 2 becomes 100dp and is raised
        // to 312dp, while 800px becomes 400dp and is stored as is.
        setStoredWidth(mutableValue, ((Dp2) kotlin.ranges.f.g(Dp2.ofFloat(densityConverter2.toDp((int) (size.getPackedValue() & 0xffffffffL))), Dp2.ofFloat(f))).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * Label lambda for the primary button; it delegates straight to drawCtaSpacer.
     */
    public static Unit drawCtaLabel(String cta, ButtonScope buttonScope, Composer composer, int changed) {
        return drawCtaSpacer(cta, buttonScope, composer, changed);
    }

    /**
     * Despite its name, this function only draws the cta string as text, with default styling. It
     * is skipped only when i & 17 equals 16.
     */
    public static final Unit drawCtaSpacer(String str, ButtonScope buttonScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(826028375, i, -1, "com.peltador.android.ribbon.destinations.games.GamesCtaHandoff.<anonymous>.<anonymous>.<anonymous> (GameCtaHandoffs.kt:183)");
            }
            ButtonComposable.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the handoff card. It ORs bit 0 into the saved flags so the rerun is forced
     * past the skip check, and passes the defaults mask through unchanged; the incoming flags are
     * not used.
     */
    public static Unit repeatGamesCtaHandoff(String title, String subtitle, String cta, int icon, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        drawGamesCtaHandoff(title, subtitle, cta, icon, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the list item, forcing the rerun the same way and passing defaults
     * through.
     */
    public static Unit repeatGameCtaListItem(long backgroundColor, Object artwork, String title, String subtitle, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        drawGameCtaListItem(backgroundColor, artwork, title, subtitle, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
