package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

/**
 * Writes UserSettingOmaInput2 fields into a JSON object. This type is only ever written, because
 * reading always throws.
 */
public final class ModulesJsonAdapter implements JsonAdapter2 {

    public static final ModulesJsonAdapter INSTANCE = new ModulesJsonAdapter();

    @Override
    public UserSettingOmaInput2 fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Always throws, even after both arguments pass the null checks, because this input type
        // is meant to be written only.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    /**
     * Writes only fields whose value is Optional3.Present, in the fixed order below; any other
     * field adds no key. Only names and values are emitted here, with no object start or end, so
     * the writer must already be inside an object.
     */
    public void writeModules(JsonWriter jsonWriter2, sb5 customScalarAdapters, UserSettingOmaInput2 userSettingOmaInput2) {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        userSettingOmaInput2.getClass();
        // Each block writes the key name before its value; reversing the two would emit a value
        // with no key.
        if (userSettingOmaInput2.getAccountMastheadUserModal() instanceof Optional3.Present) {
            // Keys are the getter names lowercased with no separators, so getGamesPreferences
            // becomes gamespreferences.
            jsonWriter2.name("accountmastheadusermodal");
            // The object adapter is wrapped as nullable, then buffered. Every key uses this stack,
            // and messagecaps and trustmodule also add a flow wrapper.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AccountMastheadUserModalInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getAccountMastheadUserModal());
        }
        if (userSettingOmaInput2.getBottomSheet() instanceof Optional3.Present) {
            jsonWriter2.name("bottomsheet");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(BottomSheetInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getBottomSheet());
        }
        if (userSettingOmaInput2.getCookShareLinkTooltipWeb() instanceof Optional3.Present) {
            jsonWriter2.name("cooksharelinktooltipweb");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(CookShareLinkTooltipWebInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getCookShareLinkTooltipWeb());
        }
        if (userSettingOmaInput2.getDisrupterReadInAppDock() instanceof Optional3.Present) {
            jsonWriter2.name("disrupterreadinappdock");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(DisrupterReadInAppDockInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getDisrupterReadInAppDock());
        }
        if (userSettingOmaInput2.getDisrupterReadInAppViews() instanceof Optional3.Present) {
            jsonWriter2.name("disrupterreadinappviews");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(DisrupterReadInAppViewsInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getDisrupterReadInAppViews());
        }
        if (userSettingOmaInput2.getEmailSignupDock() instanceof Optional3.Present) {
            jsonWriter2.name("emailsignupdock");
            // This key is written with InputOnlyJsonAdapter, not an adapter named after the field,
            // so changing that adapter changes how emailsignupdock is written.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(InputOnlyJsonAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getEmailSignupDock());
        }
        if (userSettingOmaInput2.getGamesPreferences() instanceof Optional3.Present) {
            jsonWriter2.name("gamespreferences");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(GamesPreferencesInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getGamesPreferences());
        }
        if (userSettingOmaInput2.getGetStartedLater() instanceof Optional3.Present) {
            jsonWriter2.name("getstartedlater");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(GetStartedLaterInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getGetStartedLater());
        }
        if (userSettingOmaInput2.getGetStartedNow() instanceof Optional3.Present) {
            jsonWriter2.name("getstartednow");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(GetStartedNowInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getGetStartedNow());
        }
        if (userSettingOmaInput2.getLiveOnboardingBlock() instanceof Optional3.Present) {
            jsonWriter2.name("liveonboardingblock");
            // liveonboardingblock is written through UnsupportedInputJsonAdapter, not an adapter
            // named after the field.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(UnsupportedInputJsonAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getLiveOnboardingBlock());
        }
        if (userSettingOmaInput2.getMastheadUserModalAppDownload() instanceof Optional3.Present) {
            jsonWriter2.name("mastheadusermodalappdownload");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(MastheadUserModalAppDownloadInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getMastheadUserModalAppDownload());
        }
        if (userSettingOmaInput2.getMessageCaps() instanceof Optional3.Present) {
            jsonWriter2.name("messagecaps");
            // messagecaps adds toFlowAdapter inside the nullable wrapper, so its value goes
            // through a flow-wrapped object adapter, not the plain one.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.objectAdapter(MessageCapsInputAdapter.INSTANCE, false, 1, null)))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getMessageCaps());
        }
        if (userSettingOmaInput2.getProductSelection() instanceof Optional3.Present) {
            jsonWriter2.name("productselection");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ProductSelectionInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getProductSelection());
        }
        if (userSettingOmaInput2.getSavedArticleTooltip() instanceof Optional3.Present) {
            jsonWriter2.name("savedarticletooltip");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(SavedArticleTooltipInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getSavedArticleTooltip());
        }
        if (userSettingOmaInput2.getShareLinkTooltipApp() instanceof Optional3.Present) {
            jsonWriter2.name("sharelinktooltipapp");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ShareLinkTooltipAppInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getShareLinkTooltipApp());
        }
        if (userSettingOmaInput2.getShareLinkTooltipWeb() instanceof Optional3.Present) {
            jsonWriter2.name("sharelinktooltipweb");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ShareLinkTooltipWebInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getShareLinkTooltipWeb());
        }
        if (userSettingOmaInput2.getStickyGiftTestWeb() instanceof Optional3.Present) {
            jsonWriter2.name("stickygifttestweb");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(StickyGiftTestWebInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getStickyGiftTestWeb());
        }
        if (userSettingOmaInput2.getStoryBlock() instanceof Optional3.Present) {
            jsonWriter2.name("storyblock");
            // storyblock is written with InputTypeAdapter.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(InputTypeAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getStoryBlock());
        }
        if (userSettingOmaInput2.getSynthVoiceTestWeb() instanceof Optional3.Present) {
            jsonWriter2.name("synthvoicetestweb");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(SynthVoiceTestWebInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getSynthVoiceTestWeb());
        }
        if (userSettingOmaInput2.getTargetedNewsletterSignup() instanceof Optional3.Present) {
            jsonWriter2.name("targetednewslettersignup");
            // targetednewslettersignup uses UnsupportedJsonAdapter.instance, the only adapter here
            // reached through a lowercase instance field.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(UnsupportedJsonAdapter.instance, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getTargetedNewsletterSignup());
        }
        if (userSettingOmaInput2.getTrustModule() instanceof Optional3.Present) {
            jsonWriter2.name("trustmodule");
            // Like messagecaps, trustmodule adds toFlowAdapter, and its element adapter is
            // InputOnlyAdapter.
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.objectAdapter(InputOnlyAdapter.INSTANCE, false, 1, null)))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getTrustModule());
        }
        if (userSettingOmaInput2.getViewedLivePosts() instanceof Optional3.Present) {
            jsonWriter2.name("viewedliveposts");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ViewedLivePostsInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getViewedLivePosts());
        }
        if (userSettingOmaInput2.getWelcomeBannerGames() instanceof Optional3.Present) {
            jsonWriter2.name("welcomebannergames");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(WelcomeBannerGamesInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getWelcomeBannerGames());
        }
        if (userSettingOmaInput2.getWelcomeBannerRegi() instanceof Optional3.Present) {
            jsonWriter2.name("welcomebannerregi");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(WelcomeBannerRegiInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getWelcomeBannerRegi());
        }
        if (userSettingOmaInput2.getYourPlacesGlobalUpdate() instanceof Optional3.Present) {
            jsonWriter2.name("yourplacesglobalupdate");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(YourPlacesGlobalUpdateInputAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, (Optional3.Present) userSettingOmaInput2.getYourPlacesGlobalUpdate());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, sb5 customScalarAdapters, Object obj) {
        // The cast throws for any object that is not a UserSettingOmaInput2, and a null argument
        // then fails the null check in writeModules.
        writeModules(jsonWriter2, customScalarAdapters, (UserSettingOmaInput2) obj);
    }
}
