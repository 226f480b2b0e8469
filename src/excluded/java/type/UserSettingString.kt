package type

import unnamed.CustomType

class UserSettingString {

  companion object {

    /**
     * Built once with the companion object; its only setting is the name.
     */
    val type: CustomType = CustomType.Builder("UserSettingString").build()
  }
}
