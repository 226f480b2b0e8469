/*
 * Two fixed layer objects, each using one identifier for both names.
 */
package unnamed

sealed class CmpLayer(
    val shortName: String,
    val longName: String,
) {
    object Layer1 : CmpLayer("cmp_layer_1", "cmp_layer_1")
    object Layer2 : CmpLayer("cmp_layer_2", "cmp_layer_2")
}
