package unnamed

/** The opener the activity's entry point hands out for the links the reader taps in a page. */
interface LinkOpener : UriOpener
