package com.peltador.android.ad.slotting;

public final class ComboAdSlotFactory {

    /**
     * Creates a combo ad slot at the given position
     */
    public final BaseAdSlot createComboSlot(int position) {
        return new ComboAdSlot(position);
    }

    /**
     * Combo slots are enabled as soon as they are constructed. No position-based rule applies to
     * them.
     */
    private static final class ComboAdSlot extends BaseAdSlot {
        public ComboAdSlot(int position) {
            super(position, AdSlotType.COMBO);
            setEnabled(true);
        }
    }
}
