/*
 * Decides whether an input is sampled from a key and a rate, both read fresh on each call. An
 * empty key becomes a plain threshold: the input is sampled only at a rate of 100 or more.
 * Otherwise the key becomes a seed, from a UUID's high bits or else the string hash, and the
 * Datadog DeterministicSampler makes the decision.
 */
package unnamed

import com.datadog.android.core.sampling.DeterministicSampler
import java.util.UUID

internal class DeterministicRateSampler(
    private val sampleKey: () -> String,
    private val sampleRate: () -> Float,
) : ValueProvider3 {
    override fun matches(item: Any?): Boolean = shouldSample(item as SampleInput)
    override val value: Float
        get() = sampleRate()
    fun shouldSample(input: SampleInput): Boolean {
        val keyValue = sampleKey()
        if (keyValue.isEmpty())
            return sampleRate() >= 100.0f
        val seed = toSeed(keyValue)
        val sampler = DeterministicSampler<SampleInput>(
            {
                wrapKey(seed, it)
            },
            sampleRate,
        )
        return sampler.sample(input)
    }
    private companion object {
        private fun wrapKey(key: Long, it: SampleInput) =
            HexFormatter.wrap(key)
        private fun toSeed(keyValue: String) =
            try {
                UUID.fromString(keyValue).mostSignificantBits
                    .let { HexFormatter.fromBits(it) }
            }
            catch (exception: IllegalArgumentException) {
                keyValue.hashCode().toLong()
                    .let { HexFormatter.fromBits(it) }
            }
    }
}
