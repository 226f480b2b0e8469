/*
 * Wraps an existing section item as a PHOTOVIDEO item, copying its asset, section, block, edition
 * and item index, and adds the item's place in its row.
 */
package com.peltador.android.sectionfront.adapter.model;

import unnamed.SectionAdapterItem;

public class PhotoVideoItem extends SectionAdapterItem {

    private Position position;

    public PhotoVideoItem(SectionAdapterItem instance, Position position) {
        super(SectionAdapterItemType.PHOTOVIDEO, instance.asset, instance.section,
                instance.block, instance.edition, instance.itemIndex);
        this.position = position;
    }

    public Position getPosition() {
        return this.position;
    }

    /**
     * Each constant's string value equals its name, and toString returns that value.
     */
    public enum Position {
        LEFT("LEFT"),
        MIDDLE("MIDDLE"),
        RIGHT("RIGHT"),
        SINGLE("SINGLE");

        private final String value;

        Position(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
