/*
 * Supplies the developer-settings group for programmed feeds and a helper that assembles Apollo
 * CustomScalarAdapters from a map. In order, the group holds the preview setting passed in, then a
 * text field for an override GraphQL endpoint URL stored under
 * "programmed_feed_override_endpoint_url", then a switch for using local JSON feed data stored
 * under "programmed_feed_use_local_data".
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;
import com.peltador.android.devsettings.common.DevSettingTextFieldItemKt;

import java.util.Iterator;
import java.util.Map;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;

public final class ProgrammedFeedDevSettings {


   public static final ProgrammedFeedDevSettings INSTANCE = new ProgrammedFeedDevSettings();

   /**
    * Returns its argument unchanged; createDevSettings passes it as a function to the endpoint
    * text field item.
    */
   public static String identity(String value) {
      return value;
   }

   /**
    * Every key must be a CustomScalarType and every value an Adapter, or the casts throw
    * ClassCastException; entries are added in the map's iteration order.
    */
   public final CustomScalarAdapters buildAdapters(Map customAdapters) {
      CustomScalarAdapters.Builder builder = new CustomScalarAdapters.Builder();
      Iterator iterator = customAdapters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         builder.add((CustomScalarType) entry.getKey(), (Adapter) entry.getValue());
      }

      return builder.build();
   }

   /**
    * The group is filed under the Features function category.
    */
   public final DevSettingElement createDevSettings(ProgrammedFeedPreviewDevSetting previewSetting) {
      return new DevSettingGroup("Programmed Feeds", CollectionsKt.listOf(new DevSettingItem[]{previewSetting, DevSettingTextFieldItemKt.textFieldItem("Override GraphQL Endpoint URL", "programmed_feed_override_endpoint_url", null, ProgrammedFeedDevSettings::identity, false, null, null, null, null, 500, null), DevSettingSwitchItemKt.switchItem("Use Local Programmed Feed Data", "Using local JSON file from assets", "Using remote GraphQL data", "programmed_feed_use_local_data", false, false, null, null, null, null, 1008, null)}), null, false, FunctionCategory.Features.INSTANCE, null, false, false, 236, null);
   }
}
