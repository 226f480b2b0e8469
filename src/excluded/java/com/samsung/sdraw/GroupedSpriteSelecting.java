/*
 * Makes a sprite group select and deselect as one unit. The group keeps its own flag, which
 * isSelected reports, and passes each select or deselect call on to the selectable of every
 * member.
 */
package com.samsung.sdraw;

public class GroupedSpriteSelecting implements Selectable {
    private SpriteGroup group;
    private boolean selected;

    public GroupedSpriteSelecting(SpriteGroup group) {
        this.group = group;
    }

    @Override
    public void deselect() {
        selected = false;
        for (GroupMember member : group.members) {
            member.selectable.deselect();
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void select() {
        selected = true;
        for (GroupMember member : group.members) {
            member.selectable.select();
        }
    }
}
