package unnamed

/** What a tooltip message leads to when tapped; each tooltip state carries its own. */
interface TooltipAction
