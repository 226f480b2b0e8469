/*
 * Runs the best-sellers GraphQL query through Apollo inside a coroutine and exposes the outcome as
 * an RxJava Single. Each book list in the response is turned into a BookCategory, and each of its
 * books into a Book tagged with that category's name.
 */
package com.peltador.android.bestsellers

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import com.peltador.android.bestsellers.vo.Book
import com.peltador.android.bestsellers.vo.BookCategory
import io.reactivex.Single
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.rx2.rxSingle
import unnamed.Book as BestSellersBook
import unnamed.BookCategoryData
import unnamed.BestSellersQuery

class BestSellersFetcher(private val apolloClient: ApolloClient) {
    /**
     * Fixing the zone to UTC makes the formatter usable on values without their own zone, and
     * keeps the printed day the same on every device.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd")
        .withZone(ZoneId.of("UTC"))

    /**
     * A null anywhere along the response path gives an empty list, and null list entries are
     * dropped. A failed query reaches the subscriber as the Single's error.
     */
    fun fetch(): Single<List<BookCategory>> = rxSingle {
        apolloClient.query(BestSellersQuery())
            .await()
            .data?.bestSellers?.bookListSet?.bookListSet?.bookLists
            ?.mapNotNull { data -> data?.bookListSetContents?.bookList?.toBookCategory() }
            ?: emptyList()
    }

    /**
     * A missing rankLastWeek becomes 0 and missing links become empty strings, so every Book field
     * is filled.
     */
    private fun BestSellersBook.toBook(parentListName: String) =
        Book(
            title = title,
            author = author,
            currentRank = rank,
            numWeeks = weeksOnList,
            summary = description,
            imageURL = imageUrl,
            rankLastWeek = rankLastWeek ?: 0,
            firstChapterLink = (firstChapterUrl ?: "").toString(),
            articleChapterLink = (articleChapterUrl ?: "").toString(),
            bookReviewLink = (bookReviewUrl ?: "").toString(),
            sundayReviewLink = (sundayReviewUrl ?: "").toString(),
            listName = parentListName
        )

    /**
     * Every !! here throws if its value is null, which fails the whole Single rather than skipping
     * one category.
     */
    private fun BookCategoryData.toBookCategory() =
        BookCategory(
            categoryName = name,
            headlineDate = dateFormatter.format(startDate),
            summaryDate = bestsellersDate,
            // The built list keeps no end date; every book of the list makes its normal list.
            normalListSize = results!!.books!!.size,
            books = results!!.books!!
                .map { it!!.bookList!!.book.toBook(name) }
        )
}
