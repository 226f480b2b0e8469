package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.SectionFrontRefresher

/**
 * The app's [SectionFrontRefresher] over the section-front store: a section's observers get its
 * cached or stored front first, then the front fetched from the network on each [refresh] of that
 * section. The store is made on first use.
 */
class SectionFrontRefresherImpl(private val store: Lazy<SectionFrontStoreApi>) : SectionFrontRefresher {

    private val refreshes = PublishSubject.create<String>()

    override fun observeSectionFront(sectionName: String): Observable<SectionFront> {
        val key = SectionFrontKey.create(sectionName)
        return store.get().get(key).toObservable()
            .concatWith(refreshes.filter { it == sectionName }.switchMapSingle { store.get().fetch(key) })
    }

    override fun refresh(sectionName: String) {
        refreshes.onNext(sectionName)
    }
}
