/*
 * Mapping function that stores its input, cast to BaseAdController, in the held target's
 * controller field and returns that same target.
 */
package unnamed;

public final class ResultBinder implements Mapper2 {
    public final ControllerHolder target;

    public ResultBinder(ControllerHolder target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        ControllerHolder target = this.target;
        target.controller = (BaseAdController) input;
        return target;
    }
}
