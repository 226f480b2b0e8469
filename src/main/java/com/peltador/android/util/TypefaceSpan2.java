package com.peltador.android.util;

import com.peltador.android.AppConfig;
import com.peltador.android.ecomm.ui.util.CustomTypefaceSpan;

/**
 * A span that draws text in the typeface at an asset path, loaded through the application context
 * (see {@link CustomTypefaceSpan}; a typeface that cannot be loaded leaves the text as it is).
 */
public class TypefaceSpan2 extends CustomTypefaceSpan {

    public TypefaceSpan2(String typefacePath) {
        super(AppConfig.getInstance().getContext(), typefacePath);
    }
}
