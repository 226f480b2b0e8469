/*
 * Converts TextProps to and from GraphQL JSON. fromJson loops on selectName over five field names,
 * storing each value by index until no listed name is left, and then checks the required fields.
 * inlineText is optional and goes through the custom scalar adapter that scalarAdapters holds for
 * InlineText. writeElement writes all five fields in FIELD_NAMES order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.apolloschema.util.InlineText;

import java.util.List;

import type.ColorContentType;
import type.TypographyToken;
import type.adapter.ColorContentType_ResponseAdapter;
import type.adapter.TypographyToken_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TextElementAdapter implements Adapter {
   public static final TextElementAdapter INSTANCE;
   /**
    * List order fixes the selectName indices: 0 id, 1 inlineText, 2 typographyToken, 3
    * contentColor, 4 __typename.
    */
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new TextElementAdapter();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "inlineText", "typographyToken", "contentColor", "__typename"});
   }

   @Override
   public TextProps fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
      // Every field starts null so an absent one can be detected after the loop.
      ColorContentType contentColor = null;
      String id = null;
      InlineText inlineText = null;
      TypographyToken typographyToken = null;
      String typename = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        // Required fields are checked in a fixed order, and the first one missing
                        // is reported; JSON with only id and __typename reports typographyToken.
                        if (id != null) {
                           if (typographyToken != null) {
                              if (contentColor != null) {
                                 if (typename != null) {
                                    return new TextProps(id, inlineText, typographyToken, contentColor, typename);
                                 }

                                 // missingField reports the field and does not return, so the
                                 // lines after it are not expected to run.
                                 Assertions.missingField(reader, "__typename");
                                 Unreachable.fail();
                                 return null;
                              }

                              Assertions.missingField(reader, "contentColor");
                              Unreachable.fail();
                              return null;
                           }

                           Assertions.missingField(reader, "typographyToken");
                           Unreachable.fail();
                           return null;
                        }

                        Assertions.missingField(reader, "id");
                        Unreachable.fail();
                        return null;
                     }

                     typename = Adapters.StringAdapter.fromJson(reader, scalarAdapters);
                  } else {
                     // Enum fields use their generated response adapters.
                     contentColor = ColorContentType_ResponseAdapter.INSTANCE.fromJson(reader, scalarAdapters);
                  }
               } else {
                  typographyToken = TypographyToken_ResponseAdapter.INSTANCE.fromJson(reader, scalarAdapters);
               }
            } else {
               // Wrapped as nullable, so a JSON null or an absent field leaves inlineText null.
               inlineText = (InlineText)new NullableAdapter(scalarAdapters.responseAdapterFor(type.InlineText.Companion.getType())).fromJson(reader, scalarAdapters);
            }
         } else {
            // A field that appears twice replaces the earlier value.
            id = Adapters.StringAdapter.fromJson(reader, scalarAdapters);
         }
      }
   }

   public void writeElement(JsonWriter writer, CustomScalarAdapters scalarAdapters, TextProps value) throws IOException {
      writer.name("id");
      // The same string adapter serves both id and __typename.
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, scalarAdapters, value.getId());
      writer.name("inlineText");
      // A null inlineText is written as JSON null.
      new NullableAdapter(scalarAdapters.responseAdapterFor(type.InlineText.Companion.getType())).toJson(writer, scalarAdapters, value.getInlineText());
      writer.name("typographyToken");
      TypographyToken_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getTypographyToken());
      writer.name("contentColor");
      ColorContentType_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getContentColor());
      writer.name("__typename");
      stringAdapter.toJson(writer, scalarAdapters, value.getTypename());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
      this.writeElement(writer, scalarAdapters, (TextProps)value);
   }
}
