/*
 * Singleton k8p named protected_and_package, whose d() is i8p.g.
 */
package unnamed

object ProtectedAndPackageVisibility : k8p("protected_and_package", true) {
    override fun d(): k8p = i8p.g

    /**
     * Gives 0 for itself, null for i8p.b, 1 where i8p.a.b holds, else -1.
     */
    override fun a(other: k8p): Int? =
        when {
            this == other -> 0
            other === i8p.b -> null
            i8p.a.b(other) -> 1
            else -> -1
        }

    override fun b() = "protected/*protected and package*/"

}
