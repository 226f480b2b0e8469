/*
 * Apollo GraphQL mutation that sends an UpdateUserPrivacyPrefsInputV2 and receives updated privacy
 * directives, a preference and GPP data. The operation metadata comes from id, name and document.
 * serializeVariables writes input through MutatePrivacyPreferenceV2VariablesAdapter. rootField
 * pairs the response root with generated selections. adapter parses the response into the nested
 * Data classes. Each nested class mirrors one selection set in queryText.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import unnamed.UserPrivacyPreferenceInput as OnUserPrivacyPreferenceV2

data class MutatePrivacyPreferenceV2Mutation(
  val input: UpdateUserPrivacyPrefsInputV2
) : Mutation<MutatePrivacyPreferenceV2Mutation.Data>  {

  /**
   * A fixed operation identifier string, returned as is.
   */
  override fun id(): String {
    return "2214d4771a137f6eff5e57d3bb69c44025fa905cc71a611873f59c945205d0f2"
  }

  override fun document(): String {
    return queryText
  }

  override fun name(): String {
    return "MutatePrivacyPreferenceV2"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, pretty: Boolean) {
    MutatePrivacyPreferenceV2VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, pretty)
  }

  /**
   * The root field is named "data", typed as the schema Mutation type, and uses the generated root
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(MutatePrivacyPreferenceV2MutationSelections.__root)
    .build()

  override fun adapter(): Adapter<Data> {
    // obj() wraps the generated data adapter for use as an object adapter.
    return MutatePrivacyPreferenceV2DataAdapter.obj()
  }

  data class Data(
    val updateUserPrivacyPrefsV2: UpdateUserPrivacyPrefsV2?
  ) : Mutation.Data

  data class UpdateUserPrivacyPrefsV2(
    val updatedDirectives: UpdatedDirectives,
    val updatedPref: UpdatedPref,
    val updatedGppData: UpdatedGppData
  )

  data class UpdatedDirectives(
    val __typename: String,
    val onUserPrivacyDirectives: OnUserPrivacyDirectives
  )

  data class UpdatedPref(
    val __typename: String,
    val onUserPrivacyPreferenceV2: OnUserPrivacyPreferenceV2
  )

  data class UpdatedGppData(
    val encodedString: String,
    val mobileData: String
  )

  companion object {
    val queryText: String
      get() = "mutation MutatePrivacyPreferenceV2(\$input: UpdateUserPrivacyPrefsInputV2!) { updateUserPrivacyPrefsV2(input: \$input) { updatedDirectives { __typename ...onUserPrivacyDirectives } updatedPref { __typename ...onUserPrivacyPreferenceV2 } updatedGppData { encodedString mobileData } } }  fragment onUserPrivacyDirectives on UserPrivacyDirectives { adConfigurationV2 { value } adConfigurationV3 { value } acceptableTrackersV2 { value } showDataSaleOptOutUIV2 { value } showDataProcessingConsentUI { value } showDataProcessingPreferenceUI { value } showCaliforniaNoticesUI { value } emailMarketingOptInUIV2 { value } showLimitSensitivePIUI { value } tosBlockerUIV1 { value } fidesTCF { value } firstPartyBehavioralTargeting { value } tosBlockerUIVersioned { value version } accessDeviceContacts { value } allowInvitesToDeviceContacts { value } preFilledTextWithLink { value } loadGPP { value } geoGatedMarketingTrackers { value } }  fragment onUserPrivacyPreferenceV2 on UserPrivacyPreferenceV2 { name kind value version }"
  }
}
