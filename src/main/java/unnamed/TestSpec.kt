package unnamed

import com.peltador.android.abra.AbraVariant

/**
 * An A/B test the app knows: the name the manager looks it up by, every variant it may report,
 * the variant that stands for it when none applies, and whether the test runs at all.
 */
class TestSpec<T : AbraVariant>(
    val testName: String,
    val variants: Array<T>,
    val defaultVariant: T? = null,
    val isActive: Boolean = true,
)
