package com.peltador.android.media.audio.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.disposables.Disposable;

import unnamed.AudioIndicatorPresenter;
import unnamed.Logger;

/**
 * The floating audio indicator: shown while the player holds an item, hidden otherwise. While an
 * item is buffering the indicator pulses between grey and full colour. A tap goes to the presenter;
 * a swipe (dismiss) hides it until the player state next changes.
 */
public class AudioIndicator extends AudioIndicatorHiltBase implements AudioIndicatorView {

    private static final long PULSE_MILLIS = 600;
    private static final int PULSE_REPEATS = 3;

    AudioIndicatorPresenter presenter;

    private final Paint layerPaint = new Paint();
    private final ValueAnimator colorAnimator;
    private final Runnable hideTask = new AudioIndicatorHideTask(this);
    private final Runnable refreshTask = new AudioIndicatorRefreshTask(this);
    private final Runnable resetTask = new AudioIndicatorResetTask(this);
    private Disposable visibilityDisposable;

    public AudioIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setDuration(PULSE_MILLIS);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setRepeatCount(PULSE_REPEATS * 2 - 1);
        // One matrix serves every frame; each frame sets its saturation again.
        colorAnimator.addUpdateListener(new AudioIndicatorColorAnimationListener(this, new ColorMatrix()));
        setOnClickListener(new AudioIndicatorClickListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
        visibilityDisposable = presenter.visibility()
                .subscribe(new AudioIndicatorVisibilityConsumer(this), AudioIndicatorErrorConsumer.INSTANCE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (visibilityDisposable != null) {
            visibilityDisposable.dispose();
            visibilityDisposable = null;
        }
        removeCallbacks(hideTask);
        removeCallbacks(refreshTask);
        removeCallbacks(resetTask);
        resetIndicator();
        presenter.detachView();
        super.onDetachedFromWindow();
    }

    static void applyVisibility(AudioIndicator indicator, Boolean visible) {
        // Only the latest emission counts: a pending show or hide is dropped first.
        indicator.removeCallbacks(indicator.hideTask);
        indicator.removeCallbacks(indicator.refreshTask);
        indicator.post(Boolean.TRUE.equals(visible) ? indicator.refreshTask : indicator.hideTask);
    }

    static void access$2600(Throwable throwable) {
        Logger.e(throwable, "Audio indicator visibility failed");
    }

    void refreshIndicator() {
        setVisibility(View.VISIBLE);
    }

    void hideIndicator() {
        resetIndicator();
        setVisibility(View.GONE);
    }

    void resetIndicator() {
        colorAnimator.cancel();
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    void onColorAnimationUpdate(ColorMatrix colorMatrix, ValueAnimator animator) {
        // Saturation runs from grey (0) to full colour (1) and back.
        colorMatrix.setSaturation(animator.getAnimatedFraction());
        layerPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
    }

    void onIndicatorClicked(View view) {
        presenter.onIndicatorClicked();
    }

    /** Swiped away: hidden now, shown again by the next visibility emission that says so. */
    public void dismiss() {
        removeCallbacks(refreshTask);
        hideIndicator();
    }

    @Override
    public void showBuffering() {
        removeCallbacks(resetTask);
        colorAnimator.cancel();
        colorAnimator.start();
        // The pulse stops on its own after its repeats, and the colour is reset then.
        postDelayed(resetTask, PULSE_MILLIS * PULSE_REPEATS * 2);
    }
}
