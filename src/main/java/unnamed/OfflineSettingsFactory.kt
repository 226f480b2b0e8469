package unnamed

/**
 * Dagger's factory of the developer settings' offline section (the graph's offlineStore()). No
 * code uses a member of [OfflineManager], so the section holds no rows.
 */
object OfflineSettingsFactory {

    @JvmStatic
    fun provide(offlineManager: OfflineManager): SectionState = DevSettingsSection(
        title = "Offline",
        items = emptyList(),
        functionCategory = FunctionCategory.Features,
    )
}
