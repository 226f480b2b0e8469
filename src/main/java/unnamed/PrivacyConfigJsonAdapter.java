/*
 * Apollo adapter that maps a PrivacyDirectivesQuery.User to and from a JSON object, handing each
 * nested object to its own field adapter wrapped in ObjectAdapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;

/**
 * Reads and writes PrivacyDirectivesQuery.User. Only currentTcfNotice is required; the other
 * three fields accept JSON null.
 */
public final class PrivacyConfigJsonAdapter implements Adapter {
  public static final PrivacyConfigJsonAdapter INSTANCE;
  /**
   * Order matters: selectName returns a position in this list, so 0 to 3 in fromJson stand for
   * privacyDirectivesV2, tcfPref, currentTcfNotice and gppData.
   */
  public static final List fieldNames;

  static {
    INSTANCE = new PrivacyConfigJsonAdapter();
    fieldNames = CollectionsKt.listOf(new String[]{"privacyDirectivesV2", "tcfPref", "currentTcfNotice", "gppData"});
  }

  @Override
  public PrivacyDirectivesQuery.User fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    PrivacyDirectivesQuery.PrivacyDirectivesV2 privacyDirectivesField = null;
    PrivacyDirectivesQuery.CurrentTcfNotice currentTcfNotice = null;
    PrivacyDirectivesQuery.TcfPref tcfPrefField = null;
    PrivacyDirectivesQuery.GppData gppData = null;
    // Keys may come in any order, and a repeated key overwrites the earlier value. For
    // {"currentTcfNotice":{...},"tcfPref":null} the loop sees 2, then 1, then an end result, and
    // returns User(null, null, notice, null).
    while (true) {
      int selectName = reader.selectName(fieldNames);
      if (selectName == 0) {
        privacyDirectivesField = (PrivacyDirectivesQuery.PrivacyDirectivesV2) new NullableAdapter(new ObjectAdapter(TypedFragmentAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      } else if (selectName == 1) {
        tcfPrefField = (PrivacyDirectivesQuery.TcfPref) new NullableAdapter(new ObjectAdapter(TcfPrefFieldAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      } else if (selectName == 2) {
        // Unlike the other three fields, this one is not wrapped in NullableAdapter.
        currentTcfNotice = (PrivacyDirectivesQuery.CurrentTcfNotice) new ObjectAdapter(CurrentTcfNoticeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else if (selectName != 3) {
        if (currentTcfNotice != null) {
          return new PrivacyDirectivesQuery.User(privacyDirectivesField, tcfPrefField, currentTcfNotice, gppData);
        }
        // missingField reports the absent field as an error; the two lines after it are not
        // expected to run.
        Assertions.missingField(reader, "currentTcfNotice");
        Unreachable.fail();
        return null;
      } else {
        gppData = (PrivacyDirectivesQuery.GppData) new NullableAdapter(new ObjectAdapter(GppDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
    }
  }

  /**
   * Writes all four names in fixed order, even when a value is null; the three nullable fields
   * then emit JSON null.
   */
  public void writeConsent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PrivacyDirectivesQuery.User value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    // These getClass() calls throw NullPointerException on a null argument before anything is
    // written.
    value.getClass();
    writer.name("privacyDirectivesV2");
    new NullableAdapter(new ObjectAdapter(TypedFragmentAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPrivacyDirectivesV2());
    writer.name("tcfPref");
    new NullableAdapter(new ObjectAdapter(TcfPrefFieldAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getTcfPref());
    writer.name("currentTcfNotice");
    new ObjectAdapter(CurrentTcfNoticeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getCurrentTcfNotice());
    writer.name("gppData");
    new NullableAdapter(new ObjectAdapter(GppDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getGppData());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The value must be a User, or the cast throws.
    writeConsent(writer, customScalarAdapters, (PrivacyDirectivesQuery.User) value);
  }
}
