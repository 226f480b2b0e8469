package com.peltador.android.media.audio.views;

import android.app.Activity;

import com.peltador.android.share.SharingManager;
import com.peltador.android.utils.DeepLinkUtils;
import dagger.MembersInjector;


/**
 * Field setters for AudioLayoutFooter. The footer keeps a reference to the Activity for as long as
 * it holds this field.
 */
public final class AudioLayoutFooterMembersInjector implements MembersInjector<AudioLayoutFooter> {
    public static void injectSharingManager(AudioLayoutFooter instance, SharingManager sharingManager) {
        instance.sharingManager = sharingManager;
    }

    public static void injectDeepLinkUtils(AudioLayoutFooter instance, DeepLinkUtils deepLinkUtils) {
        instance.deepLinkUtils = deepLinkUtils;
    }

    public static void injectActivity(AudioLayoutFooter instance, Activity activity) {
        instance.activity = activity;
    }
}
