package unnamed


/**
 * The fragment TargetingParam on AdTargetingParam: one ad targeting key and its value.
 */
data class TargetingParam(
    val key: String,
    val value: String,
) : Fragment2
