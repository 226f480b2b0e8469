package unnamed

/**
 * The element an interaction happened on, nested as the module's "element": its name, its label
 * and what kind of control was hit.
 */
class ElementEvent(
    name: String,
    label: String? = null,
    target: ClickTarget? = null,
) : EventParams(
    "module" to EventParams(
        "element" to EventParams("name" to name, "label" to label, "click_target" to target),
    ),
)
