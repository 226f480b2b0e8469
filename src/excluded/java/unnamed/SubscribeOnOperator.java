/*
 * Subscribes inside an action scheduled on a new worker, so subscription runs on that worker's
 * thread, using a wrapper subscriber bound to the worker. Terminal events release the worker.
 * call() casts its argument and delegates to subscribeActual.
 */
package unnamed;

/**
 * Subscribes to the source on a worker of the given scheduler. Requests made from a thread
 * other than the subscribing one are scheduled on that worker as well.
 */
public final class SubscribeOnOperator implements Observable.OnSubscribe {
    public final Scheduler5 scheduler;
    public final Observable source;

    public SubscribeOnOperator(Observable source, Scheduler5 scheduler) {
        this.scheduler = scheduler;
        this.source = source;
    }

    public void subscribeActual(final Subscriber subscriber) {
        final Scheduler5.Worker worker = scheduler.createWorker();
        // Ties the worker to the subscriber before any work is scheduled.
        subscriber.add(worker);
        worker.schedule(new Action2() {
            @Override
            public void call() {
                // Records the worker thread that performs the subscription; request() compares the
                // calling thread against it.
                final Thread t = Thread.currentThread();

                Subscriber subscriber2 = new Subscriber(subscriber) {

                    @Override
                    public void onCompleted() {
                        // The finally block releases the worker even if downstream onCompleted or
                        // onError throws. onNext leaves the worker running.
                        try {
                            subscriber.onCompleted();
                        } finally {
                            worker.unsubscribe();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            subscriber.onError(e);
                        } finally {
                            worker.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        subscriber.onNext(t);
                    }

                    @Override
                    public void setProducer(final Producer p) {
                        subscriber.setProducer(new Producer() {

                            @Override
                            public void request(final long n) {
                                // Example: a request for 10 made on the recorded thread reaches
                                // the producer at once, while the same request made from any other
                                // thread waits for a worker action.
                                if (t == Thread.currentThread()) {
                                    p.request(n);
                                } else {
                                    worker.schedule(new Action2() {
                                        @Override
                                        public void call() {
                                            p.request(n);
                                        }});
                                }
                            }});
                    }

                };

                // Because this subscribe call runs inside the scheduled action, the source's
                // subscribe side runs on the worker.
                source.subscribe(subscriber2);
            }});
    }

    @Override
    public void call(Object o) {
        subscribeActual((Subscriber) o);
    }
}
