package com.peltador.android.dimodules;

/**
 * The per-activity object graph that an {@link com.peltador.android.ActivityComponentHost} owns.
 * Views, fragments and view holders call its {@code inject(...)} method for their own type.
 */
public interface ActivityComponent {
    void inject(com.peltador.android.registration.RegistrationActivity activity);

    void inject(com.peltador.android.inbox.activities.ChannelFollowActivity activity);

    void inject(com.peltador.android.inbox.activities.InboxActivity activity);

    void inject(com.peltador.android.inbox.activities.ChannelMessageActivity activity);

    void inject(com.peltador.android.fragment.HelpFragment fragment);
}
