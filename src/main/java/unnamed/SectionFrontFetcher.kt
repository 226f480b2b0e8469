package unnamed

/**
 * A binding of the app graph (case 401's section front fetcher over the Apollo client, its fetch config, the asset retriever, the front mapper and the device config); no code uses a member of it beyond its constructor.
 */
class SectionFrontFetcher(
    @Suppress("unused") private val apolloClient: com.apollographql.apollo.ApolloClient,
    @Suppress("unused") private val fetcherConfig: Any,
    @Suppress("unused") private val assetRetriever: com.peltador.android.assetretriever.AssetRetriever,
    @Suppress("unused") private val mapper: SectionFrontMapper,
    @Suppress("unused") private val deviceConfig: DeviceConfig,
)
