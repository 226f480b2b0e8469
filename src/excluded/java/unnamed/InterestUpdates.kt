/*
 * Derives visibility and enabled flags for pinned shows, assets and collections from an
 * UpdateConfig and the selected id. Shows and assets share computeFlags, while a collection judges
 * only the item at config.index.
 */
package unnamed

/**
 * The item is disabled only when config.all is set, nothing is selected and currentId equals the
 * slug. Visibility also needs a parent id and the slug in config.ids.
 */
fun computeFlags(parentId: String?, slug: String, config: UpdateConfig, selectedId: String?): UpdateFlags = UpdateFlags(config.all && parentId != null && config.ids.contains(slug) && config.active && slug != selectedId, !config.all || selectedId != null || config.currentId != slug)

fun updateCollection(collection: DontMissItem, config: UpdateConfig, selectedId: String?): DontMissItem {
    // Clamps the index into range: 7 with 3 items gives 2, and a negative index gives 0. An empty
    // list leaves no item, so the collection is hidden but enabled.
    val tmpIndex = if (collection.items.isEmpty()) 0 else config.index.coerceIn(0, collection.items.lastIndex)
    val items = if (config.all) collection.items else collection.items.map { item -> item.copy(updateInfo = null) }
    val itemOrNull = items.getOrNull(tmpIndex)
    val map = items.map { it.copy(isSelected = it.assetId == selectedId) }
    return collection.copy(items = map, selectedIndex = tmpIndex, isVisible = itemOrNull?.key != null && config.eligible && config.active && itemOrNull?.assetId != selectedId, isEnabled = itemOrNull?.key == null || selectedId != null || config.currentId != itemOrNull?.assetId)
}

fun updateItem(show: PinnedShow, config: UpdateConfig, selectedId: String?): PinnedShow {
    val updateFlags = computeFlags(show.parentId, show.slug, config, selectedId)
    return show.copy(isVisible = updateFlags.isVisible, isEnabled = updateFlags.isEnabled)
}

fun updateAsset(asset: AssetItem, config: UpdateConfig, selectedId: String?): AssetItem {
    val updateFlags = computeFlags(asset.parentId, asset.slug, config, selectedId)
    return asset.copy(isVisible = updateFlags.isVisible, isEnabled = updateFlags.isEnabled)
}
