package unnamed;

/**
 * Contract with four queries that report whether the icon, menu, subtitle and title may be shown.
 */
public interface VisibilityFlags {
    boolean canShowIcon();

    boolean canShowMenu();

    boolean canShowSubtitle();

    boolean canShowTitle();
}
