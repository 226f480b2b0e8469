/*
 * Configures a lazily created barrier helper: the margin comes in through J or K and the direction
 * through setDirection, and apply turns the direction into an int code and pushes the code and the
 * margin into the barrier.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public class BarrierReference extends androidx.constraintlayout.core.state.c
{
    public State.Direction direction;
    public androidx.constraintlayout.core.widgets.a barrier;
    public int margin;
    
    public BarrierReference(final State state) {
        super(state, State.Helper.BARRIER);
    }

    @Override
    public androidx.constraintlayout.core.state.a J(final int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Converts any value with ValueConverter.toInt and stores it through J; J and K both return
     * this, so calls can be chained.
     */
    @Override
    public androidx.constraintlayout.core.state.a K(final Object o) {
        this.J(ValueConverter.toInt(o));
        return this;
    }
    
    @Override
    public void apply() {
        // Creates the barrier first so that it exists before D1 and E1 are called on it.
        this.u0();
        int barrier_TYPE;
        switch (this.direction) {
            // Every direction not listed below gives 0, and RIGHT and END both give 1. For
            // example, END leads to D1(1).
            default: {
                barrier_TYPE = 0;
                break;
            }
            case RIGHT:
            case END: {
                barrier_TYPE = 1;
                break;
            }
            case TOP: {
                barrier_TYPE = 2;
                break;
            }
            case BOTTOM: {
                barrier_TYPE = 3;
                break;
            }
        }
        this.barrier.D1(barrier_TYPE);
        this.barrier.E1(this.margin);
    }
    
    @Override
    public ChildrenContainerWidget u0() {
        if (this.barrier == null) {
            this.barrier = new androidx.constraintlayout.core.widgets.a();
        }
        return this.barrier;
    }
    
    public void setDirection(final State.Direction direction) {
        this.direction = direction;
    }
}
