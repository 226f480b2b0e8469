package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * Publishes events on the subject it wraps (the view component's createPublisher()), so every
 * publisher over one subject reaches that subject's subscribers.
 */
class SubjectPublisher(private val subject: PublishSubject<Any>) {
    fun publish(event: Any) {
        subject.onNext(event)
    }
}
