package com.peltador.android.analytics.event;

public interface AppStateEvent {

    enum AppState {
        FOREGROUND("foreground"),
        BACKGROUND("background");

        private final String state;

        AppState(String state) {
            this.state = state;
        }

        /**
         * Never returns null. Both constants supply non-null strings, so the empty-string fallback
         * is not reached.
         */
        public String title() {
            return state == null ? "" : state;
        }
    }

    /**
     * Denotes whether the application is in the foreground or in the background
     */
    AppState appState();

}
