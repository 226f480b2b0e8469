/*
 * Drives the list headline widget. On each update it starts an article load for the widget's
 * chosen section, then sets up the list's remote adapter, the refresh button's broadcast and the
 * click template for list rows. A refresh tap comes back through onReceive with a custom action:
 * the widget shows its loading indicator and the list is told its data changed. When the article
 * request reports success or failure, the callback swaps the indicator back for the refresh
 * button. Section choices come from a WidgetDataProvider that is created lazily per receiver
 * instance.
 */
package com.peltador.android.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.TaskStackBuilderProxyActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.appwidget.article.ArticleData;
import com.peltador.android.appwidget.article.ArticleRequestManager;
import com.peltador.android.utils.SectionUtils;

import java.util.List;

import unnamed.Logger;

public class ListAppWidgetProvider extends AppWidgetProvider {

    /**
     * Created on first use by getWidgetDataProvider. It lives only as long as this receiver
     * object.
     */
    private WidgetDataProvider widgetDataProvider;

    /**
     * The widget id is the request code, so each widget gets its own PendingIntent instead of
     * sharing one that FLAG_UPDATE_CURRENT would overwrite.
     */
    protected static PendingIntent buildTaskStackPendingIntent(Context context, int appWidgetId){
        Intent intent = TaskStackBuilderProxyActivity.createIntent(context);
        return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Passes the app's default section to the data provider along with the widget id.
     */
    private String loadWidgetContent(Context context, int id) {
        String defaultSectionName = SectionUtils.getDefaultSection(context);
        return getWidgetDataProvider(context).getSelectedSection(id, defaultSectionName);
    }

    /**
     * Loads articles for the widget's section and hands over a callback bound to this widget id.
     * That callback restores the refresh button when the request finishes, whether it succeeds or
     * fails.
     */
    private void refreshWidget(Context context, int appWidgetId) {
        String section = loadWidgetContent(context, appWidgetId);
        WidgetRequestCallback callback = new WidgetRequestCallback(context, appWidgetId);
        ArticleRequestManager requestManager = getArticleRequestManager(context);
        requestManager.loadArticles(section, callback);
    }

    private ArticleRequestManager getArticleRequestManager(Context context){
        return ((NYTApplication) context.getApplicationContext()).applicationComponent().articleRequestManager();
    }

    private AnalyticsClient getAnalyticsClient(Context context) {
        return ((NYTApplication) context.getApplicationContext()).applicationComponent().analyticsClient();
    }

    /**
     * This check is not synchronized. It relies on receiver callbacks running on the main thread.
     */
    private WidgetDataProvider getWidgetDataProvider(Context context){
        if(widgetDataProvider == null){
            this.widgetDataProvider = new WidgetDataProviderImpl(context);
        }
        return widgetDataProvider;
    }

    /**
     * Keeps the context and widget id so that only this one widget is touched once the request
     * finishes.
     */
    private class WidgetRequestCallback implements ArticleRequestManager.Callback {

        private final int appWidgetId;
        private final Context context;

        WidgetRequestCallback(Context context, int appWidgetId){
            this.appWidgetId = appWidgetId;
            this.context = context;
        }

        /**
         * Hides the spinner and shows the refresh button again. partiallyUpdateAppWidget merges
         * these two visibility changes into the widget's current views, leaving the adapter and
         * click intents set in onUpdate in place.
         */
        private void updateRefreshState() {
            // update the refresh UI state
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_list);
            views.setViewVisibility(R.id.widget_refresh_indicator, View.INVISIBLE);
            views.setViewVisibility(R.id.widget_refresh_button, View.VISIBLE);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
        }

        @Override
        public void onSuccess(String section, List<ArticleData> articles) {
            Logger.info("widget request callback: success %s", section);
            updateRefreshState();
        }

        @Override
        public void onFailure(String section, Throwable exception) {
            Logger.error(exception,"widget request callback: failure %s", section);
            updateRefreshState();
        }
    }

    /**
     * Sends one data-changed notice that covers every list widget of this provider at once.
     */
    private void notifyListDataChanged(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, ListAppWidgetProvider.class));
        // this gets to onDataSetChanged in the ArticleRemoteViewsFactory
        manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
    }

    /**
     * The widget id serves as the request code and is also carried as an extra, so
     * handleRefreshIntent can tell which widget was tapped.
     */
    protected static PendingIntent buildRefreshPendingIntent(Context context, String refreshAction, int appWidgetId) {
        Intent refreshIntent = new Intent(context, ListAppWidgetProvider.class).setAction(refreshAction).putExtra("appWidgetId", appWidgetId);
        return PendingIntent.getBroadcast(context, appWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void handleRefreshIntent(Context context, Intent intent){
        String intentAction = intent.getAction();
        if ("com.peltador.adapterviewflipperwidget.REFRESH".equals(intentAction)) {
            // Defaults to 0 when the extra is absent.
            int appWidgetId = intent.getIntExtra("appWidgetId", 0);
            this.refreshWidget(context, appWidgetId);
            Logger.info("list appwidget onRefresh: %s", appWidgetId);

            // show the loading indicator
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_list);
            views.setViewVisibility(R.id.widget_refresh_indicator, View.VISIBLE);
            views.setViewVisibility(R.id.widget_refresh_button, View.INVISIBLE);

            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Asks the list to reload its rows, while the partial update below shows the spinner.
            manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list);
            manager.partiallyUpdateAppWidget(appWidgetId, views);

            this.getAnalyticsClient(context).trackEvent(AnalyticsEvent.named("Widget Refresh"));
            this.getAnalyticsClient(context).flushEvents();
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intentAction)) {
            // A system update broadcast makes every list widget reload its rows. The base class
            // then runs onUpdate from super.onReceive.
            notifyListDataChanged(context);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int... appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetDataProvider provider = this.getWidgetDataProvider(context);
        for(int id : appWidgetIds){
            provider.removeWidget(id);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        getAnalyticsClient(context).trackEvent(AnalyticsEvent.named("Widget Install").withProperty("Action Taken", "Remove").withProperty("Widget Type", "List"));
        getAnalyticsClient(context).trackWidgetAction("Remove", "List");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getAnalyticsClient(context).trackEvent(AnalyticsEvent.named("Widget Install").withProperty("Action Taken", "Install").withProperty("Widget Type", "List"));
        getAnalyticsClient(context).trackWidgetAction("Install", "List");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Custom actions are handled first. The base class then dispatches the standard widget
        // broadcasts and ignores the refresh action.
        this.handleRefreshIntent(context, intent);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int... appWidgetIds) {
        // Without ids there is nothing to draw, so the base call is skipped as well.
        if (appWidgetIds == null) {
            return;
        }
        for (Integer appWidgetId : appWidgetIds) {
            this.refreshWidget(context, appWidgetId);
            // Reads the section a second time, after refreshWidget has already read it, to tag the
            // service intent.
            String selectedSection = loadWidgetContent(context, appWidgetId);
                // Type 1 selects the ArticleRemoteViewsFactory path in ArticleWidgetService. The
                // section goes into both the data URI and an extra.
                Intent serviceIntent = ArticleWidgetService.createIntent(context, 1, appWidgetId, selectedSection);
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_list);
                views.setRemoteAdapter(R.id.widget_list, serviceIntent);
                // The widget shows widget_empty_view while the adapter has no rows.
                views.setEmptyView(R.id.widget_list, R.id.widget_empty_view);
                // build the pending intent to refresh the widget
                PendingIntent refreshPendingIntent = buildRefreshPendingIntent(context, "com.peltador.adapterviewflipperwidget.REFRESH", appWidgetId);
                views.setOnClickPendingIntent(R.id.widget_refresh_button, refreshPendingIntent);
                // build the pending intent template for clicks on list items
                PendingIntent taskStackPendingIntent = buildTaskStackPendingIntent(context, appWidgetId);
                views.setPendingIntentTemplate(R.id.widget_list, taskStackPendingIntent);
                // update the app widget
                appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
