/*
 * Factory with one method that builds a ClientInstance from ConnectionParams and ClientOptions.
 */
package unnamed;

public interface ClientFactory {
    ClientInstance create(ConnectionParams connectionParams, ClientOptions options);
}
