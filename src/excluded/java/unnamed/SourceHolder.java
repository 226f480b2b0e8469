/*
 * Mutable value that also exposes a snapshot policy through getSource.
 */
package unnamed;

public interface SourceHolder extends MutableValue {
    SnapshotPolicy getSource();
}
