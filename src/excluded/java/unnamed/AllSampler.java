/*
 * Sampler that accepts every event, returning true whatever service info it receives.
 */
package unnamed;

public class AllSampler implements EventSampler {
    @Override
    public boolean shouldSample(ServiceInfo2 ServiceInfo2) {
        return true;
    }

    @Override
    public String toString() {
        return "AllSampler { sample=true }";
    }
}
