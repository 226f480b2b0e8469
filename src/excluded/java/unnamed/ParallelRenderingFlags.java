/*
 * Defines one long configuration flag for the maximum renderer count, defaulting to 0.
 */
package unnamed;

public abstract class ParallelRenderingFlags {
    public static final ConfigFlag MAX_RENDERERS = ConfigFlag.defineLong("gads:parallel_rendering:max_renderers", 0L);
}
