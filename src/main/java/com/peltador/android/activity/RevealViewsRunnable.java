package com.peltador.android.activity;

/**
 * Runs the Easter egg screen's delayed reveal.
 */
public class RevealViewsRunnable implements Runnable {

    private final EggActivity activity;

    public RevealViewsRunnable(EggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.revealViews();
    }
}
