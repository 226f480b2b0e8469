package unnamed

/**
 * Maps the home query's data to the fetched home program. A work that is not a programmed home
 * has no assets.
 */
class HomeResponseMapper {
    fun map(data: HomeQuery.Data): HomeFetchResult =
        HomeFetchResult(
            assets = data.anyWork?.onHasProgrammingNodeProperties?.assets.orEmpty().map {
                OneWebViewAsset(
                    uri = it.uri,
                    lastModified = it.lastModified,
                    hybridLastModified = it.hybridLastModified,
                )
            },
        )
}
