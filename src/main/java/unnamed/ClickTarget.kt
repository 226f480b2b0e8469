package unnamed

/** The kind of control that was hit ("button") and how it looks ("link"). */
class ClickTarget(type: String, style: String? = null) : EventParams("type" to type, "style" to style)
