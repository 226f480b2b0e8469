/*
 * Whenever the system asks for a factory, returns a new WidgetRemoteViewsFactory built from the
 * application context and the binding intent.
 */
package com.peltador.android.activity.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class NYTWidgetService extends RemoteViewsService {

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		return (new WidgetRemoteViewsFactory(this.getApplicationContext(), intent));
	}
}
