/*
 * Turns app actions into named analytics events and sends each one to three destinations: a
 * Localytics session, the AnalyticsManager singleton and an HttpHelper sink. Each public report
 * method builds an AnalyticsEvent with chained with/put calls, then hands a fixed event name and
 * the event to dispatchReport, which opens the Localytics session lazily and tags the event with
 * the subscriber group from currentTags. The one instance comes from getInstance, while the
 * Localytics session and the widget tracker are static, shared, and created on first need by
 * openLocalyticsSession and ensureWidgetTracker. Save, unsave, movie-start and slideshow reports
 * also update the widget tracker once it exists, and widget reports wrap their event in
 * startSession and flushSession. The nested enums and label helpers supply the fixed strings
 * placed in event attributes.
 */
package com.peltador.android.util;

import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.comments.CommentFilter;
import com.peltador.android.activity.widget.NYTWidgetModel;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Asset.AssetType;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.SaveOrigin;
import com.peltador.android.persistence.SearchSection;
import com.peltador.android.persistence.Section;
import com.peltador.android.purchaser.amazon.AmazonPurchaser;

import java.util.List;

/**
 * The constructor is private, so every caller shares the single object from getInstance, while the
 * session and tracker fields below are static and outlive it.
 */
public class ReportFacade {

    // Widget Stats
    private static WidgetTracker widgetTracker = null;

    /**
     * Null until openLocalyticsSession first runs. endSession and flushSession check it for null
     * and do nothing without it, while dispatchReport creates it first when it is missing.
     */
    private static com.localytics.android.LocalyticsSession analyticsSession;

    /**
     * currentTags picks exactly one of these three single-element lists for every open, close and
     * tagEvent call on the Localytics session. Being immutable, the same list object can be
     * returned on every call.
     */
    private final static List<String> subscribedUserTags = ImmutableList.of("Subscribed User");
    private final static List<String> unsubscribedUserTags = ImmutableList.of("Unsubscribed User");
    private final static List<String> anonymousSubscribedUserTags = ImmutableList.of("Anonymously Subscribed User");

    /**
     * Set once by getInstance and never cleared, so the object and its final fields live for the
     * rest of the process.
     */
    private static ReportFacade instance = null;
    private final AnalyticsManager analyticsManager;
    private final AmazonPurchaser amazonPurchaser;

    /**
     * Third destination of every dispatched event, after the Localytics session and
     * analyticsManager.
     */
    private HttpHelper eventSink = null;

    /**
     * Builds the purchaser from the application context; openLocalyticsSession later asks it
     * isAmazonDevice() to choose which Localytics key resource to read.
     */
    private ReportFacade() {
        amazonPurchaser = new AmazonPurchaser(AppConfig.getInstance().getContext());
        analyticsManager = AnalyticsManager.getInstance();
        eventSink = new HttpHelper();
    }

    /**
     * Synchronized so concurrent first calls build only one instance. The constructor reads
     * AppConfig.getInstance().getContext(), so the first call has to come after that is set.
     */
    public static synchronized ReportFacade getInstance() {
        if (instance == null) {
            instance = new ReportFacade();
        }
        return instance;
    }



    // -------- Events --------

    public void reportSavedArticle(Section section, AssetPreview article, ReferringSource referringSource, SaveOrigin saveOrigin){
        // SavedFrom is put as null when no save origin is given, rather than being left out of the
        // event.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withValue(article.getCmsId())
                .withSectionFront(section)
                .withValue(article.getUrl())
                .withReferringSource(referringSource)
                .withAccessLevel()
                .withUserState()
                .put("SavedFrom", (saveOrigin != null) ? saveOrigin.getName() : null);

        dispatchReport("Article", event);
        // Runs after dispatch. The article URL, not the CMS id, keys the widget tracker entry, and
        // the section decides whether the entry is marked saved or unsaved.
        updateSavedState(section, article.getUrl());
    }

    /**
     * Does nothing until ensureWidgetTracker has created the tracker, so saves reported before any
     * startSession leave no widget state. A saved section marks the key saved; any other section
     * marks it unsaved.
     */
    private void updateSavedState(Section section, String url){
        if(widgetTracker != null){
            if(section.isSavedSection()){
                widgetTracker.markSaved(url);
            } else {
                widgetTracker.markUnsaved(url);
            }
        }
    }

    public void reportDeviceClockChanged() {
        // Carries no attributes; only the event name and the current subscriber tags are sent.
        AnalyticsEvent event = AnalyticsEvent.create();

        dispatchReport("Device Clock Changed", event);
    }

    public void reportSectionListOpened() {
        // Reported as a Section view of a freshly built SearchSection with the referral source
        // "Section List".
        reportSectionViewed(new SearchSection(), "Section List");
    }

    public void reportSearchSectionOpened() {
        // Goes out as an "Article To Section Front Navigation" event for a freshly built
        // SearchSection.
        reportArticleNavigation(new SearchSection());
    }

    public void reportArticleSaved(String sectionName, int totalSavedArticleCount, String cmsId,
                                   ACTION_SOURCE source) {
        // dispatchArticleSave adds Favorites Count only for values of zero or more, so a negative
        // count passed here would drop that attribute just as an unsave does.
        dispatchArticleSave(sectionName, totalSavedArticleCount, cmsId, true, source);
        // The tracker is told by CMS id after the event is sent; skipped while no tracker has been
        // created yet.
        if (widgetTracker != null) {
            widgetTracker.onArticleSaved(cmsId);
        }
    }

    public void reportArticleUnsaved(String sectionName, String cmsId, ACTION_SOURCE source) {
        // -1 is the marker that keeps Favorites Count out of the unsave event.
        dispatchArticleSave(sectionName, -1, cmsId, false, source);
        if (widgetTracker != null) {
            widgetTracker.onArticleUnsaved(cmsId);
        }
    }

    /**
     * Shared by save and unsave; add picks the event name and nothing else about the event.
     */
    private void dispatchArticleSave(String sectionName, int totalSavedArticleCount, String cmsId,
                                     boolean add, ACTION_SOURCE source) {
        // An empty section name becomes the literal "empty" so the category is never blank; a null
        // name throws NullPointerException here before any event is built.
        if (sectionName.length() == 0) {
            sectionName = "empty";
        }
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withCategory(sectionName)
                .withValue(cmsId)
                .put("Action Source", actionSourceLabel(source));
        // Example: saving with a total of 12 adds Favorites Count "12"; unsaving passes -1, so the
        // attribute is absent.
        if (totalSavedArticleCount >= 0) {
            event.put("Favorites Count", String.valueOf(totalSavedArticleCount));
        }

        dispatchReport(add ? "Article Saved" : "Article UnSaved", event);
    }

    public void reportVoiceoverPlay(String cmsId, String section,
                                    PLAY_METHOD playMethod, VOICEOVER_SOURCE source,
                                    int totalArticles) {
        // Numbers go out as text, so totalArticles 5 becomes "5". playMethod and source pass
        // through switch-based label helpers, so a null for either throws NullPointerException
        // before dispatch.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withCategory(section)
                .withValue(cmsId)
                .put("Play Method", playMethodLabel(playMethod))
                .put("Voiceover Action Source", voiceoverSourceLabel(source))
                .put("Total Articles", String.valueOf(totalArticles));

        dispatchReport("Voiceover Play", event);
    }

    public void reportVoiceoverRemoved(String cmsId, String section, VOICEOVER_SOURCE source) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withCategory(section)
                .withValue(cmsId)
                .put("Voiceover Action Source", voiceoverSourceLabel(source));

        dispatchReport("Voiceover Article Removed from playlist", event);
    }

    public void reportVoiceoverMoved(String cmsId, String section, int origPos,
                                     int newPos) {
        // Both positions are sent as given, with no check on range or that they differ.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withCategory(section)
                .withValue(cmsId)
                .put("Original Position", String.valueOf(origPos))
                .put("New Position", String.valueOf(newPos));

        dispatchReport("Voiceover Article Moved", event);
    }

    public void reportAssetShared(String method, String title, AssetType assetType, String section, ACTION_SOURCE actionSource) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withCategory(section)
                .withValue(title)
                .put("Method", method)
                .put("Action Source", actionSourceLabel(actionSource));
        // Default name for any asset type that is neither video nor slideshow. Video is tested
        // first, so a type that both checks accept is reported as a video.
        String key = "Shared Article";
        if (Asset.isVideo(assetType)) {
            key = "Shared Video";
        } else if (Asset.isSlideshow(assetType)) {
            key = "Shared Slideshow";
        }
        dispatchReport(key, event);
    }

    public void reportArticleNavigation(Section section, NavigationDirection navigationDirection) {
        // navigationDirectionLabel switches on the direction, so a null direction throws
        // NullPointerException before dispatch.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .put("Navigation Direction", navigationDirectionLabel(navigationDirection));

        dispatchReport("Article To Article Navigation", event);
    }

    public void reportArticleNavigation(Section section) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section);

        dispatchReport("Article To Section Front Navigation", event);
    }

    public void reportExternalUrlOpened(String url) {
        // The URL is stored as the title, not the value, unlike most other reports here.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withTitle(url);

        dispatchReport("External URL Opened", event);
    }

    public void reportNightModeChanged() {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withUserState();

        dispatchReport("Night Mode Setting Changed", event);
    }

    public void reportSectionFavorited(int totalFavoritesCount, Section section) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withSection(section)
                .put("Favorites Count", String.valueOf(totalFavoritesCount));

        dispatchReport("Favorited: Section", event);
    }

    public void reportImageEnlarged(Section section, String url) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withSection(section)
                .withValue(url);

        dispatchReport("Image Enlarged", event);
    }

    public void reportLiveFullscreen(Section section, String articleTitle, String headline,
                                     String description) {
        // Same attributes as reportLiveSectionFront; only the event name tells the two apart.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withSubtitle(headline)
                .withFooter(description)
                .withTitle(articleTitle);

        dispatchReport("Live Interactive Fullscreen", event);
    }

    public void reportLiveSectionFront(Section section, String articleTitle, String headline,
                                       String description) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withSubtitle(headline)
                .withFooter(description)
                .withTitle(articleTitle);

        dispatchReport("Live Interactive Section Front", event);
    }

    public void reportMoviePlaybackFinished(Section section, long assetId, MediaStyle mediaStyle,
                                            String title, int percentPlayed) {
        // percentPlayed goes in as the count, and Video End Reached is "1" only for exactly 100,
        // so 99 and 101 both give "0". The asset id is sent as decimal text.
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Video ID", Long.toString(assetId))
                .withSectionTitle(section)
                .withMediaStyle(mediaStyle)
                .withValue(title)
                .withAccessLevel()
                .withCount(percentPlayed)
                .put("Video End Reached", percentPlayed == 100 ? "1" : "0");

        dispatchReport("Movie Playback Finished", event);
    }

    public void reportMoviePlaybackStarted(Section section, long assetId, MediaStyle mediaStyle,
                                           String title) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Video ID", Long.toString(assetId))
                .withSectionTitle(section)
                .withMediaStyle(mediaStyle)
                .withValue(title)
                .withAccessLevel();

        dispatchReport("Movie Playback Started", event);
        // Runs after dispatch, with the title, not a URL, used as the widget tracker key.
        updateSavedState(section, title);
    }

    public void reportSectionViewed(Section section, String referralSource) {
        // The section is added both as section front and as section name; the referral source is
        // put as passed in, with no mapping to a fixed label.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withSectionFront(section)
                .withSectionName(section)
                .put("Referral Source", referralSource)
                .withUserState();

        dispatchReport("Section", event);
    }

    public void reportSlideshowPlayed(Section section, String title,
                                      MediaStyle mediaStyle, int slideCount) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel()
                .withSection(section)
                .withMediaStyle(mediaStyle)
                .withValue(title)
                .withCount(slideCount);

        dispatchReport("Slideshow Played", event);
        // As in reportMoviePlaybackStarted, the title is the key handed to the widget tracker
        // after dispatch.
        updateSavedState(section, title);
    }

    public void reportSearchResultTapped(String recordName, SEARCH_TYPE localSearch, String searchTerm) {
        // The Search type value comes from the enum's param text; a null type throws
        // NullPointerException on getParam.
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Search type", localSearch.getParam())
                .put("Search term", searchTerm)
                .withValue(recordName);

        dispatchReport("Search result tapped", event);
    }

    public void reportSearchTerm(String query) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Search term", query);

        dispatchReport("Search term", event);
    }

    public void reportCommentsRead(Section section, Asset asset,
                                   CommentFilter commentFilter) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(asset.getUrl())
                .put("Comment Filter", commentFilter.name());

        dispatchReport("Comments Read", event);
    }

    public void reportCommentWritten(Section section, Asset asset, Boolean usedStt, int replyIndex) {
        // usedStt is a boxed Boolean, so a null throws NullPointerException on toString before any
        // event is sent.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(asset.getUrl())
                .put("Speech To Text Used", usedStt.toString());

        // 0 marks a top-level comment; any other value, negative included, is reported as a reply.
        if (replyIndex == 0) {
            dispatchReport("Comment Written", event);
        } else {
            dispatchReport("Comment Reply Written", event);
        }
    }

    public void reportCommentRecommended(Section section, Asset asset) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(asset.getUrl());

        dispatchReport("Comment Recommended", event);
    }

    public void reportCommentShared(Section section, String url) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(url);

        dispatchReport("Comment Shared", event);
    }

    public void reportCommentFlagged(Section section, Asset asset) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(asset.getUrl());

        dispatchReport("Comment Flagged", event);
    }

    public void reportMultiSelect(Section section) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section);

        dispatchReport("Multi Select", event);
    }

    public void reportWidgetInstall(int numberOfTimes, String widgetName, String section, String version) {
        // startSession(true) creates the widget tracker without starting it, opens the Localytics
        // session and starts analyticsManager's session before the event, so this works even when
        // no session was begun earlier.
        startSession(true);

        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Section Name", widgetName)
                .put("Widget Install Count", Integer.toString(numberOfTimes))
                .put("Widget Category", section)
                .put("Widget Version", version);

        dispatchReport("Widget Install", event);

        // Calls upload right after the one event instead of leaving it for endSession.
        flushSession();
    }

    public void reportWidgetSectionChanged(String widgetname, String newSection, int numberOfTimes, String section, String version) {
        startSession(true);

        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Section Name", widgetname + " --> " + newSection)
                .put("Widget Install Count", Integer.toString(numberOfTimes))
                .put("Widget Category", section)
                .put("Widget Version", version);

        dispatchReport("Widget Section Changed", event);

        flushSession();
    }

    public void reportWidgetManualUpdate(String sectionName, int numberOfTimes) {
        // Same start, dispatch and flush sequence as reportWidgetInstall, with only the name and
        // count attributes.
        startSession(true);

        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Section Name", sectionName)
                .put("Widget Install Count", Integer.toString(numberOfTimes));

        dispatchReport("Widget Manual Update", event);

        flushSession();
    }

    public void reportWidgetNextPrevious(String sectionName, String action, String section) {
        // Same start, dispatch and flush sequence as the other widget reports; action is put as
        // passed in.
        startSession(true);

        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Section Name", sectionName)
                .put("Action", action)
                .put("Widget Category", section);

        dispatchReport("Widget Next/Previous Article", event);

        flushSession();
    }

    public void reportWidgetRemoved(int numberOfTimes, String widgetName, String section, String version) {
        // Same attributes and sequence as reportWidgetInstall; only the event name differs.
        startSession(true);

        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Section Name", widgetName)
                .put("Widget Install Count", Integer.toString(numberOfTimes))
                .put("Widget Category", section)
                .put("Widget Version", version);

        dispatchReport("Widget Remove", event);

        flushSession();
    }

    public void reportArticleCard(int cardNumber, CARD_ACTION_TAKEN action, Section section, String title) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(title)
                .put("Action Taken", cardActionLabel(action));

        // cardNumber -1 marks the gateway modal; any other number names the card, so 3 gives
        // "Article Card 3". String.format uses the default locale for the digits.
        dispatchReport((cardNumber == -1) ? "Gateway Modal" : String.format("Article Card %d", cardNumber), event);
    }

    public void reportSubscriptionLandingFromMenu(Section section, String title) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withValue(title);

        // The section is optional here: a null section still reports, just without section
        // attributes.
        if (section != null) {
            event.withSection(section);
        }

        dispatchReport("Subscription: Landing page launched from Options Menu", event);
    }

    public void reportSubscriptionLandingFromBanner(String url) {

        AnalyticsEvent event = AnalyticsEvent.create()
                .withValue(url);

        dispatchReport("Subscription: Landing page launched from Ad Banner", event);
    }

    public void reportGrowl(int growl, Section section, String title) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .withValue(title)
                .put("Growl #", "" + growl);

        dispatchReport("Growl", event);
    }

    public void reportFreeTrialModal(CARD_ACTION_TAKEN action, Section section) {
        // The free trial, marketing and meter modal reports build the same event and differ only
        // in event name.
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .put("Action Taken", cardActionLabel(action));

        dispatchReport("Free Trial Modal", event);
    }

    public void reportMarketingModal(CARD_ACTION_TAKEN action, Section section) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .put("Action Taken", cardActionLabel(action));

        dispatchReport("Marketing Message Modal", event);

    }

    public void reportMeterModal(CARD_ACTION_TAKEN action, Section section) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withSection(section)
                .put("Action Taken", cardActionLabel(action));

        dispatchReport("Meter Announcement Modal", event);
    }

    public void reportHoverFeatureUsed() {
        AnalyticsEvent event = AnalyticsEvent.create();

        dispatchReport("Hover Feature Used", event);
    }

    public void reportAnnotationCreated(String sectionName, String title) {
        // All five annotation reports build the same event through annotationEvent and differ only
        // in the name they dispatch under.
        AnalyticsEvent event = annotationEvent(sectionName, title);

        dispatchReport("Annotation Created", event);
    }

    public void reportAnnotationEdited(String sectionName, String title) {
        AnalyticsEvent event = annotationEvent(sectionName, title);

        dispatchReport("Annotation Edited", event);
    }

    public void reportAnnotationRemoved(String sectionName, String title) {
        AnalyticsEvent event = annotationEvent(sectionName, title);

        dispatchReport("Annotation Removed", event);
    }

    public void reportAnnotationSaved(String sectionName, String title) {
        AnalyticsEvent event = annotationEvent(sectionName, title);

        dispatchReport("Annotation Saved", event);
    }

    public void reportAnnotationViewed(String sectionName, String title) {
        AnalyticsEvent event = annotationEvent(sectionName, title);

        dispatchReport("Annotation Viewed", event);
    }

    public AnalyticsEvent annotationEvent(String sectionName, String title) {
        // Returns the event without dispatching it, so it reaches no destination unless the caller
        // passes it to a report.
        return AnalyticsEvent.create()
                .withAccessLevel()
                .withCategory(sectionName)
                .withValue(title);
    }

    public void reportRichNotificationStart() {
        // No attributes; the event name and the current subscriber tags are all that is sent.
        dispatchReport("Rich Notification App Start", AnalyticsEvent.create());
    }

    public void reportEggFound() {
        dispatchReport("Found Egg", AnalyticsEvent.create());
    }

    public void reportEditionSelected(String actionTaken, String appLaunchSourceString) {
        // Both strings are put as passed in; nothing maps them to fixed labels, unlike the
        // enum-based reports.
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Action Taken", actionTaken)
                .put("Referral Source", appLaunchSourceString);

        dispatchReport("Edition Selection", event);
    }

    public void reportSectionListNavigation(String string) {
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Navigation Type", string);

        dispatchReport("Section List", event);
    }

    public void reportRefreshMenu() {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel();

        dispatchReport("Refresh via Menu", event);
    }

    public void reportRefreshPull() {
        AnalyticsEvent event = AnalyticsEvent.create()
                .withAccessLevel();

        dispatchReport("Refresh via Pull", event);
    }

    public void reportMeteredContent(String getText, String getApi) {
        // getText is stored under URL and getApi as the category.
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("URL", getText)
                .withCategory(getApi);

        dispatchReport("Metered Content", event);

    }

    public void reportPurchaseWithFreeTrial(int getNumOfDays, String getSelectedAsset) {
        // The day count is sent as decimal text, so 7 becomes "7".
        AnalyticsEvent event = AnalyticsEvent.create()
                .put("Days Old", Integer.toString(getNumOfDays))
                .put("Filename", getSelectedAsset);

        dispatchReport("Purchase with Free Trial", event);
    }

    /**
     * Acts only while the static tracker is null: it is fetched once, and start() runs only if
     * that first call passes false. Later calls leave it as is whatever the flag, so a tracker
     * first created by a widget report (true) is not started by a later
     * beginSessionWithoutWidgets.
     */
    private void ensureWidgetTracker(boolean forceStartSession) {
        if (widgetTracker == null) {
            widgetTracker = WidgetTracker.getInstance();
            if (!forceStartSession) {
                widgetTracker.start();
            }
        }
    }

    private void openLocalyticsSession() {
        if (analyticsSession == null) {
            // The key is read from string resources only when the session object is first built:
            // localytics_key_amazon when amazonPurchaser.isAmazonDevice() is true, localytics_key
            // otherwise.
            String key = AppConfig.getInstance().getContext().getString(amazonPurchaser.isAmazonDevice() ? R.string.localytics_key_amazon
                    : R.string.localytics_key);
            analyticsSession = new com.localytics.android.LocalyticsSession(AppConfig.getInstance().getContext(), key);
        }
        // Open and upload run on every call, not just the first, so each begin or startSession
        // reopens the existing session with the tags current at that moment.
        analyticsSession.open(currentTags());
        analyticsSession.upload();
    }

    /**
     * Does nothing until a session object exists, so ending before any begin or report call is a
     * no-op.
     */
    public void endSession() {
        if (analyticsSession != null) {
            analyticsSession.close(currentTags());
            analyticsSession.upload();
        }
    }

    public void beginSession() {
        // Opens Localytics only; unlike startSession it neither touches the widget tracker nor
        // starts analyticsManager's session.
        openLocalyticsSession();
    }

    public void beginSessionWithoutWidgets() {
        // Passes false, so if this call creates the widget tracker, the tracker is also started.
        startSession(false);
    }

    public void startSession(boolean forceStartSession) {
        // Each call runs all three steps; only creating the tracker and the session object is
        // one-time.
        ensureWidgetTracker(forceStartSession);
        openLocalyticsSession();
        analyticsManager.startSession();
    }

    public void flushSession() {
        // Uploads without opening, so before any session exists this does nothing.
        if (analyticsSession != null) {
            analyticsSession.upload();
        }
    }

    // -------- Dispatch --------

    private void dispatchReport(String key, AnalyticsEvent event) {
        // Logs at info level with the event's string form before anything is sent.
        Log.i("ReportFacade", "Reporting Info [" + key + "]: " + event);
        // Opening here also uploads, so the first report works even when no begin call came first.
        if (analyticsSession == null) {
            openLocalyticsSession();
        }
        // The same name and event go to Localytics with the subscriber tags, then
        // analyticsManager, then the HTTP sink; an exception from an earlier destination stops the
        // later ones.
        analyticsSession.tagEvent(key, event.getAttributes(), currentTags());
        analyticsManager.recordEvent(key, event);
        eventSink.send(key, event);
    }

    /**
     * Static and package-visible, so it needs no instance. Example: subscribed, anonymous and not
     * registered gives the anonymous-subscriber list; subscribed and registered gives the
     * subscribed list; not subscribed gives the unsubscribed list whatever the other two flags
     * are.
     */
    static List<String> currentTags() {
        EntitlementsUser user = EntitlementsUser.getInstance();

        return user.isSubscribed()
                ? user.isAnonymous() && !user.isRegistered()
                ? anonymousSubscribedUserTags
                : subscribedUserTags
                : unsubscribedUserTags;
    }

    // -------- Labels --------

    private static String orientationLabel(DeviceOrientation deviceOrientation) {
        // This helper and the four after it return null for constants without a case, while
        // playMethodLabel and the ones after it return an empty string. Every helper switches on
        // its argument, so null throws NullPointerException.
        switch (deviceOrientation) {
            case PORTRAIT:
                return "Portrait";
            case LANDSCAPE:
                return "Landscape";
        }
        return null;
    }

    private static String navigationDirectionLabel(
            NavigationDirection navigationDirection) {
        switch (navigationDirection) {
            case PREVIOUS_ARTICLE:
                return "Previous Article";
            case NEXT_ARTICLE:
                return "Next Article";
            case OTHER_ARTICLE:
                return "Other Article";
        }
        return null;
    }

    private static String percentLabel(int percentPlayed) {
        // Clamps to a readable label: 150 gives "100%", -1 gives "unknown", 42 gives "42%".
        if (percentPlayed >= 100) {
            return "100%";
        }
        if (percentPlayed < 0) {
            return "unknown";
        }
        return percentPlayed + "%";
    }

    private static String referringSourceLabel(ReferringSource referringSource) {
        // Five of the twelve ReferringSource constants, such as UNREPORTED and BACK_BUTTON, have
        // no case and yield null.
        switch (referringSource) {
            case FAVORITE:
                return "Favorite";
            case MORE_IN:
                return "More in";
            case MOST_EMAILED:
                return "More E-Mailed";
            case SECTION_FRONT:
                return "Section Front";
            case TOP_NEWS:
                return "Top News";
            case TOP_NEWS_CLUSTER:
                return "Top News Cluster";
            case WIDGET:
                return "Widget";
        }
        return null;
    }

    private static String sectionTypeLabel(SectionType sectionType) {
        switch (sectionType) {
            case NON_BLOG:
                return "Non-blog";
            case BLOG:
                return "Blog";
        }
        return null;
    }

    private static String mediaStyleLabel(MediaStyle mediaStyle) {
        // UNREPORTED has no case, so it yields null.
        switch (mediaStyle) {
            case INLINE:
                return "Inline";
            case SECTION_INLINE:
                return "Section Inline";
            case VIDEO_SECTION:
                return "Video Section";
        }
        return null;
    }

    private static String playMethodLabel(PLAY_METHOD playMethod) {
        // Every PLAY_METHOD constant has a case, so the empty string is reached only if constants
        // are added.
        switch (playMethod) {
            case PLAY_NOW:
                return "Play Now";
            case ADD_TO_LIST:
                return "Add to playlist";
            case FIRST_ARTICLE_ADDED:
                return "First article added to playlist";
        }
        return "";
    }

    private static String voiceoverSourceLabel(VOICEOVER_SOURCE source) {
        // All three VOICEOVER_SOURCE constants have cases; a new constant without one reports an
        // empty string.
        switch (source) {
            case ARTICLE_FRONT:
                return "Article Front";
            case SECTION_FRONT:
                return "Section Front";
            case PLAYLIST:
                return "Playlist";
        }
        return "";
    }

    private static String actionSourceLabel(ACTION_SOURCE source) {
        // All eight ACTION_SOURCE constants have cases, so the empty string is reached only for a
        // constant added later without one.
        switch (source) {
            case ARTICLE_FRONT:
                return "Article Front";
            case SECTION_FRONT:
                return "Section Front";
            case VIDEO:
                return "Video";
            case SLIDESHOW:
                return "Slideshow";
            case COMMENTS:
                return "Comments";
            case ANNOTATIONS:
                return "Annotations";
            case INTERACTIVE:
                return "Interactive";
            case PROMO:
                return "Promo";

        }
        return "";
    }

    private static String cardActionLabel(CARD_ACTION_TAKEN card) {
        // All seven CARD_ACTION_TAKEN constants have cases; a new constant without one reports an
        // empty string as the Action Taken.
        switch (card) {
            case BACK:
                return "Back";
            case LOGIN:
                return "Log In";
            case READ_THIS_ARTICLE:
                return "Read This Article";
            case SWIPE:
                return "Swipe";
            case TRY_UNLIMITED_ACCESS:
                return "Try Unlimited Access";
            case SEE_MY_OPTIONS:
                return "See My Options";
            case CONTINUE:
                return "Continue";
        }
        return "";
    }

    // -------- Widget Render Type Helper --------

    public String getWidgetRenderType(NYTWidgetModel widgetModel) {
        // MULTI_CELL only when the model asks for multiple cells and the device is a tablet; a
        // phone gets SINGLE_CELL even when the model asks for multiple cells.
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        return widgetModel.shouldRenderMultiCells() && deviceInfo.isTablet() ? WidgetRenderType.MULTI_CELL : WidgetRenderType.SINGLE_CELL;
    }

    // -------- Errors --------

    public void reportException(Exception exception) {
        // Exceptions go to analyticsManager only, not to Localytics or the HTTP sink, and nothing
        // is logged here.
        analyticsManager.recordException(exception);
    }

    // -------- Enums --------

    public enum SlideshowType {
        IN_ARTICLE, STAND_ALONE, UNREPORTED
    }

    public enum ReferringSource {
        FAVORITE, MORE_IN, MOST_EMAILED, SECTION_FRONT, TOP_NEWS, WIDGET, UNREPORTED, TOP_NEWS_CLUSTER, BREAKING_NEWS_ALERT, RICH_NOTIFICATION, CLUSTER_HEADER, BACK_BUTTON
    }

    public enum AppLaunchSource {
        WIDGET, FRESH_START, BREAKING_NEWS, BACKGROUND, RICH_NOTIFICATION
    }


    public static enum DeviceOrientation {
        LANDSCAPE, PORTRAIT, UNREPORTED
    }

    public static enum NavigationDirection {
        PREVIOUS_ARTICLE, NEXT_ARTICLE, OTHER_ARTICLE
    }

    public static enum AUDIO_OUTPUT {
        HEADPHONES, SPEAKERS
    }

    public static enum PLAY_METHOD {
        PLAY_NOW, ADD_TO_LIST, FIRST_ARTICLE_ADDED
    }

    public static enum VOICEOVER_SOURCE {
        SECTION_FRONT, ARTICLE_FRONT, PLAYLIST
    }

    public static enum AccessLevel {
        ANONYMOUS, REGISTERED, SUBSCRIBED, UNREPORTED
    }

    public enum SectionType {
        BLOG, NON_BLOG
    }

    public static enum SharingMethod {
        COPIED_LINK, EMAIL, FACEBOOK, TWITTER, UNREPORTED
    }

    public static enum SharingStatus {
        FAILED, SUCCEEDED, UNREPORTED
    }

    public static enum MediaStyle {
        INLINE, SECTION_INLINE, VIDEO_SECTION, UNREPORTED
    }

    public static enum CARD_ACTION_TAKEN {
        /**
         * cardActionLabel maps each of these to its display text, used as the Action Taken
         * attribute in card and modal reports.
         */
        READ_THIS_ARTICLE, SWIPE, TRY_UNLIMITED_ACCESS, SEE_MY_OPTIONS, BACK, LOGIN, CONTINUE
    }

    public static enum TypeOfSettingUse {
        PUSH_NOTIFICATION_TOGGLE, SIGN_IN_OR_REGISTER, UNREPORTED
    }

    public static enum ACTION_SOURCE {
        SECTION_FRONT, ARTICLE_FRONT,
        SLIDESHOW, VIDEO, COMMENTS,
        /**
         * The trailing comma after PROMO is allowed by Java and adds no constant.
         */
        ANNOTATIONS, INTERACTIVE, PROMO,
    }

    public static enum NIGHT_MODE {
        /**
         * Each constant carries its display text, read through getParam.
         */
        ON("Night Mode On"),
        OFF("Night Mode Off");

        private final String param;

        NIGHT_MODE(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public static enum SEARCH_TYPE {
        /**
         * getParam supplies the Search type attribute in reportSearchResultTapped.
         */
        LOCAL("Local Search"),
        REMOTE("NYTimes.com");

        private final String param;

        SEARCH_TYPE(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

}
