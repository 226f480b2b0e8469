/*
 * Gives views a scroll-feedback hook that works on every API level. On API 35 and later it
 * forwards to the platform ScrollFeedbackProvider created for the given view; below that, calls
 * are silently dropped. The choice is made once in the constructor and kept in feedback.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;
import android.view.View;

public class ScrollFeedbackCompat {
    public final ScrollFeedbackListener feedback;

    /**
     * Mirrors the platform's arguments: input device id, input source and motion axis, followed by
     * either whether the limit is at the start or the scrolled delta in pixels.
     */
    public interface ScrollFeedbackListener {
        void onScrollLimit(int i, int i2, int i3, boolean z);

        void onScrollProgress(int i, int i2, int i3, int i4);
    }

    public void reportScrollLimit(int i, int i2, int i3, boolean z) {
        this.feedback.onScrollLimit(i, i2, i3, z);
    }

    public void reportScrollProgress(int i, int i2, int i3, int i4) {
        this.feedback.onScrollProgress(i, i2, i3, i4);
    }

    public static class PlatformScrollFeedback implements ScrollFeedbackListener {
        public final ScrollFeedbackProvider platformFeedback;

        public PlatformScrollFeedback(View view) {
            this.platformFeedback = ScrollFeedbackProvider.createProvider(view);
        }

        @Override
        public void onScrollLimit(int i, int i2, int i3, boolean z) {
            this.platformFeedback.onScrollLimit(i, i2, i3, z);
        }

        @Override
        public void onScrollProgress(int i, int i2, int i3, int i4) {
            this.platformFeedback.onScrollProgress(i, i2, i3, i4);
        }
    }

    public static class NoOpScrollFeedback implements ScrollFeedbackListener {
        @Override
        public void onScrollLimit(int i, int i2, int i3, boolean z) {
        }

        @Override
        public void onScrollProgress(int i, int i2, int i3, int i4) {
        }

        public NoOpScrollFeedback() {
        }
    }

    public ScrollFeedbackCompat(View view) {
        // ScrollFeedbackProvider exists only from API 35, so older devices must never load
        // PlatformScrollFeedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.feedback = new PlatformScrollFeedback(view);
        } else {
            this.feedback = new NoOpScrollFeedback();
        }
    }

    public static ScrollFeedbackCompat create(View view) {
        return new ScrollFeedbackCompat(view);
    }
}
