/*
 * Defines a developer-settings entry that shows a clickable row with a fixed title and
 * description. When tapped, it starts the programmed-feed preview activity from the composition's
 * Context. Title, display title and description are set once in the constructor; section and
 * requestRestart are the mutable properties, exposed through the DevSettingItem accessors. draw
 * reads the Context, remembers a click lambda bound to it and passes both texts to the shared
 * clickable-item composable; redraw is its restart entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgrammedFeedPreviewDevSetting implements DevSettingItem {
    public final String description;
    public final String displayTitle;
    /**
     * Starts false and changes only through setRequestRestart.
     */
    public boolean requestRestart;
    public FunctionCategory section;
    public final String title;

    public ProgrammedFeedPreviewDevSetting() {
        this.title = "Preview Programmed Feeds";
        this.description = "Browse and preview different programmed feeds";
        // Must come after the title assignment: getTitle reads that field, so running this line
        // first would store null.
        this.displayTitle = getTitle();
        // The item defaults to the feed section; setSection can replace it later.
        this.section = FunctionCategory.FeedSection.INSTANCE;
    }

    /**
     * Restart entry. It sets bit 0 in the saved flags so the rerun is forced past the skip check,
     * and ignores the incoming flags.
     */
    public static Unit redraw(ProgrammedFeedPreviewDevSetting programmedFeedPreviewDevSetting, int i, Composer composer, int i2) {
        programmedFeedPreviewDevSetting.draw(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit launchPreview(Context context) {
        // Starts the activity with an explicit intent naming its class, with no extras or flags.
        context.startActivity(new Intent(context, ProgrammedFeedPreviewActivity.class));
        return Unit.INSTANCE;
    }

    @Override
    public String getDisplayTitle() {
        return this.displayTitle;
    }

    @Override
    public boolean getRequestRestart() {
        return this.requestRestart;
    }

    @Override
    public FunctionCategory getSection() {
        return this.section;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setRequestRestart(boolean requestRestart) {
        this.requestRestart = requestRestart;
    }

    @Override
    public void setSection(FunctionCategory functionCategory) {
        this.section = functionCategory;
    }

    @Override
    public void draw(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1914515203);
        // The item itself is compared by instance, giving 4 when it differs from last time and 2
        // when it is the same. A group the caller already supplied in bits 1-2 is kept as is.
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.changedInstance(this) ? 4 : 2) | i : i;
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1914515203, i2, -1, "com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewDevSettingItem.Draw (ProgrammedFeedPreviewDevSettingItem.kt:18)");
            }
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.c());
            String strTitle = getTitle();
            String str = this.description;
            boolean contextChanged = composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The click lambda is rebuilt only when the Context instance changes; otherwise the
            // row keeps receiving the same lambda.
            if (contextChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> launchPreview(context);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Title and description fill the first and third arguments; the remaining arguments
            // keep their defaults.
            DevSettingComposables.clickableItem(strTitle, null, str, (Function0) objRememberedValue, null, null, composerStartRestartGroup, 0, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((restarted, flags) -> redraw(this, i, restarted, flags));
        }
    }
}
