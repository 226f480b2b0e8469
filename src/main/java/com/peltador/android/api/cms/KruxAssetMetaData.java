/*
 * Holds seven strings that Gson reads from JSON, with @SerializedName mapping each JSON key such
 * as "cg" or "keywords2" onto its field. Each field has a read-only accessor. There are no
 * setters, so values come from deserialization, and a key missing from the JSON leaves its field
 * null.
 */
package com.peltador.android.api.cms;

import com.google.gson.annotations.SerializedName;

public class KruxAssetMetaData {

    @SerializedName("author")
    private String authorValue;
    @SerializedName("cg")
    private String sectionValue;
    @SerializedName("scg")
    private String subSectionValue;
    @SerializedName("des")
    private String desValue;
    @SerializedName("org")
    private String orgValue;
    @SerializedName("per")
    private String perValue;
    @SerializedName("keywords2")
    private String keywords2Value;

    public String author() {
        return authorValue;
    }

    public String section() {
        return sectionValue;
    }

    public String subSection() {
        return subSectionValue;
    }

    public String des() {
        return desValue;
    }

    public String org() {
        return orgValue;
    }

    public String per() {
        return perValue;
    }

    public String keywords2() {
        return keywords2Value;
    }
}
