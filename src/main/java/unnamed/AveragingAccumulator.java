package unnamed;

public class AveragingAccumulator {
    public int count;
    public float sum;

    public void add(float value) {
        this.sum += value;
        int i = this.count + 1;
        this.count = i;
        // halve both totals before the counter can overflow, keeping the average
        if (i == Integer.MAX_VALUE) {
            this.sum /= 2.0f;
            // MAX_VALUE is odd, so count becomes 1073741823, slightly under half.
            this.count = i / 2;
        }
    }
}
