package unnamed;

/**
 * An event tracker hook that a module may contribute; the tracker takes the first contributed one,
 * else {@link DefaultEventInterceptor}.
 */
public interface EventInterceptor {
}
