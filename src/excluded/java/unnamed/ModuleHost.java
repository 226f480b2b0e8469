/*
 * A ModuleHost is a StateProvider and adds no members.
 */
package unnamed;

public interface ModuleHost extends StateProvider {}
