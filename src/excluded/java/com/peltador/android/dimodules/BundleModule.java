/*
 * Dagger module that turns the current activity's launch extras into injectable values, read by
 * key through the activity's BundleService. The single asset key is exposed three ways, as Asset,
 * SlideshowAsset and VideoAsset optionals. The image, title and style providers apply fallbacks,
 * so title and style are never null.
 */
package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.Intent;

import com.google.common.base.Optional;
import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.SlideshowAsset;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.utils.BundleService;

import dagger.Module;
import dagger.Provides;

/**
 * Push up Activity specific args here.
 */
@Module
public class BundleModule {

    @Provides
    public Intent provideIntent(Activity activity) {
        // An empty Intent is substituted so injection never yields null.
        return activity.getIntent() == null ? new Intent() : activity.getIntent();
    }

    @Provides
    public BundleService provideBundleService(Activity activity) {
        // The activity must be a BaseAppCompatActivity, or this cast throws ClassCastException.
        return ((BaseAppCompatActivity) activity).getBundleService();
    }

    @Provides
    public Optional<Asset> provideAssetOptional(BundleService bundleService) {
        // Absent when nothing is stored under the key; a stored object of another type makes the
        // cast throw ClassCastException.
        return Optional.fromNullable((Asset) bundleService.get("extra_asset"));
    }

    @Provides
    public Optional<SlideshowAsset> provideSlideshowAssetOptional(BundleService bundleService) {
        // Same key as the Asset provider; the cast succeeds only for a SlideshowAsset or null.
        return Optional.fromNullable((SlideshowAsset) bundleService.get("extra_asset"));
    }

    @Provides
    public Optional<VideoAsset> provideVideoAssetOptional(BundleService bundleService) {
        return Optional.fromNullable((VideoAsset) bundleService.get("extra_asset"));
    }

    @Provides
    public Optional<Image> provideImageOptional(BundleService bundleService, Optional<Asset> optionalAsset) {
        // A non-slideshow asset with a media image supplies the image. Slideshows, assets without
        // a media image and missing assets fall back to the separate image extra. Either branch
        // may still yield absent.
        return optionalAsset.isPresent() && optionalAsset.get().getMediaImage() != null && !(optionalAsset
                .get() instanceof SlideshowAsset) ?
                Optional.fromNullable(optionalAsset.get().getMediaImage().getImage()) :
                Optional.fromNullable((Image) bundleService.get("arg_image"));

    }

    @Provides
    public String provideTitle(BundleService bundleService, Optional<Asset> optionalAsset) {
        // A slideshow asset supplies its own title; otherwise the title extra is used, and an
        // empty string stands in when that extra is missing.
        if (optionalAsset.isPresent() && optionalAsset.get() instanceof SlideshowAsset) {
            return optionalAsset.get().getTitle();
        } else {
            String title = (String) bundleService.get("com.peltador.android.extra.TITLE");

            if (title == null) {
                title = "";
            }
            return title;
        }
    }

    @Provides
    public String provideStyle(BundleService bundleService) {
        String style = (String) bundleService.get("extra_style");
        if (style == null) {
            // Default used when no style extra was passed.
            style = "Inline";
        }
        return style;
    }


}
