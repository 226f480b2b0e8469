/*
 * Remote-views service behind the list widget. createIntent packs a service type, a widget id and
 * a section into an intent, and onGetViewFactory reads the type back to build an
 * ArticleRemoteViewsFactory.
 */
package com.peltador.android.appwidget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViewsService;

import java.util.Locale;

public class ArticleWidgetService extends RemoteViewsService {

    static Intent createIntent(Context context, int type, int appWidgetId, String appSection) {
        Intent intent = new Intent(context, ArticleWidgetService.class);

        // Type, id and section are also written as path segments of the data URI, so intents for
        // different widgets do not compare equal. For example, type 1, widget 7 and section x give
        // a path ending in /1/7/x.
        Uri data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)).buildUpon()
                        .appendPath(String.format(Locale.getDefault(), "%d", type))
                        .appendPath(String.format(Locale.getDefault(), "%d", appWidgetId))
                        .appendPath(appSection)
                        .build();
        intent.setData(data);
        intent.putExtra("sectionName", appSection);
        intent.putExtra("serviceType", type);
        intent.putExtra("appWidgetId", appWidgetId);
        return intent;
    }


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        int type = intent.getIntExtra("serviceType", -1);
        // Types 1 and 2 both yield the same factory. A missing extra reads as -1 and, like any
        // other value, throws.
        switch (type) {
            case 1:
                  return new ArticleRemoteViewsFactory(getApplicationContext(), intent);

            case 2:
                return new ArticleRemoteViewsFactory(getApplicationContext(), intent);

            default:
                throw new IllegalArgumentException("Invalid service type, please see AppWidgetService.createRemoteAdapterIntent");
        }
    }
}
