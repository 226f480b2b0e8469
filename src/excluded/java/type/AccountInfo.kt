package type

import unnamed.ObjectTypeDescriptor

class AccountInfo {
    companion object {
        /**
         * Built once per class load; declares a name and no interfaces.
         */
        val type = ObjectTypeDescriptor.Builder("AccountInfo").build()
    }
}
