/*
 * Supplies the tag and the settings group for the ET2 developer settings screen. createDevSettings
 * asks ET2DevSettings.INSTANCE for five items labelled "1" through "5", two of which also take the
 * application context.
 */
package unnamed;

import kotlin.collections.SetsKt;
import android.content.Context;

import com.peltador.android.eventtracker.devsettings.ET2DevSettings;

import kotlin.collections.CollectionsKt;

public final class ET2DevSettingsProvider {
    public static final ET2DevSettingsProvider INSTANCE = new ET2DevSettingsProvider();
    public static final FunctionCategory.CustomTitle tag = new FunctionCategory.CustomTitle("ET2");
    public static final int logLevel = FunctionCategory.CustomTitle.ZERO;

    public final FunctionCategory.CustomTitle getTag() {
        return tag;
    }

    public final SectionState createDevSettings(Context appContext) {
        ET2DevSettings eT2DevSettings = ET2DevSettings.INSTANCE;
        // The items pass through setOf, which drops entries that are equal to each other, and then
        // through CollectionsKt.n1 before the group receives them along with getTag(). The
        // remaining literal arguments are passed to the SettingsGroup constructor as they stand.
        return new SettingsGroup("ET2 Dev Settings", CollectionsKt.n1(SetsKt.setOf(new DevSettingItem[]{eT2DevSettings.createItem("1"), eT2DevSettings.createSecondaryItem("2"), eT2DevSettings.createContextItem(appContext, "3"), eT2DevSettings.createSecondaryContextItem(appContext, "4"), eT2DevSettings.createExtraItem("5")})), null, false, getTag(), null, false, false, 236, null);
    }
}
