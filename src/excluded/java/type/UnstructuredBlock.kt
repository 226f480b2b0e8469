package type

import unnamed.ObjectType

/**
 * This type handle carries only the name "UnstructuredBlock"; no fields are declared here.
 */
class UnstructuredBlock {
    companion object {
        val type = ObjectType.Builder("UnstructuredBlock").build()
    }
}
