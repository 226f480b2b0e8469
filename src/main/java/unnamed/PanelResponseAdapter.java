/*
 * Converts a user panel between JSON and GetUserPanelsQuery.UserPanel2 for Apollo. fromJson loops
 * on selectName against RESPONSE_NAMES and decodes each known field with its own adapter. Once
 * selectName yields any index other than 0–6, it checks the required fields and builds the object.
 * writePanel writes all seven fields in list order, and toJson casts its argument and delegates to
 * writePanel.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.PanelType;
import type.adapter.PanelType_ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PanelResponseAdapter implements Adapter {
   /**
    * selectName returns a position in this list, so the order here must match the case numbers in
    * fromJson.
    */
   public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "panelId", "panelType",
           "displayName", "deeplinkAliases", "config", "analytics"});
   public static final PanelResponseAdapter INSTANCE = new PanelResponseAdapter();

   @Override
   public GetUserPanelsQuery.UserPanel2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String panelId = null;
      PanelType panelType = null;
      String displayName = null;
      List deeplinkAliases = null;
      GetUserPanelsQuery.Config config = null;
      GetUserPanelsQuery.Analytics analytics = null;

      while (true) {
         // Fields may arrive in any order, and a repeated name overwrites the earlier value; any
         // other index ends the loop.
         switch (reader.selectName(RESPONSE_NAMES)) {
         case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            panelId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 2:
            panelType = PanelType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
         case 3:
            displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 4:
            // deeplinkAliases may be null; when present it is a list whose elements are decoded
            // with the string adapter.
            deeplinkAliases = (List) new NullableAdapter(new ListAdapter(Adapters.StringAdapter))
                    .fromJson(reader, customScalarAdapters);
            break;
         case 5:
            // config may be null; when present it is decoded by PanelConfigAdapter.
            config = (GetUserPanelsQuery.Config) new NullableAdapter(new ObjectAdapter(PanelConfigAdapter.INSTANCE, true))
                    .fromJson(reader, customScalarAdapters);
            break;
         case 6:
            // analytics has no nullable wrapper and is required by the checks below.
            analytics = (GetUserPanelsQuery.Analytics) new ObjectAdapter(PanelAdapter.instance, false)
                    .fromJson(reader, customScalarAdapters);
            break;
         default:
            // Checks run in the order __typename, panelId, panelType, displayName, analytics, so
            // the first missing field in that order is the one reported. deeplinkAliases and
            // config may stay null.
            if (__typename == null) {
               Assertions.missingField(reader, "__typename");
               Unreachable.fail();
               return null;
            }

            if (panelId == null) {
               Assertions.missingField(reader, "panelId");
               Unreachable.fail();
               return null;
            }

            if (panelType == null) {
               Assertions.missingField(reader, "panelType");
               Unreachable.fail();
               return null;
            }

            if (displayName == null) {
               Assertions.missingField(reader, "displayName");
               Unreachable.fail();
               return null;
            }

            if (analytics == null) {
               Assertions.missingField(reader, "analytics");
               Unreachable.fail();
               return null;
            }

            return new GetUserPanelsQuery.UserPanel2(__typename, panelId, panelType, displayName, deeplinkAliases, config,
                                                     analytics);
         }
      }
   }

   public void writePanel(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserPanelsQuery.UserPanel2 value) throws IOException {
      // Names are written in the same order as RESPONSE_NAMES, and a null deeplinkAliases or
      // config goes through its nullable adapter.
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("panelId");
      stringAdapter.toJson(writer, customScalarAdapters, value.getPanelId());
      writer.name("panelType");
      PanelType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPanelType());
      writer.name("displayName");
      stringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
      writer.name("deeplinkAliases");
      new NullableAdapter(new ListAdapter(stringAdapter)).toJson(writer, customScalarAdapters, value.getDeeplinkAliases());
      writer.name("config");
      new NullableAdapter(new ObjectAdapter(PanelConfigAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getConfig());
      writer.name("analytics");
      new ObjectAdapter(PanelAdapter.instance, false).toJson(writer, customScalarAdapters, value.getAnalytics());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // A value that is not a UserPanel2 makes this cast throw ClassCastException.
      writePanel(writer, customScalarAdapters, (GetUserPanelsQuery.UserPanel2) value);
   }
}
