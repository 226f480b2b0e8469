package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Centralizes the logic of theme overlays.
 */
public abstract  class ThemeOverlayUtils {

  /**
   * One attribute only. getMaterialThemeOverlayId reads index 0.
   */
  public static final int[] overlayAttrs = {MaterialAttrs.materialThemeOverlay};
  /**
   * The order matters: getThemeResourceId prefers index 0 and falls back to index 1.
   */
  public static final int[] themeAttrs = {android.R.attr.theme, AttrIds.theme};

  /**
   * Create a themed context if we need to.
   *
   * <p>There are several different cases:
   *
   * <ul>
   *   <li>Return immediately if there is no theme overlay defined
   *   <li>Return the context if it was already wrapped with the wrapper we're trying to apply
   *   <li>Return a newly wrapped context with the overlay theme if it was not already wrapped.
   * </ul>
   *
   * @return The themed context that we may have created.
   */
  public static Context createThemedContext(
      Context originalContext,
      AttributeSet set,
      int defStyleAttr,
      int defStyleRes) {
    // With empty attrs no custom styles are applied, and getResourceIds skips
    // obtainStyledAttributes.
    return createThemedContextWithAttrs(
        originalContext, set, defStyleAttr, defStyleRes, new int[] {});
  }

  /**
   * Create a themed context if we need to with custom attributes.
   *
   * <p>There are several different cases:
   *
   * <ul>
   *   <li>Return immediately if there is no theme overlay defined
   *   <li>Return the context if it was already wrapped with the wrapper we're trying to apply
   *   <li>Return a newly wrapped context with the overlay theme if it was not already wrapped.
   * </ul>
   *
   * @return The themed context that we may have created.
   */
  public static Context createThemedContextWithAttrs(
      Context baseContext, AttributeSet set, int defStyleAttr, int defStyleRes, int[] attrs) {
    int materialOverlayThemeId = getMaterialThemeOverlayId(baseContext, set, defStyleAttr, defStyleRes);
    // Reusing a wrapper with the same overlay id keeps repeated calls from stacking wrappers.
    if (baseContext instanceof ThemeContextWrapper
        && ((ThemeContextWrapper) baseContext).getThemeResId() == materialOverlayThemeId) {
      // Already themed context, don't create it.
      return baseContext;
    } else {
      // Return immediately if there is no theme overlay.
      if (materialOverlayThemeId != 0) {
        // Custom attributes and the theme attribute are applied only when an overlay exists.
        // Otherwise baseContext comes back untouched.
        Context themedContext = new ThemeContextWrapper(baseContext, materialOverlayThemeId);
        // Apply custom attributes on top.
        int[] attributeResourceIds = getResourceIds(baseContext, set, attrs, defStyleAttr, defStyleRes);
        // Styles are applied in attrs order with force set to true, so later ones override earlier
        // ones. A zero id means the attribute is unset.
        for (int attributeResourceId : attributeResourceIds) {
          if (attributeResourceId != 0) {
            themedContext.getTheme().applyStyle(attributeResourceId, true);
          }
        }
        // Also apply the theme attribute on top of this customization.
        int themeResId = getThemeResourceId(baseContext, set);
        // Applied last, so the theme attribute wins over both the overlay and the custom
        // attributes.
        if (themeResId != 0) {
          themedContext.getTheme().applyStyle(themeResId, true);
        }
        return themedContext;
      } else {
        return baseContext;
      }
    }
  }

  /**
   * Try to find the theme from the theme attributes if it is defined.
   */
  public static int getThemeResourceId(Context context, AttributeSet attrs) {
    // Only the layout attributes are read, with no default style or default style resource.
    int themeId = 0;
    // Try to find the theme from the layout if it is specified.
    TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
    try {
      // Prefer the android:theme attribute.
      themeId = ta.getResourceId(0, 0);
      if (themeId == 0) {
        // Fall back to the app theme attribute.
        themeId = ta.getResourceId(1, 0);
      }
    } finally {
      // Recycled in finally so the TypedArray is released even if a read throws.
      ta.recycle();
    }
    return themeId;
  }

  public static int[] getResourceIds(
          Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    // The result always has the same length as attrs, and missing attributes stay 0.
    int[] themeResIds = new int[attrs.length];
    // Read the resource id of each attribute.
    if (attrs.length > 0) {
      TypedArray ta = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
      try {
        for (int i = 0; i < attrs.length; i++) {
          themeResIds[i] = ta.getResourceId(i, 0);
        }
      } finally {
        ta.recycle();
      }
    }
    return themeResIds;
  }

  /** Obtain the material_theme_overlay theme id. */
  public static int getMaterialThemeOverlayId(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    return getResourceIds(context, set, overlayAttrs, defStyleAttr, defStyleRes)[0];
  }
}
