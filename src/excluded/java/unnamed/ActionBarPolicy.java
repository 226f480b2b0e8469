/*
 * Answers action bar layout questions from the wrapped Context: it buckets the screen size, reads
 * tab and height settings from resources and the theme, and checks the app's target SDK. Each
 * method reads the values again on every call, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class ActionBarPolicy {
    public Context mContext;

    public ActionBarPolicy(Context context) {
        this.mContext = context;
    }

    public static ActionBarPolicy from(Context context) {
        return new ActionBarPolicy(context);
    }

    /**
     * Returns a bucket from 5 down to 2 from the configuration's dp sizes, testing the largest
     * bucket first. For example, smallestWidth 411 and width 411 fail the 5 and 4 tests and return
     * 3, while width 320 returns 2.
     */
    public int getScreenSizeBucket() {
        Configuration configuration = this.mContext.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        int smallestWidthDp = configuration.smallestScreenWidthDp;
        if (smallestWidthDp > 600 || widthDp > 600 || (widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960)) {
            return 5;
        }
        if (widthDp >= 500 || (widthDp > 640 && heightDp > 480) || (widthDp > 480 && heightDp > 640)) {
            return 4;
        }
        if (widthDp >= 360) {
            return 3;
        }
        return 2;
    }

    public boolean allowsEmbeddedTabs() {
        return true;
    }

    public int getStackedTabMaxWidth() {
        return this.mContext.getResources().getDimensionPixelSize(DimenIds.abc_action_bar_stacked_tab_max_width);
    }

    public int getHalfScreenWidth() {
        return this.mContext.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public boolean isLegacyTarget() {
        // Target SDK values 0 to 13 count as legacy; 14 and above do not.
        return this.mContext.getApplicationInfo().targetSdkVersion < 14;
    }

    public boolean isEmbedTabsEnabled() {
        return this.mContext.getResources().getBoolean(BoolIds.abc_action_bar_embed_tabs);
    }

    public int getActionBarHeight() {
        // Takes the height from the ActionBar style resolved through the actionBarStyle theme
        // attribute, and uses 0 when it is unset.
        TypedArray typedArrayObtainStyledAttributes = this.mContext.obtainStyledAttributes(null, ResourceStyleables.ActionBar, AttrIds.actionBarStyle, 0);
        int layoutDimension = typedArrayObtainStyledAttributes.getLayoutDimension(ResourceStyleables.ActionBar_height, 0);
        Resources resources = this.mContext.getResources();
        // Without embedded tabs the height is capped at the stacked maximum, so 64 px against a 48
        // px cap gives 48.
        if (!isEmbedTabsEnabled()) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(DimenIds.abc_action_bar_stacked_max_height));
        }
        // Recycled only after the last read, because a TypedArray must not be used once recycled.
        typedArrayObtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
