/*
 * Abstract base that adds nothing to EventParams beyond a protected no-argument constructor.
 */
package unnamed;

public abstract class AbstractSectionFrontHolder extends EventParams {
    protected AbstractSectionFrontHolder() {
        super();
    }
}
