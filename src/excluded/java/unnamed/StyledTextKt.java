/*
 * Renders text through TextKt.Text after resolving defaults for its optional style, colour,
 * text-defaults, size, line-limit and mode arguments. Each parameter has a two-bit change slot in
 * dirty, and a skip check covers all of them. The default block is bypassed on forced reruns, and
 * a restart lambda calls updateStyledText with the resolved values. A null colour is resolved when
 * the body runs, from a theme swatch.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class StyledTextKt {
    /**
     * Restart entry that reruns StyledText with bit 0 of the original flags set, which forces a
     * rerun while keeping the same defaults mask.
     */
    public static Unit updateStyledText(String str, Modifier modifier, w wVar, ColorKt color, TextDefaults textDefaults, long textUnit, int maxLines, int mode, int changed, int defaults, Composer composer, int changed2) {
        StyledText(str, modifier, wVar, color, textDefaults, textUnit, maxLines, mode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void StyledText(String text, Modifier modifier, w wVar, ColorKt color, TextDefaults textDefaults, long textUnit, int maxLines, int mode, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(1226298153);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        w wVar2;
        // A defaulted style or text-defaults argument gets only the unchanged bit, without
        // comparison; its slot is cleared once the real default is filled in.
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                wVar2 = wVar;
                if (composer2.changed(wVar)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                wVar2 = wVar;
                flag = 128;
            }
            dirty |= flag;
        } else {
            wVar2 = wVar;
        }
        int colorDefault = defaults & 8;
        ColorKt colorKt;
        if (colorDefault != 0) {
            dirty |= 0xc00;
            colorKt = color;
        } else if ((changed & 0xc00) == 0) {
            colorKt = color;
            dirty |= composer2.changed(color) ? 2048 : 1024;
        } else {
            colorKt = color;
        }
        TextDefaults textDefaults2;
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                textDefaults2 = textDefaults;
                if (composer2.changed(textDefaults)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                textDefaults2 = textDefaults;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            textDefaults2 = textDefaults;
        }
        int textUnitDefault = defaults & 0x20;
        if (textUnitDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(textUnit) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changed(maxLines) ? 1048576 : 524288;
        }
        int modeDefault = defaults & 0x80;
        if (modeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.changed(mode) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        // 0x492493 checks bit 0 and the lower bit of all eight slots. For example, a changed
        // maxLines sets only its upper bit, 0x100000, so the masked value differs and the body
        // runs.
        if (composer2.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 4) != 0) {
                    // The default style is read from the LocalTextStyle composition local at this
                    // point in the tree.
                    wVar2 = (w) composer2.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x380;
                }
                if (colorDefault != 0) {
                    colorKt = null;
                }
                if ((defaults & 0x10) != 0) {
                    textDefaults2 = TextDefaults.wrap(TextDefaults.Companion.getDefault());
                    dirty &= ~0xe000;
                }
                if (textUnitDefault != 0) {
                    textUnit = ScaleValue.Companion.getValue();
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE leaves the line count effectively unbounded.
                    maxLines = Integer.MAX_VALUE;
                }
                if (modeDefault != 0) {
                    mode = FontWeightUtils.Companion.getDefault();
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1226298153, dirty, -1, "com.example.app.listen.core.ui.StyledText (StyledText.kt:32)");
            }
            long j2;
            // A null colour, whether passed or defaulted, is resolved from TplColors'
            // getSwatch01(). The two branches use different replaceable-group keys, which keeps
            // their slot contents apart.
            if (colorKt == null) {
                composer2.startReplaceableGroup(1651500602);
                j2 = TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, composer2, TplExtendedColor.UNSET, 1);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(1651499579);
                composer2.endReplaceableGroup();
                j2 = colorKt.getValue();
            }
            // The flag words are remapped to Text's parameter order. dirty & 0x7e keeps text and
            // modifier in slots 0 and 1, and << 9 moves textUnit from bits 16 to 18 into slot 8.
            // The second word starts at Text's eleventh argument. In it, text-defaults (>> 12)
            // becomes slot 0, mode (>> 15) slot 2, maxLines (>> 6) slot 4, and the style (<< 15)
            // slot 7.
            TextKt.Text(text, modifier2, j2, null, 0L, null, null, null, textUnit, null, textDefaults2, 0L, mode, false, maxLines, 0, null, wVar2, composer2,
                    dirty & 0x7e | dirty << 9 & 0xe000000,
                    dirty >> 12 & 0xe | dirty >> 15 & 0x380 | 0xe000 & dirty >> 6 | dirty << 15 & 0x1c00000, 109304);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart lambda captures effectively final copies that hold the resolved values.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            w wVar3 = wVar2;
            ColorKt colorKt2 = colorKt;
            TextDefaults textDefaults3 = textDefaults2;
            long textUnit2 = textUnit;
            int maxLines2 = maxLines;
            int mode2 = mode;
            scope.updateScope((composer4, i) -> updateStyledText(text, modifier3, wVar3, colorKt2, textDefaults3, textUnit2, maxLines2, mode2, changed, defaults, composer4, i));
        }
    }
}
