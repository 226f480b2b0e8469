// Stand-in for RxPagedListBuilder of androidx.paging:paging-rxjava2, which no registry here serves.
// Only the members the app calls: a Flowable that emits a PagedList from the factory's data source,
// and a new one each time that data source is invalidated.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

@Suppress("DEPRECATION")
class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val pageSize: Int
) {
    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        Observable.create<PagedList<Value>> { emitter ->
            var current: DataSource<Key, Value>? = null
            lateinit var onInvalidated: DataSource.InvalidatedCallback
            fun build(): PagedList<Value> {
                current?.removeInvalidatedCallback(onInvalidated)
                val dataSource = dataSourceFactory.create()
                dataSource.addInvalidatedCallback(onInvalidated)
                current = dataSource
                return PagedList.Builder(dataSource, pageSize)
                    .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                    .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                    .build()
            }
            onInvalidated = object : DataSource.InvalidatedCallback {
                override fun onInvalidated() {
                    if (!emitter.isDisposed) emitter.onNext(build())
                }
            }
            emitter.setCancellable { current?.removeInvalidatedCallback(onInvalidated) }
            emitter.onNext(build())
        }.toFlowable(backpressureStrategy)
}
