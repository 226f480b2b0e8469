package com.peltador.android.programmedfeed.ui.devsettings;

/**
 * The generated component injector of {@link ProgrammedFeedPreviewActivity}: its Hilt base casts the
 * activity component to this and injects the activity when a context is available.
 */
public interface ProgrammedFeedPreviewActivity_GeneratedInjector {
    void inject(ProgrammedFeedPreviewActivity activity);
}
