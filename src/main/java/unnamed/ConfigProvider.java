/*
 * Declares a contract exposing a config source and a chain builder.
 */
package unnamed;

public interface ConfigProvider {
    ConfigSource getConfigA();

    ChainBuilder getConfigB();
}
