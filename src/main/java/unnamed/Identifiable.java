package unnamed;

/**
 * Something that has a stable string id.
 */
public interface Identifiable {
    String getId();
}
