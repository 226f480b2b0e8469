/*
 * Renders a list through a Renderer and reports whether a list has content.
 */
package unnamed;

import java.util.List;

public interface ListHandler {
    void render(Renderer renderer, List<?> list);

    boolean hasContent(List<?> items);
}
