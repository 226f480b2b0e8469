/*
 * Each call builds a new PublishSubject, so code that must share one stream has to pass a single
 * instance around, and subscribers see only items emitted after they subscribe.
 */
package com.peltador.android.bestsellers

import com.peltador.android.bestsellers.vo.Book
import com.peltador.android.bestsellers.vo.BookCategory
import io.reactivex.subjects.PublishSubject

object BestsellersSubjects {
    fun categoriesSubject(): PublishSubject<List<BookCategory>> {
        return PublishSubject.create()
    }

    fun booksSubject(): PublishSubject<Book> {
        return PublishSubject.create()
    }

    fun bookCategorySubject(): PublishSubject<BookCategory> {
        return PublishSubject.create()
    }
}
