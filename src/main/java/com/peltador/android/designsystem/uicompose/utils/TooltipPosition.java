package com.peltador.android.designsystem.uicompose.utils;

/**
 * The position of the tooltip bubble with respect to the anchor view
 */
public enum TooltipPosition {
    /**
     * Only vertical placements exist, so a switch over this enum needs just these two cases.
     */
    TOP, BOTTOM
}
