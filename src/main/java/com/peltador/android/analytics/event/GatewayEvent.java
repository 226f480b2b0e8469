/*
 * Read-only contract for a gateway screen event, where every attribute is an Optional. The action
 * taken is one of a fixed set whose title() gives spaced display text, such as SeeMyOptions giving
 * "See My Options".
 */
package com.peltador.android.analytics.event;

import com.google.common.base.Optional;

public interface GatewayEvent {

    enum ActionTaken {
        LogIn("Log In"),
        Back("Back"),
        Swipe("Swipe"),
        LearnMore("Learn More"),
        SeeMyOptions("See My Options");

        private final String title;

        ActionTaken(String title) {
            this.title = title;
        }

        public String title() {
            return title;
        }
    }

    Optional<String> getReferrer();

    Optional<String> getPageSource();

    Optional<ActionTaken> getActionTaken();

    Optional<Integer> getPosition();

    Optional<String> url();

}
