/*
 * Holds the Mutation root type descriptor plus one argument definition per argument of each
 * mutation field. Each definition's property is named __field_argument.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * The field is unSubscribeNewsletter, while its argument is unSubscribeNewsletterInput.
     */
    val __unSubscribeNewsletter_unSubscribeNewsletterInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("unSubscribeNewsletterInput").build()

    val __subscribeNewsletter_newsletterProducts: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("newsletterProducts").build()

    /**
     * The builder gets only the argument name, so this and the other "input" definitions are
     * separate objects with equal names. Only the property name ties each one to its field.
     */
    val __savePublishedAsset_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __unsaveItem_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val __createShare_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * createShareCode takes two arguments, url and options, so it has two definitions with the
     * same prefix.
     */
    val __createShareCode_url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    val __createShareCode_options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    val __submitUserPanelsSelection_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __createNoCaptchaNewsletterSubscription_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * setUserState likewise has two arguments, data and user, each with its own definition.
     */
    val __setUserState_data: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("data").build()

    val __setUserState_user: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("user").build()

    val __reorderUserInterests_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __removeUserInterests_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __addUserInterests_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __setUserSettingOma_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __updateUserPrivacyPrefsV2_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
  }
}
