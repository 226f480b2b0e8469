package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.apolloschema.util.InlineText;

import java.util.List;

import type.ColorContentType;
import type.TypographyToken;
import type.adapter.ColorContentType_ResponseAdapter;
import type.adapter.TypographyToken_ResponseAdapter;

/**
 * Reads a text element whose five fields may arrive in any order.
 */
public final class TextElementAdapter implements JsonAdapter2 {
   public static final TextElementAdapter INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new TextElementAdapter();
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "inlineText", "typographyToken", "contentColor", "__typename"});
   }

   @Override
   public TextElement fromJson(JsonReader reader, sb5 scalarAdapters) {
      ColorContentType contentColor = null;
      String id = null;
      InlineText inlineText = null;
      TypographyToken typographyToken = null;
      String typename = null;

      // Any index outside 0..4 ends the read, and then the required fields are checked.
      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        // Checks run in the order id, typographyToken, contentColor, __typename,
                        // so only the first missing one is reported.
                        if (id != null) {
                           if (typographyToken != null) {
                              if (contentColor != null) {
                                 if (typename != null) {
                                    return new TextElement(id, inlineText, typographyToken, contentColor, typename);
                                 }

                                 JsonErrors.missingField(reader, "__typename");
                                 Unreachable.fail();
                                 return null;
                              }

                              JsonErrors.missingField(reader, "contentColor");
                              Unreachable.fail();
                              return null;
                           }

                           JsonErrors.missingField(reader, "typographyToken");
                           Unreachable.fail();
                           return null;
                        }

                        JsonErrors.missingField(reader, "id");
                        Unreachable.fail();
                        return null;
                     }

                     typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, scalarAdapters);
                  } else {
                     contentColor = ColorContentType_ResponseAdapter.INSTANCE.fromJson(reader, scalarAdapters);
                  }
               } else {
                  typographyToken = TypographyToken_ResponseAdapter.INSTANCE.fromJson(reader, scalarAdapters);
               }
            } else {
               // inlineText is the only optional field, read with the scalar adapter registered
               // for InlineText; JSON null gives null.
               inlineText = (InlineText)JsonAdapters2.nullable(scalarAdapters.adapterFor(type.InlineText.Companion.getType())).fromJson(reader, scalarAdapters);
            }
         } else {
            id = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, scalarAdapters);
         }
      }
   }

   /**
    * All five names are always written in FIELD_NAMES order, with inlineText as null when absent.
    */
   public void writeElement(JsonWriter3 writer, sb5 scalarAdapters, TextElement value) {
      writer.name("id");
      // One string adapter serves both id and __typename.
      JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
      stringAdapter.toJson(writer, scalarAdapters, value.getId());
      writer.name("inlineText");
      JsonAdapters2.nullable(scalarAdapters.adapterFor(type.InlineText.Companion.getType())).toJson(writer, scalarAdapters, value.getInlineText());
      writer.name("typographyToken");
      TypographyToken_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getTypographyToken());
      writer.name("contentColor");
      ColorContentType_ResponseAdapter.INSTANCE.toJson(writer, scalarAdapters, value.getContentColor());
      writer.name("__typename");
      stringAdapter.toJson(writer, scalarAdapters, value.getTypename());
   }

   @Override
   public void toJson(JsonWriter3 writer, sb5 scalarAdapters, Object value) {
      this.writeElement(writer, scalarAdapters, (TextElement)value);
   }
}
