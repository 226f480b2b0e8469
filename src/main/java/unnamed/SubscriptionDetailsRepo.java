package unnamed;

/**
 * The subscription store a RepositoryProvider hands out.
 */
public interface SubscriptionDetailsRepo {
}
