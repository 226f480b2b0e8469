package unnamed;

/**
 * The configuration that an AuthClient was set up with.
 */
public interface AuthConfig {
}
