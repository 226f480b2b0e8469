/*
 * Draws text with an outline and a shadow layer as Compose composables, and offers a text path
 * that keeps its displayed string and its last layout result in snapshot state. OutlinedText
 * builds one layout node and composes the text into it twice, either through OverflowedText or
 * directly through BasicText.basicText, depending on how overflow compares with FontWeightUtils'
 * required value. OverflowedText remembers a mutable string and a mutable layout result, and hands
 * its modifier a listener that rewrites the string. It then provides the layout result through a
 * composition local and composes overflowedTextContent, whose layout callback writes back into
 * that state. Each composable registers a restart lambda that reenters it through its restart
 * function, with the force bit set and its already resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class TextKt3 {

    /**
     * Shadow used when OutlinedText's caller omits one (defaults bit 0x80). Its colour is black
     * copied with 0.79F as the first copy argument, while mask 14 leaves the other three at their
     * defaults. Its offset is zero, made by packing the raw bits of 0.0F into both 32-bit halves
     * of a long. It takes 2.0F as its third argument.
     */
    public static final TextShadow outlineShadow = new TextShadow(
            ComposeColor.copy$default(ComposeColor.Companion.getBlack(), 0.79F, 0.0F, 0.0F, 0.0F, 14, null),
            FloatPairCodec.toOffset((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
            2.0F, null);

    /**
     * Draw style used when OutlinedText's caller omits drawStyle (defaults bit 0x20). It is built
     * once with 2.0F as its first argument, and the $default mask 22 leaves the masked arguments
     * to the constructor.
     */
    public static final StrokeStyle outlineStroke = new StrokeStyle(2.0F, 0.0F, 0, StrokeDefaults.Companion.getDefault(), null, 22, null);

    /**
     * Target of OutlinedText's restart lambda. OR-ing 1 into changed sets the force bit, so the
     * call recomposes even when every parameter compares equal, and OutlinedText keeps the already
     * resolved defaults instead of recomputing them. The Unit return lets it serve as the lambda
     * body.
     */
    public static Unit restartOutlinedText(String text, w style, androidx.compose.ui.b modifier, int overflow, int maxLines,
            ObjectBase drawStyle, long color, TextShadow shadow, Function1 onTextLayout, int changed, int defaults,
            Composer composer, int ignored) {
        OutlinedText(text, style, modifier, overflow, maxLines, drawStyle, color, shadow, onTextLayout, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Counterpart of restartOutlinedText for OverflowedText. It sets the force bit in changed and
     * reenters with the arguments captured after default resolution.
     */
    public static Unit restartOverflowedText(String text, androidx.compose.ui.b modifier, long color, int maxLines, w style,
            Function1 onTextLayout, int changed, int defaults, Composer composer, int ignored) {
        OverflowedText(text, modifier, color, maxLines, style, onTextLayout, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Body of the composable lambda that OverflowedText composes under its layout-result local. It
     * renders the current value of displayedText, not the caller's text, so a string pushed
     * through the modifier's listener appears without the parent passing new text.
     */
    public static Unit overflowedTextContent(androidx.compose.ui.b modifier, long color, int maxLines, Function1 onTextLayout,
            w style, MutableValue displayedText, MutableValue layoutResult, Composer composer, int changed) {
        // Skips only when bit 1 of changed is set and the force bit 0 is clear. For example,
        // changed = 2 skips, while 3 or 0 executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1869700391, changed, -1,
                        "com.peltador.android.watch.ui.text.OverflowedText.<anonymous> (Text.kt:65)");
            }
            String text = getDisplayedText(displayedText);
            // The overflow passed to basicText here is always the default value, whatever overflow
            // OutlinedText resolved.
            int overflow = FontWeightUtils.INSTANCE.getDefaultWeight();
            // The callback is rebuilt only on first composition or when onTextLayout changes
            // identity, so basicText receives the same lambda across recompositions.
            boolean callbackChanged = composer.changed(onTextLayout);
            Object layoutCallback = composer.rememberedValue();
            if (callbackChanged || layoutCallback == Composer.Companion.getEmpty()) {
                layoutCallback = (Function1<TextLayoutRenderer, Unit>) result -> onLayoutResult(onTextLayout, layoutResult, result);
                composer.updateRememberedValue(layoutCallback);
            }
            BasicText.basicText(text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                    maxLines, 0, (Function1) layoutCallback, style, composer, 0, 384, 45048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    /**
     * Composable that lays the text out twice in one node. changed carries a force bit 0 plus
     * three bits per parameter: text 0xe, style 0x70, modifier 0x380, overflow 0x1c00, maxLines
     * 0xe000, drawStyle 0x70000, color 0x380000, shadow 0x1c00000 and onTextLayout 0xe000000.
     * defaults has one bit per omitted parameter, from 0x4 for modifier up to 0x100 for
     * onTextLayout.
     */
    public static final void OutlinedText(String text, w style, androidx.compose.ui.b modifier, int overflow, int maxLines,
            ObjectBase drawStyle, long color, TextShadow shadow, Function1 onTextLayout, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // Throws NullPointerException when text or style is null; these two parameters have no
        // default.
        text.getClass();
        style.getClass();
        Composer restarted = composer.startRestartGroup(-952927148);
        // A slot left at 0 by the caller means unknown, so the value is compared with what this
        // group last saw: 4 means it differs, 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            // An omitted argument sets both bits of its slot (0x180), which the skip test treats
            // as unchanged.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restarted.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int overflowDefault = defaults & 8;
        if (overflowDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(overflow) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restarted.changed(maxLines) ? 16384 : 8192;
        }
        // drawStyle is only marked changed when the caller supplied it. If bit 0x40000 of changed
        // is set, the comparison uses changedInstance; otherwise it uses changed.
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0
                    && ((0x40000 & changed) == 0 ? restarted.changed(drawStyle) : restarted.changedInstance(drawStyle))
                    ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x40) == 0 && restarted.changed(color)) {
                colorBits = 1048576;
            } else {
                colorBits = 524288;
            }
            dirty |= colorBits;
        }
        int shadowDefault = defaults & 0x80;
        if (shadowDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restarted.changed(shadow) ? 8388608 : 4194304;
        }
        int onTextLayoutDefault = defaults & 0x100;
        if (onTextLayoutDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restarted.changedInstance(onTextLayout) ? 67108864 : 33554432;
        }
        Function1 currentOnTextLayout;
        TextShadow currentShadow;
        ObjectBase currentDrawStyle;
        // 0x2492493 selects bit 0 and the low bit of each of the nine slots, and 38347922
        // (0x2492492) is the same mask without bit 0. So the body may be skipped only when every
        // slot reads unchanged or static and no force is requested. For example, a changed text
        // puts 4 in its slot, which clears its low bit, so the body runs.
        if (restarted.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            restarted.startDefaults();
            // On a forced restart with valid defaults, the arguments are kept as given, because
            // the restart lambda passes values that were already resolved. The drawStyle and color
            // slots are zeroed, since those values may come from defaults, so children compare
            // them afresh.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentDrawStyle = drawStyle;
                currentShadow = shadow;
                currentOnTextLayout = onTextLayout;
            } else {
                // On first composition or when defaults are invalid, each omitted argument is
                // resolved here. The drawStyle and color slots are zeroed again so the flags
                // forwarded to children read them as unknown.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.b.c_3;
                }
                if (overflowDefault != 0) {
                    overflow = FontWeightUtils.INSTANCE.getDefaultWeight();
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20) != 0) {
                    currentDrawStyle = outlineStroke;
                    dirty &= ~0x70000;
                } else {
                    currentDrawStyle = drawStyle;
                }
                if ((defaults & 0x40) != 0) {
                    // An omitted color takes TplColors' outline colour.
                    color = TplColors.INSTANCE.getOutline().getColor();
                    dirty = ~0x380000 & dirty;
                }
                currentShadow = shadowDefault != 0 ? outlineShadow : shadow;
                if (onTextLayoutDefault != 0) {
                    // With no callback, onLayoutResult only stores the layout and skips the
                    // invoke.
                    currentOnTextLayout = null;
                } else {
                    currentOnTextLayout = onTextLayout;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-952927148, dirty, -1, "com.peltador.android.watch.ui.text.OutlinedText (Text.kt:112)");
            }
            // Remembered once, because the lambda captures nothing. Remembered values are read by
            // position, so this read must keep its order relative to the other remember calls.
            Object semanticsBlock = restarted.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1<SemanticsSetter, Unit>) receiver -> emptySemantics(receiver);
                restarted.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.b semanticsModifier = ModifierDefaults.showWhen(currentModifier, true, (Function1) semanticsBlock);
            // Builds one layout node with a top-start measure policy. The policy, the composite
            // key hash, the current composition locals and the materialized modifier are written
            // into the node, which is created when inserting and reused otherwise.
            // startReusableNode must be matched by endNode after both text layers are emitted
            // inside it.
            LayoutMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(LayoutAlignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(restarted, 0));
            ContextLocals localMap = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(restarted, semanticsModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 nodeFactory = nodeCompanion.b();
            // invalidApplier is called when the composer has no applier to attach the node to.
            if (restarted.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            Composer updater = NodeUpdater.identity(restarted);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localMap, nodeCompanion.f());
            NodeUpdater.set(updater, keyHash, nodeCompanion.c());
            NodeUpdater.observe(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materialized, nodeCompanion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The text is drawn twice in the box: first with the outline draw style, then with the shadow on top.
            if (FontWeightUtils.matches(overflow, FontWeightUtils.INSTANCE.getRequiredWeight())) {
                restarted.startReplaceableGroup(-348059865);
                // Mask 16760831 clears only bit 14, the position of currentDrawStyle, so every
                // other argument after style takes its default. The shadow copy below uses mask
                // 16769023, which clears only bit 13, the position of currentShadow.
                w outlineStyle = w.c(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        currentDrawStyle, 0, 0, 0L, null, null, null, 0, 0, null, 16760831, null);
                // Remaps flag slots to OverflowedText's parameter order. text stays at 0xe,
                // maxLines moves from 0xe000 to 0x1c00 (shift right 3), onTextLayout from
                // 0xe000000 to 0x70000 (shift right 9), and color from 0x380000 to 0x380 (shift
                // right 12). defaults 2 leaves the modifier omitted.
                int textBits = dirty & 0xe;
                int maxLinesBits = dirty >> 3 & 0x1c00;
                int layoutBits = dirty >> 9 & 0x70000;
                OverflowedText(text, null, color, maxLines, outlineStyle, currentOnTextLayout, restarted,
                        dirty >> 12 & 0x380 | textBits | maxLinesBits | layoutBits, 2);
                w shadowStyle = w.c(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        currentShadow, null, 0, 0, 0L, null, null, null, 0, 0, null, 16769023, null);
                // The second layer uses TplColors' swatch colour instead of color, so its call
                // carries no color slot.
                OverflowedText(text, null, TplColors.INSTANCE.getSwatch01().getValue(), maxLines, shadowStyle,
                        currentOnTextLayout, restarted, textBits | maxLinesBits | layoutBits, 2);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-347534229);
                w outlineStyle = w.c(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        currentDrawStyle, 0, 0, 0L, null, null, null, 0, 0, null, 16760831, null);
                // For basicText, the color slot is shifted right by 12 into 0x380 of the first
                // flag word. The second word takes overflow's slot shifted right by 3 (0x1c00 to
                // 0x380), plus maxLines' slot left at 0xe000.
                int textBits = dirty & 0xe;
                int lineBits = dirty >> 3 & 0x380 | dirty & 0xe000;
                BasicText.basicText(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                        maxLines, 0, null, outlineStyle, restarted, textBits | dirty >> 12 & 0x380, lineBits, 110586);
                w shadowStyle = w.c(style, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        currentShadow, null, 0, 0, 0L, null, null, null, 0, 0, null, 16769023, null);
                BasicText.basicText(text, null, TplColors.INSTANCE.getSwatch01().getValue(), null, 0L, null, null, null,
                        0L, null, null, 0L, overflow, false, maxLines, 0, null, shadowStyle, restarted, textBits, lineBits,
                        110586);
                restarted.endReplaceableGroup();
            }
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the incoming arguments are kept so the restart lambda captures them
            // unchanged.
            restarted.skipToGroupEnd();
            currentDrawStyle = drawStyle;
            currentOnTextLayout = onTextLayout;
            currentShadow = shadow;
        }
        // A null scope means there is nothing to restart. Otherwise the lambda reenters with the
        // resolved modifier, overflow, maxLines, drawStyle, color, shadow and callback, plus the
        // original changed and defaults.
        UpdateScopeHolder scope = restarted.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            int finalOverflow = overflow;
            int finalMaxLines = maxLines;
            ObjectBase finalDrawStyle = currentDrawStyle;
            long finalColor = color;
            TextShadow finalShadow = currentShadow;
            Function1 finalOnTextLayout = currentOnTextLayout;
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, ignored) -> restartOutlinedText(text,
                    style, finalModifier, finalOverflow, finalMaxLines, finalDrawStyle, finalColor, finalShadow,
                    finalOnTextLayout, changed, defaults, restartComposer, ignored));
        }
    }

    /**
     * Semantics block that sets nothing; it only rejects a null receiver.
     */
    public static final Unit emptySemantics(SemanticsSetter receiver) {
        receiver.getClass();
        return Unit.a;
    }

    /**
     * Composable whose flag slots are text 0xe, modifier 0x70, color 0x380, maxLines 0x1c00, style
     * 0xe000 and onTextLayout 0x70000. Its defaults bits are 0x2 modifier, 0x4 color, 0x8 maxLines
     * and 0x10 style.
     */
    public static final void OverflowedText(String text, androidx.compose.ui.b modifier, long color, int maxLines, w style,
            Function1 onTextLayout, Composer composer, int changed, int defaults) {
        int dirty = changed;
        text.getClass();
        Composer restarted = composer.startRestartGroup(1022618087);
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restarted.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(color) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(maxLines) ? 2048 : 1024;
        }
        w currentStyle;
        // A defaulted style is marked unchanged (8192) here. Its slot is zeroed after resolution,
        // because the real value is then read from the text-style local.
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                currentStyle = style;
                if (restarted.changed(style)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                currentStyle = style;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            currentStyle = style;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restarted.changedInstance(onTextLayout) ? 131072 : 65536;
        }
        // Uses the same skip rule as OutlinedText, over six slots: 0x12493 compared with 74898
        // (0x12492).
        if (restarted.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            restarted.startDefaults();
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.b.c_3;
                }
                if (colorDefault != 0) {
                    // An omitted color becomes ComposeColor's unspecified value.
                    color = ComposeColor.Companion.getUnspecified();
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x10) != 0) {
                    // An omitted style is read from BasicText.localTextStyle(), so it follows
                    // whatever the enclosing composition provides.
                    currentStyle = (w) restarted.consume(BasicText.localTextStyle());
                    dirty &= ~0xe000;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1022618087, dirty, -1, "com.peltador.android.watch.ui.text.OverflowedText (Text.kt:54)");
            }
            // A text slot of 4 means text differs from the last composition. The displayed-text
            // state is then recreated from the new string, dropping any value the listener wrote.
            // When text is unchanged, the remembered state and any listener-written string are
            // kept.
            boolean textChanged = (dirty & 0xe) == 4;
            Object textState = restarted.rememberedValue();
            if (textChanged || textState == Composer.Companion.getEmpty()) {
                textState = SnapshotStateUtilsKt.mutableStateOf$default(text, null, 2, null);
                restarted.updateRememberedValue(textState);
            }
            MutableValue displayedText = (MutableValue) textState;
            // Created once holding null, and written only by onLayoutResult.
            Object layoutState = restarted.rememberedValue();
            Composer.Companion companion = Composer.repository;
            if (layoutState == companion.getEmpty()) {
                layoutState = SnapshotStateUtilsKt.mutableStateOf$default(null, null, 2, null);
                restarted.updateRememberedValue(layoutState);
            }
            MutableValue layoutResult = (MutableValue) layoutState;
            androidx.compose.ui.b wrappedModifier = ModifierWrappers.wrap(currentModifier);
            // The listener captures displayedText, so it is rebuilt whenever that state object is
            // replaced, as happens when text changes.
            boolean stateChanged = restarted.changed(displayedText);
            Object textListener = restarted.rememberedValue();
            if (stateChanged || textListener == companion.getEmpty()) {
                textListener = (Function1<String, Unit>) newText -> updateDisplayedText(displayedText, newText);
                restarted.updateRememberedValue(textListener);
            }
            androidx.compose.ui.b textModifier = TextModifiers.withTextListener(wrappedModifier, (Function1) textListener);
            // Copies captured by the content lambda. Reading getLayoutResult while providing the
            // local subscribes this group to layoutResult, so each layout stored by the content
            // recomposes OverflowedText and republishes the local.
            long contentColor = color;
            int contentMaxLines = maxLines;
            w contentStyle = currentStyle;
            // Exposes the latest layout result to the content while it is composed.
            LocalProviders.provide(TextModifiers.localTextLayout().provides(getLayoutResult(layoutResult)),
                    refCache.composableLambda(1869700391, true,
                            (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> overflowedTextContent(
                                    textModifier, contentColor, contentMaxLines, onTextLayout, contentStyle, displayedText,
                                    layoutResult, contentComposer, contentChanged),
                            restarted, 54),
                    restarted, ProvidedEntry.stableFlags | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        UpdateScopeHolder scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved modifier, color, maxLines and style; text and
            // onTextLayout are passed as received.
            androidx.compose.ui.b finalModifier = currentModifier;
            long finalColor = color;
            int finalMaxLines = maxLines;
            w finalStyle = currentStyle;
            scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, ignored) -> restartOverflowedText(text,
                    finalModifier, finalColor, finalMaxLines, finalStyle, onTextLayout, changed, defaults, restartComposer,
                    ignored));
        }
    }

    /**
     * The casts in these accessors rely on OverflowedText creating displayedText with a String and
     * layoutResult with null, which is later replaced by a TextLayoutRenderer.
     */
    public static final String getDisplayedText(MutableValue displayedText) {
        return (String) displayedText.getValue();
    }

    public static final void setDisplayedText(MutableValue displayedText, String text) {
        displayedText.setValue(text);
    }

    public static final TextLayoutRenderer getLayoutResult(MutableValue layoutResult) {
        return (TextLayoutRenderer) layoutResult.getValue();
    }

    public static final void setLayoutResult(MutableValue layoutResult, TextLayoutRenderer result) {
        layoutResult.setValue(result);
    }

    /**
     * Listener body: rejects a null string, then overwrites the displayed text, which
     * overflowedTextContent reads on its next composition.
     */
    public static final Unit updateDisplayedText(MutableValue displayedText, String text) {
        text.getClass();
        setDisplayedText(displayedText, text);
        return Unit.a;
    }

    /**
     * Layout callback body: rejects a null result, stores it in layoutResult, then forwards it to
     * onTextLayout when one was given. The callback is null when OutlinedText's caller omitted it.
     */
    public static final Unit onLayoutResult(Function1 onTextLayout, MutableValue layoutResult, TextLayoutRenderer result) {
        result.getClass();
        setLayoutResult(layoutResult, result);
        if (onTextLayout != null) {
            onTextLayout.invoke(result);
        }
        return Unit.a;
    }
}
