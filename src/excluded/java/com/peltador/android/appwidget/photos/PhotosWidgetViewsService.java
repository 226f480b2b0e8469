/*
 * Injects its dependencies when the service is created, then builds a new PhotosRemoteViewsFactory
 * for each view-factory request. Each factory gets the injected objects and the widget id taken
 * from the requesting intent.
 */
package com.peltador.android.appwidget.photos;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.peltador.android.NYTApplication;
import com.peltador.android.utils.TimeStampUtil;

import javax.inject.Inject;

public class PhotosWidgetViewsService extends RemoteViewsService {
    @Inject
    PhotosDataStore photosDataStore;

    @Inject
    Application application;

    @Inject
    TimeStampUtil timeStampUtil;

    @Inject
    PhotoWidgetUpdater presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any factory request, so the fields are filled when
        // onGetViewFactory reads them.
        NYTApplication.from(this).getAppComponent().inject(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The widget id falls back to 0 when the intent carries no EXTRA_APPWIDGET_ID.
        return new PhotosRemoteViewsFactory(
                application,
                photosDataStore,
                timeStampUtil,
                intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0),
                presenter);
    }
}
