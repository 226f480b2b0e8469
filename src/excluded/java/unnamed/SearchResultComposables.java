/*
 * Compose UI for one search result row. SearchResultItemContent fills in default arguments,
 * chooses the headline style and color from the result, builds an optional thumbnail and a
 * remembered click handler, and passes them to StoryListItem. Its content slot, SearchResultItem,
 * turns the kicker, label, summary and timestamp into optional slot lambdas and passes them with
 * the headline to PosterList.Content. Each optional part is emitted inside a replace group whose
 * key differs between the present and absent branches, so the composer can tell the two shapes
 * apart across recompositions. A click first offers the result's link to an external handler and
 * reaches the listener only when the handler returns false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.designsystem.uicompose.ui.NytTextStyle;
import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class SearchResultComposables {
    /**
     * Thumbnail width, 88 Dp through Dp2.fromFloat. ThumbnailContent pairs it with an aspect ratio
     * of 1, so the height matches the width.
     */
    public static final float ThumbnailSize = Dp2.fromFloat(88.0F);

    /**
     * Content slot for StoryListItem. It receives the result, the headline color j and the
     * headline style wVar captured by SearchResultItemContent, and it builds each optional text
     * slot or leaves it null.
     */
    public static Unit SearchResultItem(SearchResult cnjVar, long j, TextStyle wVar, Composer composer, int i) {
        // When (i & 3) equals 2, the inputs are reported unchanged, and the composer may skip the
        // whole body and jump to the group end.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1812749100, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous> (SearchResultComposables.kt:62)");
            }
            String strD = cnjVar.getKicker();
            ComposableLambda d63Vh = null;
            // A null kicker, or one for which StringsKt.v0 returns true, is treated as absent, so
            // no kicker slot is built. The label below follows the same rule.
            if (strD == null || StringsKt.v0(strD)) {
                strD = null;
            }
            ComposableLambda kickerSlot;
            // The absent and present branches open groups with different keys (1310446151 and
            // 1310446152), so switching between them replaces the group instead of reusing its
            // slots.
            if (strD == null) {
                composer.startReplaceGroup(1310446151);
                composer.endReplaceGroup();
                kickerSlot = null;
            } else {
                composer.startReplaceGroup(1310446152);
                // Copied into an effectively final local so the slot lambda can capture it.
                String str = strD;
                kickerSlot = ComposableLambdaKt.rememberComposableLambda(-1258451799, true,
                        (ComposableFunction3) (scope, composer2, changed) -> KickerText(str, (ColumnScope2) scope,
                                (Composer) composer2, (Integer) changed), composer, 54);
                composer.endReplaceGroup();
            }
            String strB = cnjVar.getLabel();
            if (strB == null || StringsKt.v0(strB)) {
                strB = null;
            }
            ComposableLambda labelSlot;
            if (strB == null) {
                composer.startReplaceGroup(1311001795);
                composer.endReplaceGroup();
                labelSlot = null;
            } else {
                composer.startReplaceGroup(1311001796);
                String str2 = strB;
                labelSlot = ComposableLambdaKt.rememberComposableLambda(-441901378, true,
                        (ComposableFunction3) (scope, composer2, changed) -> LabelText(str2, (ColumnScope2) scope,
                                (Composer) composer2, (Integer) changed), composer, 54);
                composer.endReplaceGroup();
            }
            // Unlike the kicker and label, the summary and timestamp are only checked for null, so
            // an empty string still produces a slot.
            String strF = cnjVar.getSummary();
            ComposableLambda summarySlot;
            if (strF == null) {
                composer.startReplaceGroup(1311152424);
                composer.endReplaceGroup();
                summarySlot = null;
            } else {
                composer.startReplaceGroup(1311152425);
                summarySlot = ComposableLambdaKt.rememberComposableLambda(-1336945450, true,
                        (ComposableFunction3) (scope, composer2, changed) -> SummaryText(strF, (ColumnScope2) scope,
                                (Composer) composer2, (Integer) changed), composer, 54);
                composer.endReplaceGroup();
            }
            // The timestamp slot ends up in d63Vh, which starts as null and keeps that value when
            // there is no timestamp.
            String strB2 = cnjVar.getTimestamp();
            if (strB2 == null) {
                composer.startReplaceGroup(1311492835);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1311492836);
                d63Vh = ComposableLambdaKt.rememberComposableLambda(-474987406, true,
                        (ComposableFunction3) (scope, composer2, changed) -> TimestampText(strB2, (ColumnScope2) scope,
                                (Composer) composer2, (Integer) changed), composer, 54);
                composer.endReplaceGroup();
            }
            // The slots are passed in the order kicker, summary, label, timestamp, followed by the
            // required headline lambda. The trailing ints are the composer's flag and default
            // masks for this call.
            PosterList.Content(null, null, kickerSlot, summarySlot, labelSlot, d63Vh, null,
                    ComposableLambdaKt.rememberComposableLambda(1579139357, true,
                            (ComposableFunction3) (scope, composer2, changed) -> HeadlineText(cnjVar, j, wVar,
                                    (ColumnScope2) scope, (Composer) composer2, (Integer) changed), composer, 54),
                    composer, 12582912, 67);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It forces bit 0 of the changed flags through RecomposeScopeImplKt.updateChangedFlags(i | 1)
     * and reuses the original default mask i2.
     */
    public static Unit SearchResultItemWrapper(SearchResult cnjVar, Modifier bVar, ResultListener3 resultListener3, Function1 function1, int i, int i2, Composer composer, int i3) {
        SearchResultItemContent(cnjVar, bVar, resultListener3, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * The caller's changed flags arrive in i, with three bits per parameter starting at bit 1 and
     * bit 0 forcing recomposition. Bits 1, 2 and 3 of the default mask i2 select defaults for
     * modifier, listener and onExternalLinkClick. After recording the changes, it either skips or
     * composes the row, then registers itself for restart.
     */
    public static final void SearchResultItemContent(SearchResult item, Modifier modifier, ResultListener3 listener, Function1 onExternalLinkClick, Composer composer, int i, int i2) {
        int i3 = i;
        Composer composerD = composer.startRestartGroup(-1032298368);
        // Collect which arguments changed since the last composition.
        if ((i & 6) == 0) {
            // When the caller gave no information about item, the composer is asked: 4 means
            // changed, 2 means the same. For example, i = 0 with an unchanged item gives i3 = 2.
            i3 = (composerD.changedInstance(item) ? 4 : 2) | i;
        }
        int i7 = i2 & 2;
        Modifier modifier2;
        if (i7 != 0) {
            // A defaulted modifier sets both of its bits (48), so it is never compared; the
            // default Modifier.Companion replaces it below.
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= composerD.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        ResultListener3 listener2;
        if ((i & 384) == 0) {
            int i9;
            // The listener is compared only when the caller supplied one. When defaulted it is
            // recorded as 128, because its real value is read later from ResultListenerProvider.
            if ((i2 & 4) == 0) {
                listener2 = listener;
                if (composerD.changedInstance(listener)) {
                    i9 = 256;
                } else {
                    i9 = 128;
                }
            } else {
                listener2 = listener;
                i9 = 128;
            }
            i3 |= i9;
        } else {
            listener2 = listener;
        }
        int i8 = i2 & 8;
        Function1 onExternalLinkClick2;
        if (i8 != 0) {
            i3 |= 3072;
            onExternalLinkClick2 = onExternalLinkClick;
        } else if ((i & 3072) == 0) {
            onExternalLinkClick2 = onExternalLinkClick;
            i3 |= composerD.changedInstance(onExternalLinkClick) ? 2048 : 1024;
        } else {
            onExternalLinkClick2 = onExternalLinkClick;
        }
        // Mask 1171 keeps bit 0 and the low changed bit of each of the four parameters. The value
        // 1170 (2 + 16 + 128 + 1024) means all four are reported the same and there is no forced
        // recompose, which is the only case where the body may be skipped.
        if (composerD.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composerD.startDefaults();
            // On a forced recomposition with valid defaults, the default expressions are skipped.
            // The listener's three flag bits are still cleared (-897 equals ~896) when it was
            // defaulted.
            if ((i & 1) != 0 && !composerD.getDefaultsInvalid()) {
                composerD.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            } else {
                // Apply default arguments.
                if (i7 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // The default listener is read from ResultListenerProvider.INSTANCE.current,
                    // so an omitted argument takes the value provided by the composition.
                    listener2 = ResultListenerProvider.INSTANCE.current(composerD, ResultListenerProvider.stable);
                    i3 &= -897;
                }
                if (i8 != 0) {
                    // The default link handler is created once and kept in the composer's
                    // remembered slot, so each recomposition passes the same instance. Because
                    // defaultExternalLinkHandler returns false, clicks then always go to the
                    // listener.
                    Object objQ = composerD.rememberedValue();
                    if (objQ == Composer.Companion.getEmpty()) {
                        objQ = (Function1) link -> defaultExternalLinkHandler((String) link);
                        composerD.updateRememberedValue(objQ);
                    }
                    onExternalLinkClick2 = (Function1) objQ;
                }
            }
            composerD.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1032298368, i3, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem (SearchResultComposables.kt:35)");
            }
            // The headline uses title20 when usesTitleStyle() is true and headline20 otherwise.
            // Its color is the theme's muted or default color, depending on isMuted().
            TextStyle value = (item.usesTitleStyle() ? XPNTypography.title20 : XPNTypography.headline20).getValue();
            long j;
            if (item.isMuted()) {
                // Each color branch reads the theme inside its own replace group key, so a change
                // in isMuted is treated as a different group.
                composerD.startReplaceGroup(98727408);
                j = LocalThemeState.Companion.current(composerD, 6).getMutedColor();
            } else {
                composerD.startReplaceGroup(98728942);
                j = LocalThemeState.Companion.current(composerD, 6).getDefaultColor();
            }
            composerD.endReplaceGroup();
            Modifier contentModifier = ModifierExtensions2.withTestTag(modifier2, "content");
            PosterStyle.End posterStyle = new PosterStyle.End(false, 1, null);
            String imageUrl = item.getImageUrl();
            ComposableLambda thumbnail;
            // Without an image URL the thumbnail slot is null, so StoryListItem receives no
            // picture.
            if (imageUrl == null) {
                composerD.startReplaceGroup(-1234183535);
                composerD.endReplaceGroup();
                thumbnail = null;
            } else {
                composerD.startReplaceGroup(-1234183534);
                thumbnail = ComposableLambdaKt.rememberComposableLambda(-828420346, true,
                        (Function2) (composer3, changed) -> ThumbnailContent(imageUrl, (Composer) composer3,
                                (Integer) changed), composerD, 54);
                composerD.endReplaceGroup();
            }
            // The onExternalLinkClick bits equal 2048 when the caller reported the handler as
            // changed. Together with the instance checks on item and listener, this decides
            // whether the remembered click lambda is rebuilt or reused.
            boolean z = (i3 & 7168) == 2048;
            boolean z1 = composerD.changedInstance(item) | z | composerD.changedInstance(listener2);
            Object objQ = composerD.rememberedValue();
            if (z1 || objQ == Composer.Companion.getEmpty()) {
                // Copied into final locals so the rebuilt click lambda captures the current
                // handler and listener.
                Function1 function12 = onExternalLinkClick2;
                ResultListener3 listener3 = listener2;
                objQ = (Function0) () -> handleItemClick(function12, item, listener3);
                composerD.updateRememberedValue(objQ);
            }
            long color = j;
            // The row's content slot is SearchResultItem with the color and style chosen above.
            // The flags argument combines PosterStyle.End.INDEX shifted left by 9 with the fixed
            // bit 12582912.
            StoryListItemComposables.StoryListItem(contentModifier, null, false, posterStyle, (Function0) objQ, thumbnail,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1812749100, true,
                            (Function2) (composer3, changed) -> SearchResultItem(item, color, value, (Composer) composer3,
                                    (Integer) changed), composerD, 54),
                    composerD, PosterStyle.End.INDEX << 9 | 12582912, 70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerD.skipToGroupEnd();
        }
        // When the group can restart, the scope stores a lambda that calls SearchResultItemWrapper
        // with the same arguments and the original i and i2, so recomposition re-enters this
        // function.
        ScopeUpdateScope scopeUpdateScopeF = composerD.endRestartGroup();
        if (scopeUpdateScopeF != null) {
            Modifier modifier3 = modifier2;
            ResultListener3 resultListener32 = listener2;
            Function1 function12 = onExternalLinkClick2;
            scopeUpdateScopeF.updateScope((composer3, changed) -> SearchResultItemWrapper(item, modifier3,
                    resultListener32, function12, i, i2, (Composer) composer3, (Integer) changed));
        }
    }

    /**
     * Default external link handler. It never consumes a link, so handleItemClick always falls
     * through to the listener when this is used.
     */
    public static final boolean defaultExternalLinkHandler(String s) {
        return false;
    }

    /**
     * Passes the URL to coil3.compose.e.a and shows the result through ImageComposables.Image at
     * ThumbnailSize width with aspect ratio 1, tagged "picture" for tests, using the default
     * content scale.
     */
    public static final Unit ThumbnailContent(String s, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-828420346, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous> (SearchResultComposables.kt:45)");
            }
            ImageComposables.Image(coil3.compose.e.a(s, null, null, null, 0, composer, 0, 30), null,
                    ModifierExtensions2.withTestTag(
                            AspectRatioKt.b(SizeKt.w(Modifier.Companion, ThumbnailSize), 1.0F, false, 2, null),
                            "picture"),
                    null, ContentScale.Companion.getDefaultScale(), 0.0F, null, composer, 24624, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Opens the result through the listener unless the link handler consumed the URL.
    public static final Unit handleItemClick(Function1 function, SearchResult item, ResultListener3 listener) {
        String s = item.getUrl();
        // getUrl is preferred, and getUri is used only when the URL is null. A true result means
        // the handler took the link, so the listener is not called.
        if (!(Boolean) function.invoke(s == null ? item.getUri() : s)) {
            listener.onResultSelected(SearchResultMapper.toSelection(item));
        }
        return Unit.INSTANCE;
    }

    public static final Unit KickerText(String s, ColumnScope2 scope, Composer composer, int i) {
        // These slot lambdas also take a ColumnScope, so their skip test looks at bits 0 and 4
        // (mask 17 against 16) instead of the 3-against-2 test used by the two-argument lambdas.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1258451799, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous>.<anonymous> (SearchResultComposables.kt:65)");
            }
            // Upper-casing with Locale.ROOT keeps the kicker text the same whatever the device
            // locale is.
            String upperCase = s.toUpperCase(Locale.ROOT);
            TextKt.Text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyTokens.INSTANCE.getOverline11Spaced(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit LabelText(String s, ColumnScope2 scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-441901378, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous>.<anonymous> (SearchResultComposables.kt:80)");
            }
            // The label is shown unchanged in the label14 style. Default mask 65534 leaves every
            // argument but the text at its default.
            TextKt.Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyTokens.INSTANCE.getLabel14(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit SummaryText(String s, ColumnScope2 scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1336945450, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous>.<anonymous> (SearchResultComposables.kt:84)");
            }
            // The summary style comes from converting NytTextStyle.SUMMARY_MEDIUM through
            // TextStyleKt2.toTextStyle. The text is tagged "summary", and mask 65532 marks both
            // the text and the modifier as supplied.
            TextStyle wVarB = TextStyleKt2.toTextStyle(NytTextStyle.SUMMARY_MEDIUM, null, false, composer, 6, 3);
            TextKt.Text(s, ModifierExtensions2.withTestTag(Modifier.Companion, "summary"), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, wVarB, composer, 0, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit TimestampText(String s, ColumnScope2 scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-474987406, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous>.<anonymous> (SearchResultComposables.kt:93)");
            }
            // The timestamp shares the overline11Spaced style with the kicker but is not
            // upper-cased. It is tagged "timestamp" for tests.
            TextStyle wVarOverline11Spaced = TypographyTokens.INSTANCE.getOverline11Spaced();
            TextKt.Text(s, ModifierExtensions2.withTestTag(Modifier.Companion, "timestamp"), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, wVarOverline11Spaced, composer, 0, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit HeadlineText(SearchResult item, long j, TextStyle wVar, ColumnScope2 scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1579139357, i, -1,
                        "com.peltador.android.features.discovery.discoverysearch.SearchResultItem.<anonymous>.<anonymous> (SearchResultComposables.kt:72)");
            }
            // Only the headline passes an explicit color, j. Its default mask 65528 clears bits 0
            // to 2, marking text, modifier and color as supplied, whereas the other texts use
            // 65532 or 65534.
            TextKt.Text(item.getHeadline(), ModifierExtensions2.withTestTag(Modifier.Companion, "headline"), j, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, wVar, composer, 0, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
