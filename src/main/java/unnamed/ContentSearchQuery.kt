/*
 * Apollo query for content search that carries four variables (query, sort, page size and an
 * optional cursor) and supplies its persisted id, operation name and document text. Variables are
 * written by ContentSearchQueryVariablesAdapter, and responses are parsed by
 * ContentSearchQueryDataAdapter into the nested Data, ContentSearch, Hits, Edge and Node classes.
 * Paging works by feeding Hits.pageInfo.endCursor back in as nextPage.
 */
package unnamed

import type.SearchSort
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

data class ContentSearchQuery(
	val query: String,
	val sort: SearchSort,
	val first: Int,
	val nextPage: Optional<String?>
) : Query<ContentSearchQuery.Data> {
	/**
	 * Apollo can send this id in place of the document for persisted queries, so it has to stay in
	 * step with the document text below; changing one alone would break that lookup.
	 */
	override fun id(): String = "f50698e3f050191f9d6b86bf5fe37b7e2b3041cf43558ec61da37990048f669a"

	override fun name(): String = "ContentSearch"

	override fun document(): String = Companion.document

	/**
	 * nextPage is an Optional, so an absent value leaves the variable out and the request asks for
	 * the first page.
	 */
	override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		ContentSearchQueryVariablesAdapter.serializeVariables(writer, this, scalarAdapters, withDefaultValues)
	}

	/**
	 * obj() wraps the data adapter so it reads the response as a JSON object.
	 */
	override fun adapter(): Adapter<Data> = ContentSearchQueryDataAdapter.obj()

	override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
		.selections(ContentSearchQuerySelections.__root)
		.build()

	data class Data(
		val contentSearch: ContentSearch?
	) : Query.Data

	data class ContentSearch(
		val hits: Hits?
	)

	/**
	 * pageInfo is non-null, but edges is a nullable list of nullable entries, so callers must
	 * handle both levels.
	 */
	data class Hits(
		val pageInfo: PageInfo,
		val metadata: Metadata?,
		val edges: List<Edge?>?
	)

	data class Edge(
		val node: Node?
	)

	/**
	 * Each fragment field is filled only when __typename meets that fragment's type condition;
	 * searchProperties is declared non-null while the other two may be null.
	 */
	data class Node(
		val __typename: String,
		val searchPublished: SearchPublished?,
		val searchCreativeWork: SearchCreativeWork?,
		val searchProperties: SearchProperties
	)

	data class PageInfo(
		val __typename: String,
		val startCursor: String?,
		val endCursor: String?
	)

	data class Metadata(
		val directAnswer: DirectAnswer?
	)

	data class DirectAnswer(
		val url: String,
		val headline: String,
		val summary: String?,
		val thumbnailUrl: String?
	)

	companion object {
		/**
		 * Only the four variables change; the filter, version and content type list are fixed in
		 * the text, and SearchImage is reached only through SearchProperties.
		 */
		val document: String
			get() = "query ContentSearch(\$query: String!, \$sort: SearchSort!, \$first: Int!, \$nextPage: String) { contentSearch(q: \$query, fq: \"!sourcePublisher:archive-repub\", sort: \$sort, version: \"v2\", types: [ARTICLE,ATHLETICARTICLE,ATHLETICLIVEBLOG,CARDDECK,INTERACTIVE,LEGACYCOLLECTION,RECIPE,SLIDESHOW,VIDEO,WIRECUTTERARTICLE]) { hits(first: \$first, after: \$nextPage) { pageInfo { __typename startCursor endCursor } metadata { directAnswer { url headline summary thumbnailUrl } } edges { node { __typename ...SearchPublished ...SearchCreativeWork ...SearchProperties } } } } }  fragment SearchPublished on Published { uri url firstPublished lastMajorModification lastModified }  fragment SearchCreativeWork on CreativeWork { headline { default } summary kicker bylines { renderedRepresentation @stripHtml } }  fragment SearchImage on Image { crops(renditionNames: [\"square320\",\"square640\"]) { __typename renditions { __typename width url name height } } }  fragment SearchProperties on HasPromotionalProperties { promotionalMedia { __typename ...SearchImage } }"
	}
}
