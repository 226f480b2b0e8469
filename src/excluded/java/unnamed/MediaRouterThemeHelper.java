/*
 * Resolves colors, drawables and themes for media route dialogs from the current theme's
 * attributes. Most choices turn on two tests. isLightTheme reads the isLightTheme attribute.
 * getControlPanelColor picks white or the translucent black value -570425344 by its contrast with
 * the primary color. getMediaRouterThemeRes combines both tests to choose one of four styles, and
 * the wrap methods layer that style and any mediaRouteTheme override onto a context.
 * applyBackgroundColors stores each chosen color in its view's tag, and updateVolumeSliderColor
 * later reads it back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.mediarouter.app.MediaRouteVolumeSlider;

public abstract class MediaRouterThemeHelper {
    /**
     * The color resource both drawable helpers use to tint icons on light themes.
     */
    public static final int dialogIconLightRes = ColorIds.mr_dynamic_dialog_icon_light;

    public static Context wrapWithMediaRouteTheme(Context context) {
        // The first wrapper applies the computed style. A mediaRouteTheme found in it is then
        // layered on top, so that style wins wherever both set an attribute.
        ContextThemeWrapper mediaRouterTheme = new ContextThemeWrapper(context, getMediaRouterThemeRes(context));

        int mediaRouteTheme = resolveThemeResourceId(mediaRouterTheme
                , MediaRouteAttrs.mediaRouteTheme);
        if (mediaRouteTheme != 0) {
            mediaRouterTheme = new ContextThemeWrapper(mediaRouterTheme, mediaRouteTheme);
        }
        return mediaRouterTheme;
    }

    public static Context wrapWithDialogTheme(Context context, int theme, boolean alertDialog) {
        // A zero theme means none was given, so the alert dialog or dialog theme is taken from the
        // context. It stays 0 if that attribute does not resolve.
        if (theme == 0) {
            theme = resolveThemeResourceId(context, alertDialog
                    ? ThemeAttrs.alertDialogTheme : ThemeAttrs.dialogTheme);
        }

        ContextThemeWrapper dialogTheme = new ContextThemeWrapper(context, theme);
        // The computed style is layered only when the dialog theme defines mediaRouteTheme. The
        // attribute's own value serves only as the test.
        if (resolveThemeResourceId(dialogTheme, MediaRouteAttrs.mediaRouteTheme) != 0) {
            dialogTheme = new ContextThemeWrapper(dialogTheme, getMediaRouterThemeRes(dialogTheme));
        }
        return dialogTheme;
    }

    public static int getMediaRouteThemeId(Context context) {
        int mediaRouterTheme = resolveThemeResourceId(context
                , MediaRouteAttrs.mediaRouteTheme);
        // Falls back to the computed style when the theme sets no mediaRouteTheme.
        if (mediaRouterTheme == 0) {
            mediaRouterTheme = getMediaRouterThemeRes(context);
        }
        return mediaRouterTheme;
    }

    public static int getContrastingAccent(Context context) {
        int primaryColor = resolveThemeColor(context, 0, ThemeAttrs.colorPrimary);
        int backgroundColor = resolveThemeColor(context, 0, android.R.attr.colorBackground);
        double contrast = ColorMath.calculateContrast(primaryColor, backgroundColor);
        // A contrast ratio of 2.4 against the background returns colorAccent; a ratio of 4.5 keeps
        // the primary color.
        if (contrast < 3.0) {
            return resolveThemeColor(context, 0, ThemeAttrs.colorAccent);
        }
        return primaryColor;
    }

    public static Drawable getCastCheckboxDrawable(Context context) {
        return getTintedDrawable(context, DrawableIds.mr_cast_checkbox);
    }

    public static int getControlPanelColor(Context context, int theme) {
        int colorControlPanel;
        int primaryColor = resolveThemeColor(context, theme, ThemeAttrs.colorPrimary);
        // White if it contrasts enough with the primary color, else translucent black.
        double primaryColorContrast = ColorMath.calculateContrast(-1, primaryColor);
        // The test uses >=, so a ratio of exactly 3.0 still picks white.
        if (primaryColorContrast >= 3.0) {
            colorControlPanel = -1;
        } else {
            colorControlPanel = -570425344;
        }
        return colorControlPanel;
    }

    public static Drawable getDefaultIconDrawable(Context context) {
        return resolveTintedDrawable(context, MediaRouteAttrs.mediaRouteDefaultIconDrawable);
    }

    public static float getDisabledAlpha(Context context) {
        TypedValue value = new TypedValue();
        // Returns 0.5 when the theme has no disabledAlpha.
        if (context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true)) {
            return value.getFloat();
        }
        return 0.5f;
    }

    public static Drawable resolveTintedDrawable(Context context, int resId) {
        // A missing attribute gives resource id 0 here, which goes unchanged to the drawable
        // lookup.
        TypedArray array = context.obtainStyledAttributes(new int[] {resId});
        Drawable wrapped = DrawableHelper.wrap(
                AppCompatDrawables.getDrawable(context, array.getResourceId(0, 0)));
        // Only light themes get the light icon tint; on other themes the wrapped drawable is
        // returned untinted.
        if (isLightTheme(context)) {
            DrawableHelper.setTintColor(
                    wrapped, ContextCompat.getColor(context, dialogIconLightRes));
        }
        array.recycle();
        return wrapped;
    }

    public static Drawable getTintedDrawable(Context context, int resId) {
        // Same tinting as resolveTintedDrawable, but it takes a drawable resource directly instead
        // of an attribute.
        Drawable wrapped = DrawableHelper.wrap(AppCompatDrawables.getDrawable(context, resId));
        if (isLightTheme(context)) {
            DrawableHelper.setTintColor(
                    wrapped, ContextCompat.getColor(context, dialogIconLightRes));
        }
        return wrapped;
    }

    public static Drawable getMuteButtonDrawable(Context context) {
        return getTintedDrawable(context, DrawableIds.mr_cast_mute_button);
    }

    public static int getMediaRouterThemeRes(Context context) {
        // Control panel color -570425344 means white lacked 3.0 contrast against colorPrimary.
        // That result, with isLightTheme, picks one of the four styles.
        if (isLightTheme(context)) {
            // Light dialog style
            if (getControlPanelColor(context, 0) == -570425344) {
                return StyleIds.Theme_MediaRouter_Light;
            } else {
                return StyleIds.Theme_MediaRouter_Light_DarkControlPanel;
            }
        } else {
            // Dark dialog style
            if (getControlPanelColor(context, 0) == -570425344) {
                return StyleIds.Theme_MediaRouter_LightControlPanel;
            } else {
                return StyleIds.Theme_MediaRouter;
            }
        }
    }

    public static Drawable getSpeakerIconDrawable(Context context) {
        return resolveTintedDrawable(context, MediaRouteAttrs.mediaRouteSpeakerIconDrawable);
    }

    public static Drawable getSpeakerGroupIconDrawable(Context context) {
        return resolveTintedDrawable(context, MediaRouteAttrs.mediaRouteSpeakerGroupIconDrawable);
    }

    public static int resolveThemeColor(Context context, int theme, int resId) {
        if (theme != 0) {
            // The explicit theme is tried first. A color of 0 from it, whether missing or fully
            // transparent, falls through to the context's theme.
            TypedArray array = context.obtainStyledAttributes(theme, new int[] {resId});
            int value = array.getColor(0, 0);
            array.recycle();
            if (value != 0) {
                return value;
            }
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(resId, value, true);
        // An attribute that points at a color resource is loaded from resources; an inline color
        // is taken from the raw data.
        return value.resourceId != 0
                ? context.getResources().getColor(value.resourceId) : value.data;
    }

    public static int resolveThemeResourceId(Context context, int resId) {
        TypedValue value = new TypedValue();
        // Returns 0 when the attribute is missing, and also when it holds an inline value rather
        // than a reference.
        if (context.getTheme().resolveAttribute(resId, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    public static Drawable getTvIconDrawable(Context context) {
        return resolveTintedDrawable(context, MediaRouteAttrs.mediaRouteTvIconDrawable);
    }

    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        // False when the attribute is absent; any nonzero data counts as light.
        return context.getTheme().resolveAttribute(ThemeAttrs.isLightTheme, value, true)
                && value.data != 0;
    }

    public static void applyDialogBackground(Context context, Dialog dialog) {
        // Requires the dialog to have a window already. The decor view color follows isLightTheme.
        dialog.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(context,
                isLightTheme(context) ? ColorIds.mr_dynamic_dialog_background_light
                                : ColorIds.mr_dynamic_dialog_background_dark));
    }

    public static void tintIndeterminateProgress(Context context,
            ProgressBar progressBar) {
        // Determinate bars are left untouched.
        if (!progressBar.isIndeterminate()) {
            return;
        }

        int progressColor = ContextCompat.getColor(context,
                isLightTheme(context)
                        ? ColorIds.mr_cast_progressbar_progress_and_thumb_light
                        : ColorIds.mr_cast_progressbar_progress_and_thumb_dark);
        // SRC_IN keeps the drawable's shape and paints it entirely in the progress color.
        progressBar.getIndeterminateDrawable().setColorFilter(
                progressColor, PorterDuff.Mode.SRC_IN);
    }

    public static void applyBackgroundColors(Context context,
            View headerBackgroundView, View footerBackgroundView,
            boolean switchHeaderTextColor) {
        int headerColor = resolveThemeColor(context, 0, ThemeAttrs.colorPrimary);
        int volumeControlColor = resolveThemeColor(context, 0, ThemeAttrs.colorPrimaryDark);
        // The colors swap only when the caller asks and the control panel is translucent black.
        // Otherwise the header takes colorPrimary and the footer colorPrimaryDark.
        if (switchHeaderTextColor) {
            int dialogBgColor = getControlPanelColor(context, 0);
            if (dialogBgColor == -570425344) {
                // The footer takes the primary color and the header turns white.
                volumeControlColor = headerColor;
                headerColor = -1;
            }
        }

        headerBackgroundView.setBackgroundColor(headerColor);
        footerBackgroundView.setBackgroundColor(volumeControlColor);

        // The tags keep the applied colors as Integer values for later reads, such as the
        // composite in updateVolumeSliderColor.
        headerBackgroundView.setTag(headerColor);
        footerBackgroundView.setTag(volumeControlColor);
    }

    public static void tintVolumeSlider(Context context, MediaRouteVolumeSlider volumeSlider) {
        int progressColor, progressBgColor;
        // Both colors come from the light or dark pair chosen by isLightTheme.
        if (isLightTheme(context)) {
            progressColor = ContextCompat.getColor(context,
                    ColorIds.mr_cast_progressbar_progress_and_thumb_light);
            progressBgColor = ContextCompat.getColor(context,
                    ColorIds.mr_cast_progressbar_background_light);
        } else {
            progressColor = ContextCompat.getColor(context,
                    ColorIds.mr_cast_progressbar_progress_and_thumb_dark);
            progressBgColor = ContextCompat.getColor(context,
                    ColorIds.mr_cast_progressbar_background_dark);
        }
        volumeSlider.i(progressColor,
                progressBgColor);
    }

    public static void updateVolumeSliderColor(Context context, MediaRouteVolumeSlider volumeSlider,
            View volumeGroupLayout) {
        int color = MediaRouterThemeHelper.getControlPanelColor(context, 0);
        // White is opaque and is used as is. Translucent black is composited over the layout's
        // tag, which must hold an Integer or the cast fails.
        if (Color.alpha(color) != 0xFF) {
            color = ColorMath.compositeColors(color, (Integer) volumeGroupLayout.getTag());
        }
        volumeSlider.h(color);
    }

}
