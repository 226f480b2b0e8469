package com.peltador.android.eventtracker.devsettings.logviewer;

/**
 * The generated component injector of {@link ET2EventViewerActivity}: the activity casts its
 * activity component to this and injects itself when it is created.
 */
public interface ET2EventViewerActivity_GeneratedInjector {
  void injectET2EventViewerActivity(ET2EventViewerActivity activity);
}
