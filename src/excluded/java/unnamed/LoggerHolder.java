/*
 * Holds a java.util.logging Logger named after this class and a shared ConfigFactory built with a
 * null argument.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
    public static final ConfigFactory EMPTY_INSTANCE = new ConfigFactory(null);
}
