package unnamed

/**
 * @property action the action of this modifier
 * @property rippleOverride the ripple override, 0 by default
 */
public class ActionModifier(
    public val action: Action3,
    public val rippleOverride: Int = 0
) : androidx.glance.e.b {
    /**
     * This is a plain class, so toString is written by hand to list both properties.
     */
    override fun toString(): String = "ActionModifier(action=$action, rippleOverride=$rippleOverride)"
}
