package type

import unnamed.dze

class SaveMutationResponse {
  companion object {
    
    /**
     * Only the name string is given, so no other types are initialized.
     */
    val type: dze = dze.a(
          "SaveMutationResponse")
        .a()
}
}
