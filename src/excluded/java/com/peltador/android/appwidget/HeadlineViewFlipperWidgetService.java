/*
 * Supplies the RemoteViews for a headline flipper app widget from the shared article repository.
 * The service creates one factory per request, and that factory registers a data observer in
 * onCreate and removes it in onDestroy. Repository changes and finished image loads both ask
 * AppWidgetManager to refresh the flipper, so the widget host calls onDataSetChanged and the
 * article list is read again. getViewAt then builds one view per cached article, with an image
 * click that opens the article through a proxy activity placed above the main activity.
 */
package com.peltador.android.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.peltador.android.ArticleActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.TaskStackBuilderProxyActivity;
import com.peltador.android.appwidget.article.ArticleRepository;
import com.peltador.android.appwidget.article.ArticleSummary;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.List;

public class HeadlineViewFlipperWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context is passed because the factory casts it to the app's Application
        // subclass to reach the repository, and a service context would fail that cast.
        return new HeadlineRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    /**
     * The articles list starts empty and is replaced only in onDataSetChanged, so getCount,
     * getViewAt and getItemId all work from the last list that was read.
     */
    static class HeadlineRemoteViewsFactory implements RemoteViewsFactory {
        private final DataSetObserver dataObserver;
        /**
         * Passed to the decorator for every row; only a loaded bitmap reacts, by asking for a
         * refresh so the rebuilt row shows the image.
         */
        private final Target imageCallback;
        private Context context;
        private ArticleRepository articleRepository;
        private List<ArticleSummary> articles;
        private int appWidgetId;
        private HeadlineWidgetDecorator widgetDecorator;

        public HeadlineRemoteViewsFactory(Context context, Intent intent) {
            dataObserver = new DataSetObserver() {

                @Override
                public void onChanged() {
                    notifyWidgetDataChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyWidgetDataChanged();
                }
            };
            imageCallback = new Target() {
                @Override
                public void d(Drawable drawable) {
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    notifyWidgetDataChanged();
                }

                @Override
                public void e(Drawable drawable) {
                }
            };
            this.context = context;
            widgetDecorator = new HeadlineWidgetDecorator(context);
            articles = Collections.emptyList();
            // Without the extra the id becomes INVALID_APPWIDGET_ID, and later refresh requests
            // then target that invalid id.
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            articleRepository = ((NYTApplication) context).getComponent().getArticleRepository();
        }

        @Override
        public void onCreate() {
            // Paired with unregisterObserver in onDestroy; the observer only triggers a refresh,
            // and the list itself is read later in onDataSetChanged.
            articleRepository.registerObserver(dataObserver);
        }

        @Override
        public void onDataSetChanged() {
            // Runs after a refresh request and swaps the whole cached list in one assignment.
            articles = articleRepository.getArticles();
        }

        @Override
        public void onDestroy() {
            articleRepository.unregisterObserver(dataObserver);
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // A position past the end of the cached list gets the empty layout instead of an
            // IndexOutOfBoundsException.
            if (position >= articles.size()) {
                return getLoadingView();
            }
            ArticleSummary article = articles.get(position);

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.view_appwidget_headline);
            widgetDecorator.decorate(rv, article, imageCallback);
            Intent mainActivityIntent = new Intent(context, MainActivity.class);
            // The image click carries a proxy intent that wraps the main activity intent and an
            // article intent for this section and id, with page streaming off and the widget
            // launch flag set.
            rv.setOnClickFillInIntent(R.id.widget_content_image, TaskStackBuilderProxyActivity.createProxyIntent(mainActivityIntent, ArticleActivity.newIntent(context, article.getSectionName(), article.getId()).putExtra("com.peltador.android.extra.PAGE_STREAM", false).putExtra("LAUNCH_SOURCE_WIDGET", true)));
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(context.getPackageName(), R.layout.view_appwidget_empty);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // -1 matches the loading view that getViewAt returns for the same out-of-range
            // positions.
            if (position >= articles.size()) {
                return -1;
            }
            return articles.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            // Backed by the article ids from getItemId, so a position keeps its identity across
            // refreshes.
            return true;
        }

        /**
         * Addresses only this widget's flipper view, and the host answers by calling
         * onDataSetChanged.
         */
        private void notifyWidgetDataChanged() {
            AppWidgetManager.getInstance(context).
                    notifyAppWidgetViewDataChanged(
                            appWidgetId,
                            R.id.widget_viewflipper);
        }
    }
}
