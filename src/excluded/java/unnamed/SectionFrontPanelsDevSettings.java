/*
 * Builds the Section Front Panels dev-settings section, filed under FunctionCategory.Features,
 * holding one switch with the key ribbon_user_panels_use_local_data, whose two description strings
 * contrast a local JSON asset with remote GraphQL data.
 */
package unnamed;

import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;

public interface SectionFrontPanelsDevSettings {
    public static final PanelsSettingsFactory Companion = PanelsSettingsFactory.instance;

    public static final class PanelsSettingsFactory {
        public static final PanelsSettingsFactory instance = new PanelsSettingsFactory();

        public final SectionState createPanelsSettingItem() {
            return new ExpandableSettingSection("Section Front Panels", kotlin.collections.c.e(DevSettingSwitchItemKt.createSwitchItem("Use Local User Panel Data", "Using local JSON file from assets", "Using remote GraphQL data", "ribbon_user_panels_use_local_data", false, false, null, null, null, null, 1008, null)), null, false, FunctionCategory.Features.INSTANCE, null, false, true, 108, null);
        }
    }
}
