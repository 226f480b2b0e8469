package type

import unnamed.FieldDef
import unnamed.ObjectType

class UserHistory {
    companion object {
        val type = ObjectType.Builder("UserHistory").build()

        /**
         * These crossPlatformHistory argument definitions each carry only a name: viewedAfter,
         * first and after.
         */
        val __crossPlatformHistory_viewedAfter = FieldDef.Builder("viewedAfter").build()

        val __crossPlatformHistory_first = FieldDef.Builder("first").build()

        val __crossPlatformHistory_after = FieldDef.Builder("after").build()
    }
}
