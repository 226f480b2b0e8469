package unnamed;

/**
 * The settings a section front is created with (SectionFrontFactory hands them to the fragment). No
 * code reads a member of it.
 */
public final class SectionFrontParams {
}
