package unnamed;

import java.util.logging.Logger;

/**
 * Static holder class for a {@link Logger} instance.
 */
public abstract class LoggerHolder2 {

    /**
     * The logger takes this class's fully qualified name; configure that name to change its
     * output.
     */
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder2.class.getName());
}
