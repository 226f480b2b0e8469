/*
 * Marks a type that exposes its current navigation state for others to read.
 */
package unnamed

interface NavigationOwner {
    val navigationState: Navigation.State
}
