package unnamed

/**
 * A binding of the app graph (the mapper the section front fetcher of case 401 is made with); no code uses a member of it beyond its constructor.
 */
class SectionFrontMapper
