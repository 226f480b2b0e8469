/*
 * Serializes a UserSettingOmaInput2 into GraphQL input JSON for Apollo; it only writes, and
 * reading throws. toJson casts its Object argument and hands it to writeModules, which checks each
 * of the 25 optional fields in turn and writes a key only for Optional.Present values. Each value
 * goes through PresentAdapter, which unwraps the Present, then NullableAdapter, which lets
 * Present(null) come out as JSON null, then ObjectAdapter around the field's own input adapter;
 * two fields add a ListAdapter. Keys are emitted in the fixed, alphabetical order of the checks.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ModulesJsonAdapter implements Adapter {

    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final ModulesJsonAdapter INSTANCE = new ModulesJsonAdapter();

    @Override
    public UserSettingOmaInput2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        throw new IllegalStateException("Input type used in output position".toString());
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the writer must
     * already be inside an open object, for example through an ObjectAdapter. Each getter is
     * called twice: once for the instanceof test and once for the cast. Example: if only
     * getBottomSheet() returns Optional.Present(null) and every other getter returns
     * Optional.Absent, the output is just the pair bottomsheet: null.
     */
    public void writeModules(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, UserSettingOmaInput2 userSettingOmaInput2) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        userSettingOmaInput2.getClass();
        // A field that is Absent is skipped entirely, so the JSON has no key at all, which differs
        // from Present(null), where the key is written with a null value.
        if (userSettingOmaInput2.getAccountMastheadUserModal() instanceof Optional.Present) {
            // Keys are the getter names lowercased with no separators; the string, not the getter,
            // decides the JSON name.
            jsonWriter2.name("accountmastheadusermodal");
            // The adapter chain is built anew on each call; the same PresentAdapter,
            // NullableAdapter, ObjectAdapter nesting repeats for all single-object fields below,
            // only the inner input adapter changes.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(AccountMastheadUserModalInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getAccountMastheadUserModal());
        }
        if (userSettingOmaInput2.getBottomSheet() instanceof Optional.Present) {
            jsonWriter2.name("bottomsheet");
            // Same pattern with BottomSheetInputAdapter; a non-null value is written as a nested
            // object, since ObjectAdapter opens and closes it around the inner adapter.
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(BottomSheetInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getBottomSheet());
        }
        if (userSettingOmaInput2.getCookShareLinkTooltipWeb() instanceof Optional.Present) {
            jsonWriter2.name("cooksharelinktooltipweb");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(CookShareLinkTooltipWebInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getCookShareLinkTooltipWeb());
        }
        // The two disrupter keys are separate fields with separate adapters; setting one leaves
        // the other out of the JSON.
        if (userSettingOmaInput2.getDisrupterReadInAppDock() instanceof Optional.Present) {
            jsonWriter2.name("disrupterreadinappdock");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(DisrupterReadInAppDockInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getDisrupterReadInAppDock());
        }
        if (userSettingOmaInput2.getDisrupterReadInAppViews() instanceof Optional.Present) {
            jsonWriter2.name("disrupterreadinappviews");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(DisrupterReadInAppViewsInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getDisrupterReadInAppViews());
        }
        // This field is written through InputOnlyJsonAdapter rather than an adapter named after
        // the field.
        if (userSettingOmaInput2.getEmailSignupDock() instanceof Optional.Present) {
            jsonWriter2.name("emailsignupdock");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(InputOnlyJsonAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getEmailSignupDock());
        }
        if (userSettingOmaInput2.getGamesPreferences() instanceof Optional.Present) {
            jsonWriter2.name("gamespreferences");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(GamesPreferencesInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getGamesPreferences());
        }
        // getstartedlater and getstartednow are independent; both may be present and both are
        // written, later first.
        if (userSettingOmaInput2.getGetStartedLater() instanceof Optional.Present) {
            jsonWriter2.name("getstartedlater");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(GetStartedLaterInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getGetStartedLater());
        }
        if (userSettingOmaInput2.getGetStartedNow() instanceof Optional.Present) {
            jsonWriter2.name("getstartednow");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(GetStartedNowInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getGetStartedNow());
        }
        // liveonboardingblock is written through UnsupportedInputJsonAdapter; what ends up in the
        // JSON is decided by that adapter.
        if (userSettingOmaInput2.getLiveOnboardingBlock() instanceof Optional.Present) {
            jsonWriter2.name("liveonboardingblock");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(UnsupportedInputJsonAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getLiveOnboardingBlock());
        }
        if (userSettingOmaInput2.getMastheadUserModalAppDownload() instanceof Optional.Present) {
            jsonWriter2.name("mastheadusermodalappdownload");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(MastheadUserModalAppDownloadInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getMastheadUserModalAppDownload());
        }
        // A list field: NullableAdapter sits outside ListAdapter, so Present(null) writes null for
        // the whole list, while each element goes straight to ObjectAdapter with no element-level
        // nullable wrapper. Example: Present of a two-item list writes messagecaps followed by a
        // JSON array of two objects.
        if (userSettingOmaInput2.getMessageCaps() instanceof Optional.Present) {
            jsonWriter2.name("messagecaps");
            new PresentAdapter(new NullableAdapter(new ListAdapter(new ObjectAdapter(MessageCapsInputAdapter.INSTANCE, false)))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getMessageCaps());
        }
        if (userSettingOmaInput2.getProductSelection() instanceof Optional.Present) {
            jsonWriter2.name("productselection");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(ProductSelectionInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getProductSelection());
        }
        if (userSettingOmaInput2.getSavedArticleTooltip() instanceof Optional.Present) {
            jsonWriter2.name("savedarticletooltip");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SavedArticleTooltipInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getSavedArticleTooltip());
        }
        // sharelinktooltipapp and sharelinktooltipweb are separate keys with separate adapters,
        // written app first.
        if (userSettingOmaInput2.getShareLinkTooltipApp() instanceof Optional.Present) {
            jsonWriter2.name("sharelinktooltipapp");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(ShareLinkTooltipAppInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getShareLinkTooltipApp());
        }
        if (userSettingOmaInput2.getShareLinkTooltipWeb() instanceof Optional.Present) {
            jsonWriter2.name("sharelinktooltipweb");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(ShareLinkTooltipWebInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getShareLinkTooltipWeb());
        }
        if (userSettingOmaInput2.getStickyGiftTestWeb() instanceof Optional.Present) {
            jsonWriter2.name("stickygifttestweb");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(StickyGiftTestWebInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getStickyGiftTestWeb());
        }
        // storyblock's inner adapter is InputTypeAdapter; the wrapping is the same as for the
        // other single-object fields.
        if (userSettingOmaInput2.getStoryBlock() instanceof Optional.Present) {
            jsonWriter2.name("storyblock");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(InputTypeAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getStoryBlock());
        }
        if (userSettingOmaInput2.getSynthVoiceTestWeb() instanceof Optional.Present) {
            jsonWriter2.name("synthvoicetestweb");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(SynthVoiceTestWebInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getSynthVoiceTestWeb());
        }
        // This one takes UnsupportedJsonAdapter.instance, a lowercase static field, unlike the
        // INSTANCE used elsewhere.
        if (userSettingOmaInput2.getTargetedNewsletterSignup() instanceof Optional.Present) {
            jsonWriter2.name("targetednewslettersignup");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(UnsupportedJsonAdapter.instance, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getTargetedNewsletterSignup());
        }
        // Second list field, shaped like messagecaps: a null list writes null, and elements go
        // through ObjectAdapter around InputOnlyAdapter.
        if (userSettingOmaInput2.getTrustModule() instanceof Optional.Present) {
            jsonWriter2.name("trustmodule");
            new PresentAdapter(new NullableAdapter(new ListAdapter(new ObjectAdapter(InputOnlyAdapter.INSTANCE, false)))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getTrustModule());
        }
        if (userSettingOmaInput2.getViewedLivePosts() instanceof Optional.Present) {
            jsonWriter2.name("viewedliveposts");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(ViewedLivePostsInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getViewedLivePosts());
        }
        if (userSettingOmaInput2.getWelcomeBannerGames() instanceof Optional.Present) {
            jsonWriter2.name("welcomebannergames");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(WelcomeBannerGamesInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getWelcomeBannerGames());
        }
        if (userSettingOmaInput2.getWelcomeBannerRegi() instanceof Optional.Present) {
            jsonWriter2.name("welcomebannerregi");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(WelcomeBannerRegiInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getWelcomeBannerRegi());
        }
        // Last check; after it the method returns without closing any object, leaving that to the
        // caller.
        if (userSettingOmaInput2.getYourPlacesGlobalUpdate() instanceof Optional.Present) {
            jsonWriter2.name("yourplacesglobalupdate");
            new PresentAdapter(new NullableAdapter(new ObjectAdapter(YourPlacesGlobalUpdateInputAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, (Optional.Present) userSettingOmaInput2.getYourPlacesGlobalUpdate());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeModules(jsonWriter2, customScalarAdapters, (UserSettingOmaInput2) obj);
    }
}
