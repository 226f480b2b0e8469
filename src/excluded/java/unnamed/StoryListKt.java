/*
 * Lays out a themed vertical lazy list of composable story items. StoryList runs the caller's
 * itemsBuilder on a fresh StoryListBuilder. It turns the built list into a remembered
 * LazyListScope block (StoryListItems) with optional key and content-type lookups and passes that
 * block to StoryListLazyColumn. StoryListLazyColumn provides a theme configured from the
 * StoryListTheme styles through StoryListLazyScope and applyStoryListStyle. Under that theme,
 * StoryListLazyColumnContent draws the lazy column with the theme's horizontal padding and
 * alignment. Both composables fill in omitted modifier, theme and state arguments in a defaults
 * block, and they register restart lambdas that call them again with the values resolved in the
 * last pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class StoryListKt {

    /**
     * Restart entry for StoryListLazyColumn. Setting bit 0 of changed makes the next pass skip the
     * default expressions while the composer reports defaults valid, so the captured modifier,
     * theme and state are used as passed.
     */
    public static Unit updateStoryListLazyColumn(androidx.compose.ui.b modifier, StoryListTheme theme,
            LazyListState state, Function1 content, int changed, int defaults, Composer composer, int forced) {
        StoryListLazyColumn(modifier, theme, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adapter for the remembered style lambda in StoryListLazyScope; the boxed flag is unboxed
     * when passed on.
     */
    public static Unit storyListStyleBlock(StoryListTheme theme, StyleBuilder builder, Composer composer,
            int changed) {
        return applyStoryListStyle(theme, builder, composer, changed);
    }

    /**
     * Body of the content lambda provided in StoryListLazyColumn, so it runs under the theme
     * supplied there.
     */
    public static Unit StoryListLazyColumnContent(androidx.compose.ui.b modifier, StoryListTheme theme,
            LazyListState state, Function1 content, Composer composer, int changed) {
        // Runs unless changed & 3 equals 2 (bit 1 set, bit 0 clear) and shouldExecute agrees;
        // otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-823967257, changed, -1,
                        "com.peltador.android.tpl.storylist.StoryListLazyColumn.<anonymous> (StoryList.kt:132)");
            }
            androidx.compose.ui.b fillModifier = SizeKt.h(modifier, 0.0f, 1, null);
            PaddingValues contentPadding = PaddingModifier2.paddingValues(theme.getHorizontalPadding(), 0.0f, 2,
                    null);
            Alignment.Horizontal horizontalAlignment = theme.getHorizontalAlignment();
            androidx.compose.foundation.layout.c.f verticalArrangement = androidx.compose.foundation.layout.c.a
                    .q(Dp2.fromFloat(0.0f));
            // The LazyListScope block is recreated only when content changed or nothing is
            // remembered yet (the Empty sentinel). Otherwise lazyColumn gets the same lambda
            // instance across passes.
            boolean contentChanged = composer.changed(content);
            Object block = composer.rememberedValue();
            if (contentChanged || block == Composer.Companion.getEmpty()) {
                block = (Function1) scope -> StoryListItemsBuilder(content, (LazyListScope) scope);
                composer.updateRememberedValue(block);
            }
            LazyColumns.lazyColumn(fillModifier, state, contentPadding, false, verticalArrangement,
                    horizontalAlignment, null, false, null, (Function1) block, composer, 24576, 456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for StoryList, with the same bit-0 handling as updateStoryListLazyColumn; the
     * original itemsBuilder and defaults mask are passed again.
     */
    public static Unit updateStoryList(androidx.compose.ui.b modifier, StoryListTheme theme, LazyListState state,
            Function1 keyFor, Function1 typeFor, Function1 itemsBuilder, int changed, int defaults, Composer composer,
            int forced) {
        StoryList(modifier, theme, state, keyFor, typeFor, itemsBuilder, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Content lambda handed to rememberTheme in StoryListLazyColumn. It configures the scope with
     * a remembered lambda that applies the list theme's styles.
     */
    public static Unit StoryListLazyScope(StoryListTheme theme, StoryListItemScope scope, Composer composer,
            int changed) {
        // getClass throws NullPointerException for a null scope, so it acts as a non-null check;
        // the same idiom recurs below.
        scope.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-490005580, changed, -1,
                    "com.peltador.android.tpl.storylist.StoryListLazyColumn.<anonymous> (StoryList.kt:124)");
        }
        // changed << 3 & 0x70 moves the caller's bits 1-3 into bits 4-6, the slot of the second
        // argument; for example, changed 4 becomes 32. The low slot is set to 6.
        scope.configureStoryList(ComposableLambdaKt.rememberComposableLambda(1109959811, true,
                (ComposableFunction3) (builder, innerComposer, innerChanged) -> storyListStyleBlock(theme,
                        (StyleBuilder) builder, (Composer) innerComposer, (Integer) innerChanged),
                composer, 54), composer, changed << 3 & 0x70 | 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * itemsBuilder is required. The other arguments may be omitted through the defaults mask: 1
     * modifier, 2 theme, 4 state, 8 keyFor, 0x10 typeFor.
     */
    public static final void StoryList(androidx.compose.ui.b modifier, StoryListTheme theme, LazyListState state,
            Function1 keyFor, Function1 typeFor, Function1 itemsBuilder, Composer composer, int changed,
            int defaults) {
        // dirty starts from the caller's flags. For each slot k the caller left at 0, the composer
        // is asked and 4 << 3k (changed) or 2 << 3k (unchanged) is ORed in; for example, keyFor in
        // slot 3 gets 2048 or 1024.
        int dirty = changed;
        itemsBuilder.getClass();
        Composer restartComposer = composer.startRestartGroup(1483710871);
        // Each parameter owns a group of bits in the changed flags; defaults marks omitted arguments.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.b currentModifier = modifier;
        // An omitted modifier fills its slot with 6 without asking the composer; keyFor and
        // typeFor do the same with 0xc00 and 0x6000.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        StoryListTheme currentTheme = theme;
        if ((changed & 0x30) == 0) {
            // Theme and state are compared only when supplied. When omitted they count as
            // unchanged here, and their slot is cleared once the default is taken.
            dirty |= (defaults & 2) == 0 && restartComposer.changed(theme) ? 32 : 16;
        }
        LazyListState currentState = state;
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(state) ? 256 : 128;
        }
        int keyDefault = defaults & 8;
        Function1 currentKeyFor = keyFor;
        if (keyDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(keyFor) ? 2048 : 1024;
        }
        int typeDefault = defaults & 0x10;
        Function1 currentTypeFor = typeFor;
        if (typeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(typeFor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(itemsBuilder) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of all six slots (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536). The body is skipped only when the result is 74898 (every low bit set, bit 0
        // clear) and shouldExecute agrees.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 in changed comes from the restart lambda. While defaults stay valid, the
            // default expressions are skipped and the passed parameters are kept, but the theme
            // and state slots are still cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.b.c_3;
                }
                if ((defaults & 2) != 0) {
                    // The omitted theme is read from the TplTheme of the current composition.
                    currentTheme = ((TplTheme) restartComposer.consume(ThemeLocals.localTheme())).getStoryList();
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    currentState = androidx.compose.foundation.lazy.a.c(0, 0, restartComposer, 0, 3);
                    dirty &= ~0x380;
                }
                if (keyDefault != 0) {
                    // A null keyFor makes StoryListItems pass no key lookup to items.
                    currentKeyFor = null;
                }
                if (typeDefault != 0) {
                    // The default type function is remembered once so its instance stays stable
                    // across passes; it returns null for each item.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) item -> defaultContentType((Function2) item);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentTypeFor = (Function1) remembered;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1483710871, dirty, -1,
                        "com.peltador.android.tpl.storylist.StoryList (StoryList.kt:88)");
            }
            // The builder runs on every executed pass inside its own replace group. buildItems
            // takes the composer, so the list is produced during composition.
            restartComposer.startReplaceGroup(-82983116);
            StoryListBuilder storyListBuilder = new StoryListBuilder();
            itemsBuilder.invoke(storyListBuilder);
            List items = storyListBuilder.buildItems(null, restartComposer, 0, 1);
            restartComposer.endReplaceGroup();
            // The non-short-circuit | calls changedInstance on every pass, which keeps the
            // composer calls in the same order. Keys or types count as changed only at 2048 or
            // 16384; an omitted one holds 0xc00 or 0x6000 and never matches.
            boolean invalid = restartComposer.changedInstance(items) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384;
            Object lazyContent = restartComposer.rememberedValue();
            if (invalid || lazyContent == Composer.Companion.getEmpty()) {
                Function1 keyLookup = currentKeyFor;
                Function1 typeLookup = currentTypeFor;
                // The block captures this pass's items and lookups, so a reused remembered block
                // still holds the ones from when it was built.
                lazyContent = (Function1) scope -> StoryListItems(items, keyLookup, typeLookup, (LazyListScope) scope);
                restartComposer.updateRememberedValue(lazyContent);
            }
            // dirty & 0x3fe forwards only the modifier, theme and state slots (0xe, 0x70, 0x380)
            // and drops bit 0. The content slot arrives as 0, so StoryListLazyColumn checks
            // content itself.
            StoryListLazyColumn(currentModifier, currentTheme, currentState, (Function1) lazyContent,
                    restartComposer, dirty & 0x3fe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the composer returns a scope, it stores a lambda that calls StoryList again through
        // updateStoryList, using the values resolved in this pass and the original flags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.b restartModifier = currentModifier;
            StoryListTheme restartTheme = currentTheme;
            LazyListState restartState = currentState;
            Function1 restartKeyFor = currentKeyFor;
            Function1 restartTypeFor = currentTypeFor;
            scopeUpdateScope.updateScope((Function2) (updated, forced) -> updateStoryList(restartModifier,
                    restartTheme, restartState, restartKeyFor, restartTypeFor, itemsBuilder, changed, defaults,
                    (Composer) updated, (Integer) forced));
        }
    }

    /**
     * Default content-type function: every item gets null.
     */
    public static final Object defaultContentType(Function2 item) {
        item.getClass();
        return null;
    }

    /**
     * Registers items.size() entries. Keys come from ItemKeyLookup only when key is non-null,
     * types always come from ItemTypeLookup, and ItemContentLambda draws the function at each
     * index.
     */
    public static final Unit StoryListItems(List items, Function1 key, Function1 type, LazyListScope scope) {
        scope.getClass();
        scope.items(items.size(), key != null ? new ItemKeyLookup(key, items) : null,
                new ItemTypeLookup(type, items),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemContentLambda(items)));
        return Unit.INSTANCE;
    }

    /**
     * Same slot layout and defaults handling as StoryList for modifier, theme and state. content
     * is the required fourth argument, with slot mask 0xc00.
     */
    public static final void StoryListLazyColumn(androidx.compose.ui.b modifier, StoryListTheme theme,
            LazyListState state, Function1 content, Composer composer, int changed, int defaults) {
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(-214389081);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changed(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the low bits of the four slots (1 + 2 + 16 + 128 + 1024). The body
        // is skipped at 1170, meaning all four unchanged with bit 0 clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.b.c_3;
                }
                if ((defaults & 2) != 0) {
                    theme = ((TplTheme) restartComposer.consume(ThemeLocals.localTheme())).getStoryList();
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    state = androidx.compose.foundation.lazy.a.c(0, 0, restartComposer, 0, 3);
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-214389081, dirty, -1,
                        "com.peltador.android.tpl.storylist.StoryListLazyColumn (StoryList.kt:121)");
            }
            // These copies are effectively final, so the lambdas capture the values after defaults
            // were applied.
            StoryListTheme styledTheme = theme;
            androidx.compose.ui.b styledModifier = modifier;
            LazyListState styledState = state;
            // Provides a theme from rememberTheme, configured by StoryListLazyScope with
            // styledTheme, and renders StoryListLazyColumnContent beneath that provision.
            CompositionLocalProviders.provide(ThemeLocals.localTheme()
                    .provides(TplThemes.rememberTheme(null,
                    ComposableLambdaKt.rememberComposableLambda(-490005580, true,
                    (ComposableFunction3) (scope, innerComposer, innerChanged) -> StoryListLazyScope(styledTheme,
                            (StoryListItemScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                    restartComposer, 54),
                    restartComposer, 48, 1)),
                    ComposableLambdaKt.rememberComposableLambda(-823967257, true,
                    (Function2) (innerComposer, innerChanged) -> StoryListLazyColumnContent(styledModifier,
                            styledTheme, styledState, content, (Composer) innerComposer, (Integer) innerChanged),
                    restartComposer, 54),
                    restartComposer, ProvidedValues.stableFlags | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Read after the defaults block, so the restart lambda reuses the resolved modifier, theme
        // and state.
        androidx.compose.ui.b restartModifier = modifier;
        StoryListTheme restartTheme = theme;
        LazyListState restartState = state;
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2) (updated, forced) -> updateStoryListLazyColumn(restartModifier,
                    restartTheme, restartState, content, changed, defaults, (Composer) updated, (Integer) forced));
        }
    }

    /**
     * Copies the theme's primary, secondary, tertiary and accent styles into a non-null builder.
     */
    public static final Unit applyStoryListStyle(StoryListTheme theme, StyleBuilder styleBuilder, Composer composer,
            int changed) {
        styleBuilder.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1109959811, changed, -1,
                    "com.peltador.android.tpl.storylist.StoryListLazyColumn.<anonymous>.<anonymous> (StoryList.kt:125)");
        }
        styleBuilder.setPrimaryStyle(theme.getPrimaryStyle());
        styleBuilder.setSecondaryStyle(theme.getSecondaryStyle());
        styleBuilder.setTertiaryStyle(theme.getTertiaryStyle());
        styleBuilder.setAccentStyle(theme.getAccentStyle());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes the caller's block on the lazy scope; StoryListLazyColumnContent remembers a lambda
     * wrapping this call.
     */
    public static final Unit StoryListItemsBuilder(Function1 content, LazyListScope scope) {
        scope.getClass();
        content.invoke(scope);
        return Unit.INSTANCE;
    }
}
