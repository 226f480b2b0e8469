package unnamed

/**
 * A binding of the activity component: the activity's section metadata provider (the section menu's binding), a new one per call. No code reads a member
 * of it.
 */
class SectionMetadataProvider
