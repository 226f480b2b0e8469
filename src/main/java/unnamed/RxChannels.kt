package unnamed

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The values of this observable as a channel: each value is sent as it comes, completion closes the
 * channel and an error closes it with that error. Cancelling the channel (as consumeEach does when
 * it ends) disposes the subscription.
 */
fun <T : Any> ObservableSource<T>.toChannel(): ReceiveChannel<T> {
    val channel = Channel<T>(Channel.UNLIMITED)
    subscribe(object : Observer<T> {
        override fun onSubscribe(d: Disposable) {
            channel.invokeOnClose { d.dispose() }
        }

        override fun onNext(t: T) {
            channel.trySend(t)
        }

        override fun onError(e: Throwable) {
            channel.close(e)
        }

        override fun onComplete() {
            channel.close()
        }
    })
    return channel
}
