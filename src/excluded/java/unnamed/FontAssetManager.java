/*
 * Resolves Typefaces for FontInfo through two caches: fontFamilies holds the unstyled typeface per
 * family, and fontMap holds the styled result per family and style pair. On a fontMap miss,
 * getTypeface calls loadTypeface, then applyStyle, and stores the result. The AssetManager is
 * taken from the callback only when the callback is a View; otherwise it stays null and a message
 * is logged.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager
{

  public final Pair3 key;

  public final Map fontMap;

  public final Map fontFamilies;

  public final AssetManager assetManager;

  public String defaultFontFileExtension;

  public FontAssetManager(Drawable.Callback callback, FontDelegate textDelegate)
  {
    key = new Pair3();
    fontMap = new HashMap();
    fontFamilies = new HashMap();
    defaultFontFileExtension = ".ttf";
    if (!(callback instanceof View))
    {
      Logger.info("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
      return;
    } else
    {
      assetManager = ((View)callback).getContext().getAssets();
      return;
    }
  }

  public final Typeface loadTypeface(FontInfo font)
  {
    String family = font.getFamily();
    Typeface tf1 = (Typeface)fontFamilies.get(family);
    if (tf1 != null)
    {
      return tf1;
    }
    font.getStyle();
    font.getName();
    if (font.getTypeface() != null)
    {
      return font.getTypeface();
    }
    String fontExtension;
    fontExtension = defaultFontFileExtension;
    StringBuilder builder = new StringBuilder();
    builder.append("fonts/");
    builder.append(family);
    builder.append(fontExtension);
    // With the default extension, family Main loads fonts/Main.ttf. A typeface supplied by the
    // FontInfo is returned before this point and is not cached.
    Typeface typeface = Typeface.createFromAsset(assetManager, builder.toString());
    fontFamilies.put(family, typeface);
    return typeface;
  }

  public final Typeface applyStyle(Typeface intitialTypeface, String style)
  {
    // Matching is case-sensitive. The codes are Typeface NORMAL 0, BOLD 1, ITALIC 2 and
    // BOLD_ITALIC 3, and a typeface already in the wanted style is reused.
    boolean flag = style.contains("Italic");
    boolean flag1 = style.contains("Bold");
    int fontStyle;
    if (flag && flag1)
    {
      fontStyle = 3;
    } else
    if (flag)
    {
      fontStyle = 2;
    } else
    if (flag1)
    {
      fontStyle = 1;
    } else
    {
      fontStyle = 0;
    }
    if (intitialTypeface.getStyle() == fontStyle)
    {
      return intitialTypeface;
    } else
    {
      return Typeface.create(intitialTypeface, fontStyle);
    }
  }

  public Typeface getTypeface(FontInfo font)
  {
    // The shared key is reset on every lookup, so on a miss a new Pair3 is stored; storing the
    // shared key would let the next lookup change it.
    key.setValues(font.getFamily(), font.getStyle());
    Typeface tf = (Typeface)fontMap.get(key);
    if (tf != null)
    {
      return tf;
    } else
    {
      tf = applyStyle(loadTypeface(font), font.getStyle());
      Pair3 storedKey = new Pair3();
      storedKey.setValues(font.getFamily(), font.getStyle());
      fontMap.put(storedKey, tf);
      return tf;
    }
  }

  /**
   * Affects only later loads; families already cached keep their typeface.
   */
  public void setFontExtension(String extension)
  {
    defaultFontFileExtension = extension;
  }

  public void setTextDelegate(FontDelegate textDelegate)
  {
  }
}
