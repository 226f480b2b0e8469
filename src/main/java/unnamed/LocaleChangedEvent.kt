package unnamed

/** Sent on the locale-change subject each time the app's language changes. */
class LocaleChangedEvent
