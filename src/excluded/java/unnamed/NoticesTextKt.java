/*
 * Shows the California notices as linked text whose accessibility description comes from a string
 * resource. NoticesText reads the notices text and its link list from the theme strings. It
 * attaches the accessibility string through a remembered semantics block, then forwards z and the
 * link callback function2 to SubauthComposeUi.LinkedText. updateNoticesText re-enters NoticesText
 * when Compose restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NoticesTextKt {
    /**
     * Restart entry: replays the captured arguments with the force bit (i | 1) set and the
     * original default mask i2.
     */
    public static Unit updateNoticesText(boolean z, Modifier modifier, Function2 function2, int i, int i2, Composer w, int i3) {
        NoticesText(z, modifier, function2, w, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void NoticesText(final boolean z, Modifier modifier, final Function2 function2, Composer w, final int i, final int i2) {
        int i3;
        Composer wStartRestartGroup = w.startRestartGroup(1394645088);
        if ((i & 6) == 0) {
            i3 = (wStartRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 1 of i2 means modifier was omitted. Its slot (bits 4-6) is then marked static with
        // 48, and Modifier.Companion is substituted in the body.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= wStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= wStartRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        // 147 checks the force bit and bit 1 of three slots; the body is skipped only at 146, when
        // every slot reads same or static.
        if (wStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1394645088, i3, -1, "com.peltador.subauth.ui.ui.widgets.NoticesText (NoticesText.kt:18)");
            }
            String strStringResource = StringResources.stringResource(com.peltador.android.R.string.subauth_email_first_screen_california_notices_accessibility, wStartRestartGroup, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            String str = (String) appTheme.getStrings(wStartRestartGroup, 0).getCaliforniaNotices().getFirst();
            List list = (List) appTheme.getStrings(wStartRestartGroup, 0).getCaliforniaNotices().getSecond();
            TextStyle wVarJ = appTheme.getTypography(wStartRestartGroup, 0).getNotices();
            // The semantics block is remembered and rebuilt only when the accessibility string
            // changes.
            boolean zChanged = wStartRestartGroup.changed(strStringResource);
            Object objRememberedValue = wStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<SemanticsReceiver, Unit>) semantics -> NoticesText$lambda$0(strStringResource, semantics);
                wStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 function12 = (Function1) objRememberedValue;
            // In the flags, << 12 moves z from slot 0 (bits 1-3) to LinkedText's slot 4 (bits
            // 13-15), and << 9 moves function2 from slot 2 (bits 7-9) to slot 5 (bits 16-18).
            // LinkedText compares the other arguments itself.
            SubauthComposeUi.LinkedText(ModifierUtils.semantics(modifier, function12), str, wVarJ, list, z, function2, wStartRestartGroup, ((i3 << 12) & 57344) | ((i3 << 9) & 458752), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            wStartRestartGroup.skipToGroupEnd();
        }
        // Read after defaulting, so the restart lambda sees the same modifier the body used.
        Modifier bVar = modifier;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = wStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> updateNoticesText(z, bVar, function2, i, i2, given0, given1));
        }
    }

    public static final Unit NoticesText$lambda$0(String str, SemanticsReceiver semantics) {
        SemanticsPropertiesKt.e0(semantics, str);
        return Unit.INSTANCE;
    }
}
