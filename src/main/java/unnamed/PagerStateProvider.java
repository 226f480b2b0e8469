package unnamed;

/**
 * A holder of a landing page's pager state (see PagerStateHolder).
 */
public interface PagerStateProvider {
}
