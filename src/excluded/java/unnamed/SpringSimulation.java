/*
 * Simulates a unit-mass damped spring moving toward a rest position, with stiffness held as its
 * square root in angularFrequency. update takes a current position, velocity and elapsed
 * milliseconds, picks the overdamped, critically damped or underdamped closed-form solution from
 * dampingRatio, and packs the new position and velocity as two float bit patterns in one long. The
 * defaults are stiffness 50 and damping ratio 1.
 */
package unnamed;

public final class SpringSimulation {

    /**
     * Rest position: update measures displacement from it and adds it back to the result.
     */
    public float position;

    public float dampingRatio;

    /**
     * Square root of stiffness; setStiffness stores sqrt and getStiffness squares it back, so a
     * float round trip can differ in the last bits.
     */
    public double angularFrequency;

    /* Public APIs. */

    public SpringSimulation(float initialPosition)
    {
        position = initialPosition;
        // Stiffness 50 gives an angular frequency of about 7.071.
        angularFrequency = Math.sqrt(50.0);
        dampingRatio = 1.0f;
    }

    public final float getDampingRatio()
    {
        return dampingRatio;
    }

    public final float getStiffness()
    {
        return (float) (angularFrequency * angularFrequency);
    }

    public final void setDampingRatio(float dampingRatio)
    {
        if (dampingRatio < 0.0f) {
            cvg.a("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
    }

    public final void setPosition(float position)
    {
        this.position = position;
    }

    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            cvg.a("Spring stiffness constant must be positive.");
        }
        angularFrequency = Math.sqrt(stiffness);
    }

    // Returns the updated position and velocity.
    // mass = 1.0f.

    public final long update(float currentPosition, float velocity, long values)
    {
        // Displacement from rest; the closed forms below assume rest at zero.
        float position = currentPosition - this.position;

        double x, dx;
        // Elapsed time arrives in milliseconds; for example 16 becomes 0.016 seconds.
        double time = (values / 1000.0);

        // Exponential decay rate -ζω; with the defaults ζ=1 and ω≈7.071 it is about -7.071.
        double dampedFrequency = -dampingRatio * angularFrequency;

        if (dampingRatio > 1.0f) {//overdamped
            // r makes rr0 and rr1 the two real roots -ζω±ω√(ζ²-1); c2 and c1 are chosen so that
            // x(0) equals the displacement and dx(0) equals velocity.
            double r = angularFrequency * Math.sqrt((double) dampingRatio * dampingRatio - 1);
            double rr0 = dampedFrequency + r;
            double rr1 = dampedFrequency - r;
            double c2 = (rr1 * position - velocity) / (rr1 - rr0);
            double c1 = position - c2;
            x = c1 * Math.exp(rr1 * time) + c2 * Math.exp(rr0 * time);
            dx = c1 * rr1 * Math.exp(rr1 * time) + c2 * rr0 * Math.exp(rr0 * time);

        } else if (dampingRatio == 1.0f) {//critical damped
            double coeff0 = position;
            double coeff1 = velocity + angularFrequency * position;

            // Example with displacement 100, velocity 0 and ω≈7.071: coeff1≈707.1, and at 100 ms
            // x≈170.71·e^-0.7071≈84.18 with dx≈-246.6; at time 0 x is 100 and dx is 0.
            x = (coeff0 + coeff1 * time) * Math.exp(-angularFrequency * time);
            dx = -angularFrequency * x + coeff1 * Math.exp(-angularFrequency * time);
        } else {//underdamped
            // r is the damped oscillation frequency ω√(1-ζ²); a ratio of 0 gives r=ω and
            // oscillation with no decay.
            double r = angularFrequency * Math.sqrt(1 - (double) dampingRatio * dampingRatio);
            double c1 = position;
            double c2 = (-dampedFrequency * position + velocity) / r;
            x = Math.exp(dampedFrequency * time) * (c1 * Math.cos(r * time) + c2 * Math.sin(r * time));
            dx = dampedFrequency * x + Math.exp(dampedFrequency * time) * (-c1 * r * Math.sin(r * time) + c2 * r * Math.cos(r * time));
        }

        // Position bits go in the high 32 bits; shifting left by 32 discards the sign extension
        // from the int-to-long widening.
        long floatPositionAndVelocity = Float.floatToRawIntBits((float)(x + this.position));
        // Masking the velocity bits with 0xFFFFFFFFL keeps a negative velocity's sign extension
        // from overwriting the position half.
        return LongUtils.wrap((Float.floatToRawIntBits((float) dx) & 0xFFFFFFFFL) | floatPositionAndVelocity << 32);
    }
}
