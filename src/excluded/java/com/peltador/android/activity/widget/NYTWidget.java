/*
 * App widget provider that keeps one stored model per widget id in AppConfig and renders through
 * WidgetUpdater and WidgetUpdateTask. When a single new id arrives, onUpdate creates and saves a
 * model for the default section, starts its service and reports the install. onReceive passes
 * every broadcast to handleAction. handleAction steps the position for next/previous, restarts the
 * services of stored widgets on update broadcasts, and drops the stored model on delete.
 * Exceptions thrown there go to ErrorReporter instead of propagating.
 */
package com.peltador.android.activity.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.peltador.android.AppConfig;
import com.peltador.android.feed.FeedIndex;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.ErrorReporter;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.widget.WidgetHelper;

public class NYTWidget extends AppWidgetProvider {

	private static final String TAG = NYTWidget.class.getSimpleName();

	private final AppConfig widgetStore = AppConfig.getInstance();
	private final ErrorReporter errorReporter = new ErrorReporter();


	private final DeviceInfo deviceInfo = DeviceInfo.getInstance();

	/**
	 * NYTWidgetBig sets this to true before onUpdate. It decides whether new models render
	 * multiple cells and whether they skip the configuration activity.
	 */
	protected boolean renderMultiCells = false;

	public static void refreshWidgets(Context context) {
    WidgetUpdater.updateAll(context);
	}

	public static void startWidgetService(NYTWidgetModel widget, Context context) {
		final Intent serviceIntent = WidgetUpdater.createServiceIntent(widget, context);
		context.startService(serviceIntent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		// Only a single-id update is treated as a possible new install; arrays with several ids,
		// or with none, create nothing here.
		if(appWidgetIds.length == 1) {
			//
			// If the id is not in the store yet, create the model for it.
			//
			int widgetId = appWidgetIds[0];
			NYTWidgetModel existingModel = widgetStore.getWidgetModel(widgetId);
			FeedIndex defaultIndex = FeedIndex.getDefaultFeedIndex();
			if(existingModel == null) {
				NYTWidgetModel newModel = createModel(defaultIndex, widgetId);

				// Models created with renderMultiCells false are flagged so that
				// NYTWidgetConfigurationActivity clears the flag and returns RESULT_OK on its next
				// launch for this id.
				if(!renderMultiCells) {
					newModel.setShouldIgnoreConfigurationActivity(true);
				}
				widgetStore.saveWidgetModel(widgetId, newModel);
        WidgetHelper.setFeedIndex(defaultIndex.getSection().getFeedUri(), defaultIndex);
				startWidgetService(newModel, context);
				// Uses the app-level context from AppConfig, not the context passed to onUpdate.
				refreshDefaultWidgets();

				// report
				int numberWidgetsInstalled = widgetStore.getWidgetModels().size();
				String renderType = ReportFacade.getInstance().getWidgetRenderType(newModel);
				NYTWidgetConfigurationActivity.reportWidget(defaultIndex.getSection().getFeedUri(),
						numberWidgetsInstalled, newModel.getWidgetCategory(), renderType);
			}
		}
	}

	protected void refreshDefaultWidgets() {
		refreshWidgets(AppConfig.getInstance().getContext());
	}

	private NYTWidgetModel createModel(FeedIndex defaultIndex, int widgetId) {
		String feedCode = defaultIndex.getSection().getFeedUri();
		String title = defaultIndex.getSection().getTitle();
		return buildModel(feedCode, title, widgetId);
	}

	private NYTWidgetModel buildModel(String feedCode, String title, int widgetId) {
		NYTWidgetModel model =
				new NYTWidgetModel(feedCode, title, 0, widgetId,
            NYTWidgetConfigurationActivity.getWidgetCategory(widgetId));
		boolean shouldRenderMultiCells = renderMultiCells;
		// The width limit is half the device screen width, e.g. 540 px on a 1080 px screen.
		int maxWidthPx = deviceInfo.getScreenWidth() / 2;
		model.setShouldRenderMultiCells(shouldRenderMultiCells);
		model.setMaxWidthPx(maxWidthPx);
		return model;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, "onReceive: " + intent.getAction());
		// The base class handles the standard widget actions first, so an update broadcast reaches
		// both onUpdate and the update branch of handleAction.
		super.onReceive(context, intent);
		try {
			handleAction(context, intent);
		} catch(Exception e) {
			errorReporter.report(e);
		}
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                        int appWidgetId, Bundle newOptions) {
		// Bundle.getInt returns 0 for any of these size keys that is missing.
		final int appWidgetMinWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
		final int appWidgetMaxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
		final int appWidgetMinHeight =
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
		final int appWidgetMaxHeight =
				newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
		WidgetUpdateTask.onOptionsChanged(appWidgetId, appWidgetMinWidth, appWidgetMaxWidth,
				appWidgetMinHeight, appWidgetMaxHeight);
	}

	/**
	 * Handle the previous/next, update and delete actions here.
	 */
	private void handleAction(Context context, Intent intent) {
		if(intent.getAction().equals("NYTWidget.UPDATE_NEXT")
				|| intent.getAction().equals("NYTWidget.UPDATE_PREVIOUS")) {

			NYTWidgetModel model = getModelFromIntent(intent);

			// update the position
			if(intent.getAction().equals("NYTWidget.UPDATE_NEXT")) {
				// The new position is saved to the store before WidgetUpdateTask runs, so the task
				// and later broadcasts read the same value.
				model.setPosition(model.getPosition() + 1);
			} else {
				model.setPosition(model.getPosition() - 1);
			}

			widgetStore.saveWidgetModel(model.getWidgetId(), model);
			new WidgetUpdateTask(model, context).execute();
			ReportFacade.getInstance().reportWidgetNextPrevious(model.getFeedUri(),
					intent.getAction(), model.getWidgetCategory());
		}

		else if(intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
			int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
			if(appWidgetIds != null) {
				for(int i = 0; i < appWidgetIds.length; i++) {
					NYTWidgetModel model = widgetStore.getWidgetModel(appWidgetIds[i]);
					if(model != null) {
						startWidgetService(model, context);
					}
				}
			}
		} else if(intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
			// 0 is treated as "no id". The model is read before removal so its data can still be
			// reported, and the reported count is taken after removal, so it excludes the deleted
			// widget.
			int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
			if(widgetId != 0) {
				NYTWidgetModel model = widgetStore.getWidgetModel(widgetId);
				widgetStore.removeWidgetModel(widgetId);
				if(model != null) {
					String renderType = ReportFacade.getInstance().getWidgetRenderType(model);
					ReportFacade.getInstance().reportWidgetRemoved(widgetStore.getWidgetModels().size(),
							model.getFeedUri(), model.getWidgetCategory(), renderType);
				}
			}

      // Runs on every delete broadcast, even one that carried no id.
      WidgetHelper.onWidgetsChanged();
		}
	}

	private NYTWidgetModel getModelFromIntent(Intent intent) {
		final boolean hasWidgetId = intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID);
		NYTWidgetModel model = null;
		if(hasWidgetId) {
			// The -1 default is never used in practice, because this branch runs only when the
			// extra exists. Without the extra, the method returns null.
			int appId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
			model = widgetStore.getWidgetModel(appId);
		}
		return model;
	}

}
