/*
 * Composable helper that looks up a resource id by name and type in the current app's package,
 * using the Context from LocalContext, and returns null for a null or empty name or when no
 * resource matches.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUtils {
    public static final Integer getResourceIdFromFilenameOrNull(String icon, String type, Composer $composer, int $changed) {
        // The replace-group key equals the trace id, and both are closed on each of the two return
        // paths.
        $composer.startReplaceGroup(271408803);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(271408803, $changed, -1, "com.peltador.android.libs.messagingarchitecture.utils.getResourceIdFromFilenameOrNull (ComposeUtils.kt:6)");
        }
        Integer num = null;
        // Every return path ends tracing and calls endReplaceGroup(), so this early exit mirrors the normal one.
        if (icon == null || icon.length() == 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return null;
        }
        Integer iValueOf = Integer.valueOf($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getIdentifier(icon, type, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getPackageName()));
        // getIdentifier returns 0 when nothing matches, so 0 becomes null, and any nonzero id is
        // returned boxed.
        if (iValueOf.intValue() != 0) {
            num = iValueOf;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return num;
    }
}
