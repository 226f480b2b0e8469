package unnamed;

/**
 * Marks an activity that the GCP-outage check skips when it resumes (the outage screen itself, so
 * that it does not open over itself).
 */
public interface NoGcpOutageCheck {
}
