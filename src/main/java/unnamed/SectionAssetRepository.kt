package unnamed

import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher

/**
 * The section fronts' GraphQL source as the destination asset repository is given it (the graph's
 * case 579, over the GraphQL section-front fetcher). Its readers call no member of it yet.
 */
class SectionAssetRepository(
    private val fetcher: GraphQlSectionFrontFetcher,
)
