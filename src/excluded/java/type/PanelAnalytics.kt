package type

import unnamed.ObjectTypeDescriptor

class PanelAnalytics {
  companion object {
    /**
     * The descriptor carries only its name and declares no interfaces.
     */
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("PanelAnalytics").build()
  }
}
