/*
 * Holds three fixed GPPInfo values, an empty one and two samples, plus a VERSION constant. Each
 * value pairs a string with a map over the same five IAB GPP keys. The getters return the static
 * fields.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.subauth.core.purr.directive.GPPInfo;

public final class GppInfoConstants {
    public static final GPPInfo EMPTY_GPP;
    /**
     * INSTANCE is created before the static block assigns the GPPInfo fields, so the constructor
     * must not read them; the getters read them only when called.
     */
    public static final GppInfoConstants INSTANCE = new GppInfoConstants();
    public static final GPPInfo GPP_SAMPLE_A;
    public static final GPPInfo GPP_SAMPLE_B;
    public static final int VERSION;

    static {
        String versionKey = "IABGPP_HDR_Version";
        String sectionsKey = "IABGPP_HDR_Sections";
        String gppStringKey = "IABGPP_HDR_GppString";
        String sidKey = "IABGPP_GppSID";
        String sectionStringKey = "IABGPP_7_String";
        // Every key maps to an empty string here, as does the top-level string.
        EMPTY_GPP = new GPPInfo("", kotlin.collections.MapsKt.mapOf(TuplesKt.to(versionKey, ""), TuplesKt.to(sectionsKey, ""), TuplesKt.to(gppStringKey, ""), TuplesKt.to(sidKey, ""), TuplesKt.to(sectionStringKey, "")));
        GPP_SAMPLE_A = new GPPInfo(",,DBABLA~BVQVAAAAAABo.QA", kotlin.collections.MapsKt.mapOf(TuplesKt.to(versionKey, "1.1"), TuplesKt.to(sectionsKey, "7"), TuplesKt.to(gppStringKey, "DBABLA~BVQVAAAAAABo.QA"), TuplesKt.to(sidKey, "7"), TuplesKt.to(sectionStringKey, "BVQVAAAAAABo.QA")));
        GPP_SAMPLE_B = new GPPInfo(",,DBABLA~BVQqAAAAAABo.QA", kotlin.collections.MapsKt.mapOf(TuplesKt.to(versionKey, "1.1"), TuplesKt.to(sectionsKey, "7"), TuplesKt.to(gppStringKey, "DBABLA~BVQqAAAAAABo.QA"), TuplesKt.to(sidKey, "7"), TuplesKt.to(sectionStringKey, "BVQqAAAAAABo.QA")));
        VERSION = 8;
    }

    public final GPPInfo getGppSampleB() {
        return GPP_SAMPLE_B;
    }

    public final GPPInfo getGppSampleA() {
        return GPP_SAMPLE_A;
    }

    public final GPPInfo getEmptyGpp() {
        return EMPTY_GPP;
    }
}
