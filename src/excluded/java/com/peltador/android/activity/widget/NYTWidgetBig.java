/*
 * Large variant of the widget. It turns on renderMultiCells before delegating, so the models it
 * creates render multiple cells and are not flagged to skip configuration.
 */
package com.peltador.android.activity.widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;

public class NYTWidgetBig extends NYTWidget {

	@Override
	@SuppressLint("NewApi")
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		renderMultiCells = true;
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
