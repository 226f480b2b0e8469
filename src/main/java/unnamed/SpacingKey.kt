/*
 * Wraps a string key and offers two ready instances, Default and MOCK.
 */
package unnamed

class SpacingKey(val key: String) {
    companion object {
        @JvmStatic
        val Default = SpacingKey("1")
        val MOCK = SpacingKey("mockTestKey")
    }
}
