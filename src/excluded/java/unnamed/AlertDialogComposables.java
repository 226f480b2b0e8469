/*
 * Resolves the arguments of an alert dialog composable and passes them to
 * AlertDialogContent.content. alertDialog packs a flag slot per parameter into two ints: i holds
 * the first ten parameters and ti the last four. It then substitutes defaults for the parameters
 * marked in defaultBits: null for the optional slots, DialogDefaults values for shape, colors and
 * elevation, and a new WindowProperties. Finally it registers a restart lambda with the group
 * returned by $composer.F(). That lambda re-enters through restartAlertDialog with the already
 * resolved values, and restartAlertDialog sets bit 0 of changed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class AlertDialogComposables {
    // Re-entry point used when the restart scope recomposes the dialog.
    public static Unit restartAlertDialog(Function0 onDismissRequest, Function2 confirmButton, androidx.compose.ui.b modifier,
                                          Function2 dismissButton, Function2 icon, Function2 title,
                                          Function2 text, ShaderFactory2 shape,
                                          long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
                                          float tonalElevation, WindowProperties properties, int changed, int changed1, int defaultBits,
                                          y74 parentComposer, int changedOuter) {
        // Bit 0 is forced on in changed before the flags go through updateChangedFlags, so the
        // re-entered alertDialog sees (changed & 1) != 0 and can keep the values the lambda
        // captured instead of resolving defaults again.
        alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                parentComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultBits);
        return Unit.a;
    }

    public static final void alertDialog(Function0 onDismissRequest,
                                         Function2 confirmButton, androidx.compose.ui.b modifier,
                                         Function2 dismissButton, Function2 icon,
                                         Function2 title, Function2 text,
                                         ShaderFactory2 shape, long containerColor,
                                         long iconContentColor, long titleContentColor, long textContentColor,
                                         float tonalElevation, WindowProperties properties,
                                         y74 parentComposer, int changed, int changed1, int defaultBits) {
        // i starts from changed and ti from changed1, and every later step only ORs bits in or
        // clears them, so flags the caller already supplied in a slot are kept.
        int i = changed;
        int ti = changed1;
        y74 $composer = parentComposer.D(94478519);
        // Bit k of defaultBits marks parameter k as defaulted: 1 is onDismissRequest, 2 is
        // confirmButton, and so on up to 8192 for properties. A defaulted parameter gets both of
        // its slot bits (6, 48, 384, ...). Otherwise the slot is filled only when the caller left
        // it zero, with the higher bit (4 here) or the lower bit (2) chosen by $composer.S.
        if ((defaultBits & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = ($composer.S(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= $composer.S(confirmButton) ? 32 : 16;
        }
        int modifierDefaulted = defaultBits & 4;
        androidx.compose.ui.b localModifier = modifier;
        if (modifierDefaulted != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= $composer.t(modifier) ? 256 : 128;
        }
        int dismissDefaulted = defaultBits & 8;
        if (dismissDefaulted != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= $composer.S(dismissButton) ? 2048 : 1024;
        }
        int iconDefaulted = defaultBits & 16;
        Function2 localIcon = icon;
        if (iconDefaulted != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= $composer.S(icon) ? 16384 : 8192;
        }
        int titleDefaulted = defaultBits & 32;
        Function2 localTitle = title;
        if (titleDefaulted != 0) {
            i |= 196608;
        } else if ((changed & 196608) == 0) {
            i |= $composer.S(title) ? 131072 : 65536;
        }
        int textDefaulted = defaultBits & 64;
        Function2 localText = text;
        if (textDefaulted != 0) {
            i |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i |= $composer.S(text) ? 1048576 : 524288;
        }
        ShaderFactory2 localShape = shape;
        // For shape and the colors, a defaulted parameter gets only the lower slot bit, e.g.
        // 4194304 for shape, rather than both bits as the earlier parameters do; these slots are
        // cleared again once the default is resolved.
        if ((changed & 12582912) == 0) {
            i |= ((defaultBits & 128) != 0) ? 4194304 : ($composer.t(shape) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            i |= ((defaultBits & 256) != 0) ? 33554432 : ($composer.z(containerColor) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            i |= ((defaultBits & 512) != 0) ? 268435456 : ($composer.z(iconContentColor) ? 536870912 : 268435456);
        }
        // ti reuses the same slot positions from bit 1 upward for titleContentColor,
        // textContentColor, tonalElevation and properties, marked defaulted by defaultBits 1024 to
        // 8192.
        if ((changed1 & 6) == 0) {
            ti |= ((defaultBits & 1024) != 0) ? 2 : ($composer.z(titleContentColor) ? 4 : 2);
        }
        if ((changed1 & 48) == 0) {
            ti |= ((defaultBits & 2048) != 0) ? 16 : ($composer.z(textContentColor) ? 32 : 16);
        }
        int elevationDefaulted = defaultBits & 4096;
        if (elevationDefaulted != 0) {
            ti |= 384;
        } else if ((changed1 & 384) == 0) {
            ti |= $composer.x(tonalElevation) ? 256 : 128;
        }
        int propertiesDefaulted = defaultBits & 8192;
        if (propertiesDefaulted != 0) {
            ti |= 3072;
        } else if ((changed1 & 3072) == 0) {
            ti |= $composer.t(properties) ? 2048 : 1024;
        }
        Function2 localDismissButton;
        WindowProperties localProperties;
        // 306783378 is the sum of the lower bit of all ten slots in i (2 + 16 + 128 + ... +
        // 268435456), and 1170 is the same sum for the four slots in ti; each mask adds bit 0. So
        // the body runs when bit 0 is set in i or ti, or when any slot lacks its lower bit. For
        // example, confirmButton's slot holding only 32 is enough to make the masked value differ.
        if ($composer.g((i & 306783379) != 306783378 || (ti & 1171) != 1170, i & 1)) {
            $composer.T();
            // Taken when bit 0 of changed is set, as on re-entry from restartAlertDialog, and
            // $composer.q() is false: the arguments are used as given, and only the slots of the
            // defaulted shape and color parameters are cleared.
            if ((changed & 1) != 0 && !$composer.q()) {
                $composer.p();
                if ((defaultBits & 128) != 0) {
                    // -29360129 is the complement of 4194304 + 8388608 + 16777216, so it clears
                    // all three bits of the shape slot; the masks below do the same for the other
                    // slots (-15 clears 2 + 4 + 8 in ti).
                    i &= -29360129;
                }
                if ((defaultBits & 256) != 0) {
                    i &= -234881025;
                }
                if ((defaultBits & 512) != 0) {
                    i &= -1879048193;
                }
                if ((defaultBits & 1024) != 0) {
                    ti &= -15;
                }
                localProperties = properties;
                if ((defaultBits & 2048) != 0) {
                    ti &= -113;
                }
                localDismissButton = dismissButton;
            } else {
                // On first entry, each parameter marked in defaultBits is replaced: dismissButton,
                // icon, title and text by null, and modifier by androidx.compose.ui.b.c_3.
                if (modifierDefaulted != 0) {
                    localModifier = androidx.compose.ui.b.c_3;
                }
                localDismissButton = dismissDefaulted != 0 ? null : dismissButton;
                if (iconDefaulted != 0) {
                    localIcon = null;
                }
                if (titleDefaulted != 0) {
                    localTitle = null;
                }
                if (textDefaulted != 0) {
                    localText = null;
                }
                if ((defaultBits & 128) != 0) {
                    localShape = DialogDefaults.defaults.shape($composer, 6);
                    i &= -29360129;
                }
                if ((defaultBits & 256) != 0) {
                    containerColor = DialogDefaults.defaults.containerColor($composer, 6);
                    i &= -234881025;
                }
                if ((defaultBits & 512) != 0) {
                    iconContentColor = DialogDefaults.defaults.iconContentColor($composer, 6);
                    i &= -1879048193;
                }
                if ((defaultBits & 1024) != 0) {
                    titleContentColor = DialogDefaults.defaults.titleContentColor($composer, 6);
                    ti &= -15;
                }
                if ((defaultBits & 2048) != 0) {
                    textContentColor = DialogDefaults.defaults.textContentColor($composer, 6);
                    ti &= -113;
                }
                if (elevationDefaulted != 0) {
                    tonalElevation = DialogDefaults.defaults.tonalElevation();
                }
                if (propertiesDefaulted != 0) {
                    localProperties = new WindowProperties(false, false, false, 7, null);
                } else {
                    localProperties = properties;
                }
            }
            $composer.L();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94478519, i, ti,
                        "androidx.compose.material3.AlertDialog (AndroidAlertDialog.android.kt:46)");
            }

            // i & 2147483646 and ti & 8190 drop bit 0 of each word before the flags go to the
            // content call; ti keeps only bits 1 to 12, which hold its four slots.
            AlertDialogContent.content(
                    onDismissRequest,
                    confirmButton,
                    localModifier,
                    localDismissButton,
                    localIcon,
                    localTitle,
                    localText,
                    localShape,
                    containerColor,
                    iconContentColor,
                    titleContentColor,
                    textContentColor,
                    tonalElevation,
                    localProperties,
                    $composer,
                    i & 2147483646,
                    ti & 8190);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the raw dismissButton and properties are assigned only so
            // that the restart lambda below has values to capture.
            $composer.p();
            localDismissButton = dismissButton;
            localProperties = properties;
        }
        ehj endRestartGroup = $composer.F();
        if (endRestartGroup != null) {
            // The lambda needs effectively final locals, and the local variables and primitive
            // parameters may have been reassigned above, so final copies are taken.
            final androidx.compose.ui.b modifier2 = localModifier;
            final Function2 dismissButton2 = localDismissButton;
            final Function2 icon2 = localIcon;
            final Function2 title2 = localTitle;
            final Function2 text2 = localText;
            final ShaderFactory2 shape2 = localShape;
            final long containerColor2 = containerColor;
            final long iconContentColor2 = iconContentColor;
            final long titleContentColor2 = titleContentColor;
            final long textContentColor2 = textContentColor;
            final float tonalElevation2 = tonalElevation;
            final WindowProperties properties2 = localProperties;
            endRestartGroup.a((composer2, changedOuter) -> restartAlertDialog(onDismissRequest, confirmButton,
                    modifier2, dismissButton2, icon2, title2, text2, shape2, containerColor2, iconContentColor2,
                    titleContentColor2, textContentColor2, tonalElevation2, properties2, changed, changed1,
                    defaultBits, composer2, changedOuter));
        }
    }
}
