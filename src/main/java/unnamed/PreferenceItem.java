package unnamed;

public interface PreferenceItem {
    /**
     * Whether changing this item asks for a restart.
     */
    boolean getRequestRestart();
    String getSummary();
    String getTitle();
    /**
     * 获取 PreferenceItem 的首选项值。
     *
     * @return PreferenceItem 的首选项值。
     */
    String getPrefValue();

}
