/*
 * Holds one ConfigValues reference fixed at construction.
 */
package unnamed;

public final class ConfigHolder
{

    public final ConfigValues config;

    public ConfigHolder(final ConfigValues config2)
    {
        config = config2;
    }

}
