/*
 * Keeps three lists of flag keys: editor flags, which saveFlags copies from a JSON object into
 * SharedPreferences, and primary and secondary keys, whose non-empty string values are read from
 * ConfigProvider2. getAllValues starts from the list getPrimaryValues builds, so primary values
 * and their extra sources always come before secondary ones.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FlagRegistry {
    public final List<FlagKey> editorFlags = new ArrayList<>();
    public final List<FlagKey> primaryStrings = new ArrayList<>();
    public final List<FlagKey> secondaryStrings = new ArrayList<>();

    public final void addEditorFlag(FlagKey flagKey) {
        this.editorFlags.add(flagKey);
    }

    public final void addPrimaryFlag(FlagKey flagKey) {
        this.primaryStrings.add(flagKey);
    }

    public final void addSecondaryFlag(FlagKey flagKey) {
        this.secondaryStrings.add(flagKey);
    }

    /**
     * Only keys whose source type is 1 are copied into the editor, then the whole JSON is stored
     * under flag_configuration; nothing here commits or applies the editor.
     */
    public final void saveFlags(SharedPreferences.Editor editor, int i, JSONObject jsonObject) {
        for (FlagKey flagKey : this.editorFlags) {
            if (flagKey.getSourceType() == 1) {
                flagKey.write(editor, flagKey.read(jsonObject));
            }
        }
        // A null jsonObject has already been handed to each key's read above; here only an error
        // is logged, and nothing is stored under flag_configuration.
        if (jsonObject != null) {
            editor.putString("flag_configuration", jsonObject.toString());
        } else {
            AdsLog.error("Flag Json is null.");
        }
    }

    public final List<String> getPrimaryValues() {
        ArrayList arrayList = new ArrayList();
        for (FlagKey flagKey : this.primaryStrings) {
            String str = (String) ConfigProvider2.getInstance().get(flagKey);
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        arrayList.addAll(ExtraFlagSources.primaryValues());
        return arrayList;
    }

    public final List<String> getAllValues() {
        List<String> primaryValues = getPrimaryValues();
        for (FlagKey flagKey : this.secondaryStrings) {
            String str = (String) ConfigProvider2.getInstance().get(flagKey);
            if (!TextUtils.isEmpty(str)) {
                primaryValues.add(str);
            }
        }
        primaryValues.addAll(ExtraFlagSources.secondaryValues());
        return primaryValues;
    }
}
