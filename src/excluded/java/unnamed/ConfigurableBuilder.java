/*
 * Static factories that each create a new ConfigurableBuilder and apply one BaseOptions setting: a
 * resource class, a filter key or a source strategy. Each cast assumes the setter returns the
 * builder.
 */
package unnamed;

public class ConfigurableBuilder extends BaseOptions
{
    public static ConfigurableBuilder forClass(final Class<?> clazz) {
        return (ConfigurableBuilder) new ConfigurableBuilder().setResourceClass(clazz);
    }
    
    public static ConfigurableBuilder forFilter(final FilterKey filterKey) {
        return (ConfigurableBuilder) new ConfigurableBuilder().setFilter(filterKey);
    }
    
    public static ConfigurableBuilder forSource(final SourceStrategy sourceStrategy) {
        return (ConfigurableBuilder) new ConfigurableBuilder().setSource(sourceStrategy);
    }
}
