/*
 * Describes a GraphQL query operation for an Apollo client: it carries the variables and exposes
 * the query text, operation id and name. It also defines the nested classes that the response is
 * parsed into. Variables are written through QuerySerializer2, PrivacyDirectivesAdapter maps the
 * response into Data, and rootField supplies the compiled selections from
 * PrivacyDirectivesQuerySelections. The response classes follow the query's selection tree: Data
 * holds an optional User, which holds the privacy directives, TCF preference, current TCF notice
 * and GPP data sections.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * Queries the privacy directives for a user
 */
data class PrivacyDirectivesQuery(
    val params: List<Any?>,
    val dntOn: Boolean,
    val agentTcfData: Optional<Any?>,
) : Query<PrivacyDirectivesQuery.Data> {
    /**
     * QUERY declares three variables, $params, $dntOn and $agentTcfData, matching the three
     * constructor properties. $params and $dntOn have non-null schema types, while $agentTcfData
     * is nullable, which lines up with agentTcfData being an Optional. The two fragments feed the
     * onUserPrivacyDirectives and onTcfPreference properties.
     */
    companion object {
        /**
         * The GraphQL query
         */
        val QUERY: String = "query PrivacyDirectivesV2(\$params: [UserPrivacyPreferenceInputV2!]!, \$dntOn: Boolean!, \$agentTcfData: TcfPreferenceInputData) { " +
                "user { " +
                "privacyDirectivesV2(knownPrefs: \$params, platformDoNotTrackIsOn: \$dntOn) { __typename ...onUserPrivacyDirectives } " +
                "tcfPref(tcfData: \$agentTcfData) { __typename ...onTcfPreference } " +
                "currentTcfNotice { acceptAllTcString rejectAllTcString currentNoticeVersion vendorCount } " +
                "gppData(knownPrefs: \$params) { encodedString mobileData } " +
                "} " +
                "}  " +

                "fragment onUserPrivacyDirectives on UserPrivacyDirectives { " +
                "adConfigurationV2 { value } " +
                "adConfigurationV3 { value } " +
                "acceptableTrackersV2 { value } " +
                "showDataSaleOptOutUIV2 { value } " +
                "showDataProcessingConsentUI { value } " +
                "showDataProcessingPreferenceUI { value } " +
                "showCaliforniaNoticesUI { value } " +
                "emailMarketingOptInUIV2 { value } " +
                "showLimitSensitivePIUI { value } " +
                "tosBlockerUIV1 { value } " +
                "fidesTCF { value } " +
                "firstPartyBehavioralTargeting { value } " +
                "tosBlockerUIVersioned { value version } " +
                "accessDeviceContacts { value } " +
                "allowInvitesToDeviceContacts { value } " +
                "preFilledTextWithLink { value } " +
                "loadGPP { value } " +
                "geoGatedMarketingTrackers { value } " +
                "}  " +

                "fragment onTcfPreference on TcfPreferenceData { userTcfData { tcString noticeVersion tcDecodedData } }"

        /**
         * A fixed identifier returned by id(); it is not computed from QUERY at runtime, so
         * editing QUERY leaves it unchanged.
         */
        private val OPERATION_ID: String = "858fc312c7ec03304037dd14c24b90d91dc8d7902cadce65eb414d8d9b40141c"

        /**
         * Matches the operation name written inside QUERY and is what name() returns.
         */
        private val OPERATION_NAME: String = "PrivacyDirectivesV2"
    }

    /**
     * The returned adapter reads the response object into Data.
     */
    override fun adapter(): Adapter<Data> = PrivacyDirectivesAdapter.obj()

    /**
     * Builds the root field named data, of the schema's Query type, anew on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(PrivacyDirectivesQuerySelections.__root)
        .build()

    override fun document(): String = unnamed.PrivacyDirectivesQuery.QUERY

    override fun id(): String = unnamed.PrivacyDirectivesQuery.OPERATION_ID

    override fun name(): String = unnamed.PrivacyDirectivesQuery.OPERATION_NAME

    /**
     * Delegates to QuerySerializer2 and passes this query so that it can read the three variable
     * properties; scalarAdapters and withDefaultValues are forwarded as given.
     */
    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        unnamed.QuerySerializer2.serialize(writer, this, scalarAdapters, withDefaultValues)
    }

    /**
     * Replaces the generated data class toString and prints the name PrivacyDirectivesV2Query
     * rather than the class name.
     */
    override fun toString(): String =
        "PrivacyDirectivesV2Query(params=$params, dntOn=$dntOn, agentTcfData=$agentTcfData)"

    /**
     * The data returned by the [unnamed.PrivacyDirectivesQuery]
     */
    data class Data(
        private val user: User?,
    ) : Query.Data {
        /**
         * @return the user information
         */
        fun getUser(): User? = user
    }

    /**
     * The user containing the privacy information
     */
    data class User(
        private val privacyDirectivesV2: PrivacyDirectivesV2?,
        private val tcfPref: TcfPref?,
        private val currentTcfNotice: CurrentTcfNotice,
        private val gppData: GppData?,
    ) {
        /**
         * @return the privacy directive section
         */
        fun getPrivacyDirectivesV2(): PrivacyDirectivesV2? = privacyDirectivesV2

        /**
         * @return the tcf preference section
         */
        fun getTcfPref(): TcfPref? = tcfPref

        /**
         * @return the current TCF notice section
         */
        fun getCurrentTcfNotice(): CurrentTcfNotice = currentTcfNotice

        /**
         * @return the GPP section data
         */
        fun getGppData(): GppData? = gppData
    }

    /**
     * Privacy directives section
     */
    data class PrivacyDirectivesV2(
        private val __typename: String,
        private val onUserPrivacyDirectives: OnUserPrivacyDirectives,
    ) {
        /**
         * @return the typename of the section
         */
        fun getTypename(): String = __typename

        /**
         * @return the privacy directives fields
         */
        fun getUserPrivacyDirectives(): OnUserPrivacyDirectives = onUserPrivacyDirectives
    }

    /**
     * TCF Preferences section
     */
    data class TcfPref(
        private val __typename: String,
        private val onTcfPreference: OnTcfPreference,
    ) {
        /**
         * @return the typename of the section
         */
        fun getTypename(): String = __typename

        /**
         * @return the TcfPreference fields
         */
        fun getTcfPreference(): OnTcfPreference = onTcfPreference
    }

    /**
     * Holds the currentTcfNotice selection. Unlike the other User sections it is non-null in User,
     * and all four of its fields are non-null.
     */
    data class CurrentTcfNotice(
        private val acceptAllTcString: String,
        private val rejectAllTcString: String,
        private val currentNoticeVersion: String,
        private val vendorCount: Int,
    ) {
        /**
         * @return The accept-all TC string
         */
        fun getAcceptAllTcString(): String = this.acceptAllTcString

        /**
         * @return The reject-all TC string
         */
        fun getRejectAllTcString(): String = this.rejectAllTcString

        /**
         * @return The current notice version
         */
        fun getCurrentNoticeVersion(): String = this.currentNoticeVersion

        /**
         * @return The vendor count
         */
        fun getVendorCount(): Int = this.vendorCount
    }

    /**
     * GPP section of the data class
     */
    data class GppData(
        private val encodedString: String,
        private val mobileData: String,
    ) {
        /**
         * @return the encoded string field
         */
        fun getEncodedString(): String = encodedString

        /**
         * @return the mobile data field
         */
        fun getMobileData(): String = mobileData
    }
}
