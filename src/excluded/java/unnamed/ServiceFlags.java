/*
 * Adds accessors for a config, settings, a value map and two Boolean states on top of
 * BaseServiceFlags.
 */
package unnamed;

import java.util.Map;

public interface ServiceFlags extends BaseServiceFlags {

    ServiceConfig getConfig();

    ServiceSettings getSettings();

    Map getValues();

    boolean isEnabled();

    boolean hasValue();

}
