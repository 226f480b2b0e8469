package unnamed

/**
 * Maps the home query's data to the fetched home program. A work that is not a programmed home
 * has no assets; one without a hybrid body has no page.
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
            hybridBody = data.anyWork?.onHasHybridProperties?.hybridBody?.main?.contents,
        )
}
