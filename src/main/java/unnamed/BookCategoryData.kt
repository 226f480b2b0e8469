package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

/**
 * The data of the BookList fragment: one best-seller list, its dates and its ranked books, each
 * book read through the Book fragment.
 */
data class BookCategoryData(
  val __typename: String,
  val name: String,
  val startDate: Instant,
  val endDate: Instant,
  val bestsellersDate: String,
  val results: Results?,
) : Fragment.Data {
  data class Results(
    val books: List<Book?>?,
  )

  data class Book(
    val bookList: BookList?,
  )

  data class BookList(
    val __typename: String,
    val book: unnamed.Book,
  )
}
