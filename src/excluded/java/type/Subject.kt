package type

import unnamed.dze

class Subject {
  companion object {
    /**
     * Reading the four companions' type here starts their initialization first.
     */
    val type: dze = dze.a("Subject").b(listOf(Linkable.type, Node.type, Published.type,
        TimesTag.type)).a()
  }
}
