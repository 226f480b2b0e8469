/*
 * Declares two GIF load options under fully qualified keys: the decode format, defaulting to
 * DecodeFormat.DEFAULT, and disable-animation, defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final LoadOption DECODE_FORMAT = LoadOption.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
            DecodeFormat.DEFAULT);
    public static final LoadOption DISABLE_ANIMATION = LoadOption.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
