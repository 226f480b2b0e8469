package unnamed

/**
 * The extra options-menu entries a screen adds (MenuItemRegistry's item source): each of [items]
 * replaces an entry of the same id, or joins the menu.
 */
class MenuConfig(val items: List<MenuItem2> = emptyList())
