/*
 * computeSpringDurationOrMax and computeSpringDuration turn stiffness and damping ratio into the
 * roots of the unit-mass equation x'' + c x' + k x = 0, where c = 2 * dampingRatio *
 * sqrt(stiffness). computeDurationMillis then picks one of three solvers by damping ratio. Each
 * solver returns seconds, which are converted to whole milliseconds. All methods are static and
 * keep no state.
 */
package unnamed;

// Estimates how long a spring takes to settle within a threshold of its rest position.
public abstract class PhysicsSolver
{
    public static final long computeDurationMillis(final double firstRoot, final double imaginaryPart, final double secondRoot, final double dampingRatio, final double velocity, final double displacement, final double threshold) {
        if (displacement == 0.0 && velocity == 0.0) {
            return 0L;
        }
        // A negative start is mirrored so the solvers always see a positive position, and the
        // velocity is flipped to keep the same motion. Zero displacement with zero velocity
        // returns 0 above.
        final double signedVelocity = displacement < 0.0 ? -velocity : velocity;
        final double position = Math.abs(displacement);
        double seconds;
        if (dampingRatio > 1.0) {
            seconds = solveOverdampedDecay(firstRoot, secondRoot, position, signedVelocity, threshold);
        }
        else if (dampingRatio < 1.0) {
            seconds = solveUnderdampedDecay(firstRoot, imaginaryPart, position, signedVelocity, threshold);
        }
        else {
            seconds = solveCriticalDecay(firstRoot, position, signedVelocity, threshold);
        }
        // The cast truncates toward zero, so 0.9498 s becomes 949 ms.
        return (long)(seconds * 1000.0);
    }
    
    public static final long computeSpringDuration(final double stiffness, final double dampingRatio, final double velocity, final double displacement, final double threshold) {
        // Example: stiffness 100 with ratio 0.5 gives damping 10 and discriminant -300, so both
        // roots have real part -5 and the imaginary part is about 8.66. A ratio above 1 instead
        // gives two distinct negative real roots.
        final double damping = 2.0 * dampingRatio * Math.sqrt(stiffness);
        final double discriminant = damping * damping - 4.0 * stiffness;
        double imaginary = 0.0;
        double real;
        if (discriminant < 0.0) {
            real = 0.0;
        }
        else {
            real = Math.sqrt(discriminant);
        }
        if (discriminant < 0.0) {
            imaginary = Math.sqrt(Math.abs(discriminant));
        }
        return computeDurationMillis(0.5 * (-damping + real), 0.5 * imaginary, 0.5 * (-damping - real), dampingRatio, velocity, displacement, threshold);
    }
    
    public static final long computeSpringDurationOrMax(final float stiffness, final float dampingRatio, final float velocity, final float displacement, final float threshold) {
        // A ratio of exactly 0 makes the real part of the roots 0, and solveUnderdampedDecay
        // divides by that, so the fixed value 9223372036854 is returned instead.
        if (dampingRatio == 0.0f) {
            return 9223372036854L;
        }
        return computeSpringDuration(stiffness, dampingRatio, velocity, displacement, threshold);
    }
    
    /**
     * Models x(t) = (position + coefficient * t) * e^(root * t). One starting guess uses the
     * constant term alone; the other takes six fixed-point steps on the linear term alone. If the
     * curve swings past -threshold, Newton starts at the inflection point and targets -threshold.
     * Otherwise threshold is negated and Newton targets +threshold.
     */
    public static final double solveCriticalDecay(final double root, final double position, final double velocity, double threshold) {
        final double rootPosition = root * position;
        final double coefficient = velocity - rootPosition;
        double time = Math.log(Math.abs(threshold / position)) / root;
        final double log = Math.log(Math.abs(threshold / coefficient));
        int iterations = 0;
        double estimate = log;
        for (int i = 0; i < 6; i++) {
            estimate = log - Math.log(Math.abs(estimate / root));
        }
        final double secondTime = estimate / root;
        // Prefer a finite estimate; when both are finite take the larger one.
        if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) >= 9218868437227405312L) {
            time = secondTime;
        }
        else if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
            time = Math.max(time, secondTime);
        }
        // The derivative is zero at peakTime; a NaN or non-positive value means there is no
        // turning point after the start.
        final double peakTime = -(rootPosition + coefficient) / (root * coefficient);
        final double peakExponent = root * peakTime;
        final double peakValue = Math.exp(peakExponent) * position + coefficient * peakTime * Math.exp(peakExponent);
        if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
            if (!(peakTime > 0.0) || !(-peakValue < threshold)) {
                time = -(2.0 / root) - position / coefficient;
            }
            else {
                if (coefficient < 0.0 && position > 0.0) {
                    time = 0.0;
                }
                threshold = -threshold;
            }
        }
        else {
            threshold = -threshold;
        }
        // Newton iteration towards the time at which the displacement reaches the threshold.
        double delta = Double.MAX_VALUE;
        // The loop stops once a step moves less than 0.001 s, or after 100 steps.
        while (delta > 0.001 && iterations < 100) {
            iterations++;
            final double exponent = root * time;
            final double next = time - ((position + coefficient * time) * Math.exp(exponent) + threshold) / (((1.0 + exponent) * coefficient + rootPosition) * Math.exp(exponent));
            delta = Math.abs(time - next);
            time = next;
        }
        return time;
    }
    
    /**
     * Models x(t) = firstCoefficient * e^(firstRoot * t) + secondCoefficient * e^(secondRoot * t),
     * with the coefficients fixed by the start position and velocity. The guesses, peak test and
     * threshold sign follow solveCriticalDecay.
     */
    public static final double solveOverdampedDecay(final double firstRoot, final double secondRoot, final double position, final double velocity, double threshold) {
        final double rootDifference = firstRoot - secondRoot;
        final double secondCoefficient = (firstRoot * position - velocity) / rootDifference;
        final double firstCoefficient = position - secondCoefficient;
        double time = Math.log(Math.abs(threshold / firstCoefficient)) / firstRoot;
        final double secondTime = Math.log(Math.abs(threshold / secondCoefficient)) / secondRoot;
        // Prefer a finite estimate; when both are finite take the larger one.
        if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) >= 9218868437227405312L) {
            time = secondTime;
        }
        else if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
            time = Math.max(time, secondTime);
        }
        final double firstSlope = firstCoefficient * firstRoot;
        final double peakTime = Math.log(firstSlope / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
        if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
            if (!(peakTime > 0.0) || !(-springPosition(firstCoefficient, firstRoot, peakTime, secondCoefficient, secondRoot) < threshold)) {
                time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootDifference;
            }
            else {
                if (secondCoefficient > 0.0 && firstCoefficient < 0.0) {
                    time = 0.0;
                }
                threshold = -threshold;
            }
        }
        else {
            threshold = -threshold;
        }
        final double firstDerivative = Math.exp(firstRoot * time) * firstSlope;
        final double secondSlope = secondCoefficient * secondRoot;
        // Near-zero slope here would make the Newton step divide by almost nothing, so the current
        // time is returned unchanged.
        if (Math.abs(firstDerivative + Math.exp(secondRoot * time) * secondSlope) < 0.0001) {
            return time;
        }
        // Newton iteration towards the time at which the displacement reaches the threshold.
        double delta = Double.MAX_VALUE;
        int iterations = 0;
        while (delta > 0.001 && iterations < 100) {
            iterations++;
            final double firstExponent = firstRoot * time;
            final double firstTerm = Math.exp(firstExponent) * firstCoefficient;
            final double secondExponent = secondRoot * time;
            final double next = time - (firstTerm + Math.exp(secondExponent) * secondCoefficient + threshold) / (Math.exp(firstExponent) * firstSlope + Math.exp(secondExponent) * secondSlope);
            delta = Math.abs(time - next);
            time = next;
        }
        return time;
    }
    
    /**
     * Bounds the oscillation by its envelope sqrt(A^2 + B^2) * e^(real * t), with A the position
     * and B the sine coefficient, then solves for the threshold directly. Example: position 1,
     * velocity 0, real -5, imaginary 8.66 and threshold 0.01 give about 0.95 s.
     */
    public static final double solveUnderdampedDecay(final double real, final double imaginary, final double position, final double velocity, final double threshold) {
        final double sineCoefficient = (velocity - real * position) / imaginary;
        return Math.log(threshold / Math.sqrt(position * position + sineCoefficient * sineCoefficient)) / real;
    }
    
    /**
     * Evaluates the overdamped displacement at time; it is used to get the value at the turning
     * point.
     */
    public static final double springPosition(final double firstCoefficient, final double firstRoot, final double time, final double secondCoefficient, final double secondRoot) {
        return firstCoefficient * Math.exp(firstRoot * time) + secondCoefficient * Math.exp(secondRoot * time);
    }
}
