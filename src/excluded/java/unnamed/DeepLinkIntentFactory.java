/*
 * Builds Android Intents for deep-link targets: articles, media, audio assets, sections,
 * notifications, players, previews, login, subscribe and landing screens. Most methods null-check
 * their arguments with getClass(), which throws NullPointerException on null. They then delegate
 * to the static IntentFactory2 or MediaIntentFactory instances, or to the injected
 * SubscribeIntentFactory and AudioIntentFactory. The SubauthClient chooses between the two player
 * intents and drives the suspend login flow together with the stored CoroutineScope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltador.android.api.cms.AssetUtils;
import com.peltador.android.navigation.factory.LoginActivityIntentFactory;
import com.peltador.android.subauth.util.RegiInterface;
import com.peltador.android.paywall.CampaignCodeSource;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkIntentFactory implements PuzzleCache {
    public final SubscribeIntentFactory intents;
    public final AudioIntentFactory audioIntents;
    public final SubauthClient subauthClient;
    public final CoroutineScope scope;

    public DeepLinkIntentFactory(SubscribeIntentFactory intents, AudioIntentFactory audioIntents, SubauthClient subauthClient, CoroutineScope scope) {
        intents.getClass();
        audioIntents.getClass();
        subauthClient.getClass();
        scope.getClass();
        this.intents = intents;
        this.audioIntents = audioIntents;
        this.subauthClient = subauthClient;
        this.scope = scope;
    }

    @Override
    public Intent articleIntent(Context context, String articleId, String sectionId, boolean z, boolean z2, String str) {
        context.getClass();
        articleId.getClass();
        sectionId.getClass();
        // Mask 32 sets bit 5, which marks the sixth argument (the null) as defaulted, so the
        // callee's own default is used there. The trailing null fills the handler slot.
        return ArticleIntentFactory.createArticleIntent$default(IntentFactory2.INSTANCE, context, articleId, sectionId, z, z2, null, str, 32, null);
    }

    @Override
    public Intent mediaIntent(Context context, String articleId, String sectionId) {
        context.getClass();
        articleId.getClass();
        sectionId.getClass();
        return audioIntents.createArticleIntent(context, articleId, sectionId);
    }

    @Override
    public Object sectionIntent(Context context, String filePath, String url, CoroutineContinuation continuation) {
        // Unlike the other methods, this one makes no null checks and ignores the continuation.
        return SectionIntents.createSectionIntent(context, filePath, url);
    }

    @Override
    public Intent notificationsIntent(Context context, String articleId, String sectionId) {
        context.getClass();
        articleId.getClass();
        sectionId.getClass();
        // articleId and sectionId are only null-checked. The target comes entirely from the
        // notifications_deep_link string resource, opened with ACTION_VIEW.
        String string = context.getResources().getString(AppStrings.notifications_deep_link);
        string.getClass();
        Uri parse = Uri.parse(string);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        return intent;
    }

    @Override
    public Intent audioIntent(Context context, long assetId, String articleId, String sectionId, boolean z) {
        context.getClass();
        sectionId.getClass();
        // The asset URI is built from assetId with the "audio" kind. articleId is neither checked
        // nor passed on, and null goes in as the third argument.
        return audioIntents.createAssetIntent(context, AssetUtils.generateUri(assetId, "audio"), null, sectionId, z);
    }

    @Override
    public Intent destinationIntent(Context context, String str, String str2, boolean z, boolean z2) {
        context.getClass();
        str.getClass();
        str2.getClass();
        IntentFactory2 intentFactory = IntentFactory2.INSTANCE;
        return intentFactory.createIntent(context, str, str2, z, z2);
    }

    @Override
    public Intent playerIntent(Context context, String str, String articleId, String sectionId, boolean z, boolean z2, long j, String str2) {
        context.getClass();
        articleId.getClass();
        sectionId.getClass();
        // With an active subauth client, createIntentAt also receives j; otherwise createIntent is
        // used without it. sectionId, z2 and str2 are never passed on.
        if (!this.subauthClient.isActive()) {
            MediaIntentFactory mediaIntents = MediaIntentFactory.INSTANCE;
            return mediaIntents.createIntent(context, str, articleId, z);
        }
        MediaIntentFactory mediaIntents2 = MediaIntentFactory.INSTANCE;
        return mediaIntents2.createIntentAt(context, str, articleId, j, z);
    }

    @Override
    public Intent previewArticleIntent(Context context, String articleId, String sectionId, boolean z, String str) {
        context.getClass();
        articleId.getClass();
        sectionId.getClass();

        IntentFactory2 factory = IntentFactory2.INSTANCE;
        // The preview flag comes from SectionIds.isPreview(sectionId) and goes where articleIntent
        // passes z; mask 32 again defaults the sixth argument.
        boolean isPreviewSectionId = SectionIds.isPreview(sectionId);
        return ArticleIntentFactory.createArticleIntent$default(factory, context, articleId, sectionId, isPreviewSectionId, z, null, str, 32, null);
    }

    @Override
    public Object loginIntent(Context context, String deepLinkData, CoroutineContinuation continuation) {
        // When invoked, the lambda opens login through audioIntents.showLogin with the same
        // context.
        return LoginActivityIntentFactory.forLoginDeepLink(this.subauthClient, context, deepLinkData, this.scope, () -> showLoginFlow$lambda$0(this, context), continuation);
    }

    @Override
    public Intent subscribeIntent(Context context, String str, String str2) {
        context.getClass();
        str.getClass();
        str2.getClass();
        // Both StringsKt checks must pass before the StringsKt.M0 result for "/subscribe/" is
        // computed again and passed as the fourth argument. If either check fails, mask 8 (bit 3)
        // defaults that argument instead.
        if (StringsKt.e0(str, "/", false, 2, null) && StringsKt.M0(str, "/subscribe/").length() > 0) {
            String string2 = StringsKt.M0(str, "/subscribe/");
            return this.intents.createSubscribeIntent(CampaignCodeSource.SUBSCRIBE, RegiInterface.LINK_DL_SUBSCRIBE, str2, string2);
        }
        return SubscribeIntentFactory.createSubscribeIntent$default(this.intents, CampaignCodeSource.SUBSCRIBE, RegiInterface.LINK_DL_SUBSCRIBE, str2, null, 8, null);
    }

    @Override
    public Intent landingIntent(Context context, String source) {
        context.getClass();
        source.getClass();
        // Both arguments are only null-checked; the intent comes from createDefaultIntent alone.
        return this.intents.createDefaultIntent();
    }

    /**
     * Returns Unit so the method can back a Kotlin function type that returns Unit.
     */
    public static Unit showLoginFlow$lambda$0(DeepLinkIntentFactory deepLinkIntentFactory, Context context) {
        deepLinkIntentFactory.audioIntents.showLogin(context, null);
        return Unit.INSTANCE;
    }
}
