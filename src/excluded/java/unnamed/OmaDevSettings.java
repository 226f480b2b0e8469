/*
 * Describes the OMA developer-settings entries: one debug switch, four text fields and one plain
 * item. Each text field is paired with a hint helper that returns an example string while the
 * field's value is empty and the value itself otherwise, and devSettingItems builds a new set of
 * these items on every call.
 */
package unnamed;

import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.devsettings.common.DevSettingTextFieldItemKt;

import java.util.Set;

public final class OmaDevSettings {

  public static final OmaDevSettings INSTANCE = new OmaDevSettings();

  /**
   * All four helpers follow this rule: empty input gives the example text, anything else is
   * returned unchanged; a null value throws NullPointerException at length().
   */
  public static String accessExceptionHint(String value) {
    return value.length() == 0 ? "ex. oa (Open Access) or so (Subscriber Only)" : value;
  }

  public static String unitsHint(String value) {
    return value.length() == 0 ? "ex. MobileNewsHome,messageName,audience" : value;
  }

  public static String omaUrlHint(String value) {
    return value.length() == 0 ? "ex. http://localhost:8085/query" : value;
  }

  public static String pageUrlHint(String value) {
    return value.length() == 0 ? "ex. https://www.news.example" : value;
  }

  /**
   * All six items carry the same OMA-Common title, and every text field starts from an empty
   * string, so its hint helper first returns the example, e.g. unitsHint on the empty default
   * gives the units example.
   */
  public final Set<DevSettingItem> devSettingItems() {
    return SetUtils.setOf(
        new DevSettingItem[]{
            DevSettingSwitchItemKt.createSwitchItem("Debug",
                "OMA request sends debug=true (verbose message selection info)", "Normal OMA request",
                "com.peltador.android.onsitemessaging.common.debug", true, false, null,
                new FunctionCategory.CustomTitle("OMA-Common"), null, null, 864, null),
            DevSettingTextFieldItemKt.createTextFieldItem("Page URL",
                "com.peltador.android.onsitemessaging.common.page_url",
                "",
                OmaDevSettings::pageUrlHint, false, null, new FunctionCategory.CustomTitle("OMA-Common"), null, null, 432, null),
            DevSettingTextFieldItemKt.createTextFieldItem("Access exception",
                "com.peltador.android.onsitemessaging.common.access_exception",
                "",
                OmaDevSettings::accessExceptionHint, false, null, new FunctionCategory.CustomTitle("OMA-Common"), null, null, 432, null),
            DevSettingTextFieldItemKt.createTextFieldItem("Units Override",
                "com.peltador.android.onsitemessaging.common.units",
                "",
                OmaDevSettings::unitsHint, false, null, new FunctionCategory.CustomTitle("OMA-Common"), null, null, 432, null),
            DevSettingTextFieldItemKt.createTextFieldItem("OMA URL",
                "com.peltador.android.onsitemessaging.common.oma_url",
                "",
                OmaDevSettings::omaUrlHint, false, null, new FunctionCategory.CustomTitle("OMA-Common"), null, null, 432, null),
            new DevSettingSimpleItem("Header Overrides", new FunctionCategory.CustomTitle("OMA-Common"), null, false, 12, null)});
  }

}
