/*
 * Wraps one OkHttp call in a published, hot RxJava observable that emits a single Response and
 * completes, or fails with a NetworkingException. The constructor only builds the pipeline:
 * nothing is checked or enqueued until connect() connects the observable, so callers subscribe
 * through getObservable() first and connect afterwards. A volatile status moves from Ready to
 * Running on connect, then to Finished on any outcome or on unsubscription. Tasks are ordered by
 * priority alone, while equality and hashing use both request and priority.
 */
package com.peltador.android.io.network;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import rx.Observable;

import rx.observables.ConnectableObservable;
import rx.subscriptions.Subscriptions;

@Deprecated
class RequestTask implements Comparable<RequestTask> {

  /**
   * Volatile because OkHttp dispatcher threads and the unsubscribe action write it, while
   * getStatus may read it on another thread.
   */
  private volatile STATUS status = STATUS.Ready;
  private final Request request;
  private final ConnectableObservable<Response> observable;
  /**
   * Not final, because setSubPriority replaces it, and that changes the results of compareTo,
   * equals and hashCode.
   */
  private Priority priority;

  RequestTask(final Request request, final Priority priority, final Call call, final boolean isLazyResponse) {

    this.request = request;
    this.priority = priority;
    // publish() runs this source once per connect and shares its single result among the
    // subscribers present then, instead of starting a request per subscriber.
    this.observable = Observable.<Response>create(subscriber -> {
      try {
        // The URL is parsed only as a check, so a malformed URL fails the task before the call is
        // enqueued and no network work starts.
        new URL(request.getOkHttpRequest().urlString());
      } catch (MalformedURLException e) {
        status = STATUS.Finished;
        subscriber.onError(new NetworkingException(e, "failed to fetch invalid url"));
        return;
      }

      // cancel the call when the subscriber unsubscribes
      subscriber.add(Subscriptions.create(() -> {
        // Runs when the upstream subscription is unsubscribed, stopping any in-flight call and
        // marking the task finished even if no result was emitted.
        call.cancel();
        status = STATUS.Finished;
      }));

      // enqueue runs the call asynchronously, and its outcome is reported through one of the two
      // callbacks below.
      call.enqueue(new Callback() {
        @Override
        public void onFailure(
          final com.squareup.okhttp.Request request, final IOException ioe)
        {
          // Status is set before onError so that observers reacting to the error already see
          // Finished.
          status = STATUS.Finished;
          subscriber.onError(new NetworkingException(ioe, "failed to %s %s", request.method(), request.urlString()));
        }

        @Override
        public void onResponse(
          final com.squareup.okhttp.Response response) throws IOException
        {
          final Response r;
          try {
            // Building the response can throw IOException, since Response's constructor reads the
            // whole body; the flag picks the lazy variant.
            r = isLazyResponse ? new LazyResponse(response) : new Response(response);
          } catch (IOException ioe) {
            status = STATUS.Finished;
            subscriber.onError(new NetworkingException(ioe, "failed to read response of %s %s",
              response.request().method(), response.request().urlString()));
            return;
          }
          // Finished is recorded before onNext, so a subscriber inspecting the task while handling
          // the response sees it done.
          status = STATUS.Finished;
          subscriber.onNext(r);
          subscriber.onCompleted();
        }
      });
    }).publish();
  }

  @Override
  public int compareTo(final RequestTask that) {
    // Ordering uses priority alone, so two different requests at the same priority compare as 0
    // even though equals returns false for them.
    return this.priority.compareTo(that.priority);
  }

  public void connect() {
    // Running is set before connecting because connect() can synchronously hit the URL check and
    // set Finished, and setting Running afterwards would overwrite that.
    this.status = STATUS.Running;
    observable.connect();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequestTask)) {
      return false;
    }

    final RequestTask that = (RequestTask) obj;
    return this.priority.equals(that.priority) && this.request.equals(that.request);
  }

  public Observable<Response> getObservable() {
    return observable;
  }

  public STATUS getStatus() {
    return this.status;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.request, this.priority);
  }

  void setSubPriority(final int subPriority) {
    // Because hashCode, equals and compareTo all read priority, a task's position in hashed or
    // priority-ordered collections no longer matches after this call.
    priority = priority.sub(subPriority);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("request", request)
      .add("priority", priority)
      .toString();
  }

  public enum STATUS {
    Ready, Running, Finished
  }

}
