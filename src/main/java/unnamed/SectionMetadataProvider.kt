package unnamed

/**
 * A binding of the activity component: the activity's section metadata provider (the section menu's binding), a new one per call. No code in the tree reads a member
 * of it or shows what more it holds.
 */
class SectionMetadataProvider
