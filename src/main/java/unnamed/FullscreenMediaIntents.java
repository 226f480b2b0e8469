/*
 * Builds intents that open FullscreenMediaActivity for one promo image in fullscreen mode.
 * fullscreenBuilder sets the image URL and the fullscreen option and returns the builder, and
 * buildIntent adds a caption and builds it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.navigation.factory.IntentBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenMediaIntents {
    public static final FullscreenMediaIntents INSTANCE = new FullscreenMediaIntents();

    public Intent buildIntent(Context context, String promoImageUrl, String caption) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(promoImageUrl, "promoImageUrl");
        // The caption is not null-checked and is passed to the builder as given, while context and
        // image URL must be non-null.
        return fullscreenBuilder(context, promoImageUrl).caption(caption).build();
    }

    public final IntentBuilder<FullscreenMediaActivity> fullscreenBuilder(Context context, String promoImageUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(promoImageUrl, "promoImageUrl");
        IntentBuilder<FullscreenMediaActivity> builder = new IntentBuilder<>(FullscreenMediaActivity.class, context).singleImageUrl(promoImageUrl);
        Intrinsics.checkNotNullExpressionValue(builder, "singleImageUrl(...)");
        return builder.fullscreen();
    }
}
