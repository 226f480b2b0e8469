package unnamed;

/**
 * The sink type its implementers and holders name; none of them calls a member on it.
 */
public interface LogSink {
}
