/*
 * Turns database reads and writes into RxJava Observables. Each public method returns an
 * Observable built from a lambda that hands its subscriber to an emit method, which forwards to a
 * subscribe method. That method resolves the path through the reference provider and, on a null
 * reference, calls onError with an IllegalStateException. Listener-based reads get a listener from
 * the matching factory and attach it, then add to the subscriber a subscription whose action
 * passes that same listener back to the reference. Writes and exists pass a Boolean subscriber to
 * a completion listener from the completion factory. The four factories are the only state, fixed
 * at construction.
 */
package com.peltador.android.firebase;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import rx.Observable;
import rx.Subscriber;
import unnamed.Marshaller;
import unnamed.SubscriptionFactory;

public class RxFirebaseDatabaseImpl implements RxFirebaseDatabase {

    /**
     * Set once in the constructor and shared by every subscription; each subscription asks a
     * factory for its own listener rather than keeping one here.
     */
    private final FirebaseReferenceProvider referenceProvider;
    private final ChildEventListenerFactory childListenerFactory;
    private final ValueEventListenerFactory valueListenerFactory;
    private final CompletionListenerFactory completionListenerFactory;

    /**
     * The second parameter, listenerFactory, is stored as childListenerFactory and serves both
     * child and indexed-child reads.
     */
    public RxFirebaseDatabaseImpl(FirebaseReferenceProvider referenceProvider,
                                  ChildEventListenerFactory listenerFactory,
                                  ValueEventListenerFactory valueListenerFactory,
                                  CompletionListenerFactory completionListenerFactory) {
        this.referenceProvider = referenceProvider;
        this.childListenerFactory = listenerFactory;
        this.valueListenerFactory = valueListenerFactory;
        this.completionListenerFactory = completionListenerFactory;
    }

    @Override
    public <T> Observable<T> valueChanges(Marshaller<com.google.firebase.database.b, T> marshaller, ImmutableList<String> rootNodes) {
        // Differs from singleValue only in the ValueSubType passed on, which subscribeValue uses
        // to choose between attachValueListener and attachSingleValueListener.
        return createValueObservable(marshaller, rootNodes, ValueSubType.VALUE_CHANGES);
    }

    @Override
    public <T> Observable<T> singleValue(Marshaller<com.google.firebase.database.b, T> marshaller, ImmutableList<String> rootNodes) {
        return createValueObservable(marshaller, rootNodes, ValueSubType.SINGLE_VALUE);
    }

    <T> Observable<T> createValueObservable(final Marshaller<com.google.firebase.database.b, T> marshaller,
                                                       final ImmutableList<String> rootNodes,
                                                       final ValueSubType valueSubType) {
        // The path is looked up only inside the lambda, so each run for a subscriber resolves it
        // again and attaches its own listener.
        return Observable.a(subscriber -> emitValueChanges(marshaller, rootNodes, valueSubType, subscriber));
    }

    /**
     * Raw-typed bridge that reorders its arguments for subscribeValue, which takes the subscriber
     * before the sub-type.
     */
    void emitValueChanges(Marshaller marshaller, ImmutableList rootNodes, ValueSubType valueSubType, final Subscriber subscriber) {
        subscribeValue(marshaller, rootNodes, subscriber, valueSubType);
    }

    @Override
    public <T> Observable<FirebaseChildEvent<T>> indexedChild(final Marshaller<com.google.firebase.database.b, T> marshaller, final ImmutableList<String> rootNodes, final int index) {
        return Observable.a(subscriber -> emitIndexedChild(rootNodes, marshaller, index, subscriber));
    }

    /**
     * Forwards with subscriber and index swapped to match the parameter order of
     * subscribeIndexedChild.
     */
    void emitIndexedChild(ImmutableList rootNodes, Marshaller marshaller, int index, Subscriber subscriber) {
        subscribeIndexedChild(rootNodes, marshaller, subscriber, index);
    }

    /**
     * Selects the attach method in subscribeValue; each constant maps to one branch there.
     */
    enum ValueSubType {
        VALUE_CHANGES, SINGLE_VALUE
    }

    @Override
    public <T> Observable<FirebaseChildEvent<T>> child(final Marshaller<com.google.firebase.database.b, T> marshaller,
                                                              final ImmutableList<String> keys, final String child) {
        return Observable.a(subscriber -> emitChild(marshaller, keys, child, subscriber));
    }

    void emitChild(Marshaller marshaller, ImmutableList keys, String child, final Subscriber subscriber) {
        subscribeChild(marshaller, keys, child, subscriber);
    }

    <T> void subscribeChild(Marshaller<com.google.firebase.database.b, T> marshaller, ImmutableList<String> path, String child,
                                                      final Subscriber<? super FirebaseChildEvent<T>> subscriber) {
        final DatabaseReference reference = referenceProvider.getReference(path);

        // A null reference means no listener is created; the subscriber receives only the error.
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            ChildEventListener listener = childListenerFactory.createChildListener(marshaller, subscriber);
            // The child string is passed into the chain on the reference, and the listener is
            // attached to the result of that chain, not to reference directly.
            reference.alV().iw(child).a(listener);
            // The lambda captures this listener and the reference, so the action added to the
            // subscriber passes back exactly the instance attached above.
            subscriber.add(SubscriptionFactory.fromAction(() -> reference.b(listener)));
        }
    }

    @Override
    public Observable<Boolean> exists(final ImmutableList<String> path) {
        return Observable.a(subscriber -> emitExists(path, subscriber));
    }

    void emitExists(ImmutableList path, Subscriber subscriber) {
        subscribeExists(path, subscriber);
    }

    /**
     * Unlike the listener reads, nothing is added to the subscriber here; the Boolean it sees
     * comes only from the completion listener.
     */
    void subscribeExists(ImmutableList<String> path, final Subscriber<? super Boolean> subscriber) {
        final DatabaseReference reference = referenceProvider.getReference(path);
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            reference.b(completionListenerFactory.createCompletionListener(subscriber));
        }
    }

    @Override
    public Observable<Boolean> setValue(final ImmutableList<String> path, final Object value) {
        return Observable.a(subscriber -> emitSetValue(path, value, subscriber));
    }

    void emitSetValue(ImmutableList path, Object value, Subscriber subscriber) {
        subscribeSetValue(path, value, subscriber);
    }

    void subscribeSetValue(ImmutableList<String> path, Object value, final Subscriber<? super Boolean> subscriber) {
        final DatabaseReference reference = referenceProvider.getReference(path);
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            // Same shape as the other writes: one completion listener per subscription, created
            // for this subscriber and passed along with the value.
            reference.a(value, completionListenerFactory.createCompletionListener(subscriber));
        }
    }

    @Override
    public Observable<Boolean> updateChildren(final ImmutableList<String> path, final ImmutableMap<String, Object> values) {
        return Observable.a(subscriber -> emitUpdateChildren(path, values, subscriber));
    }

    void emitUpdateChildren(ImmutableList path, ImmutableMap values, Subscriber subscriber) {
        subscribeUpdateChildren(path, values, subscriber);
    }

    void subscribeUpdateChildren(ImmutableList<String> path, ImmutableMap<String, Object> values, final Subscriber<? super Boolean> subscriber) {
        final DatabaseReference reference = referenceProvider.getReference(path);
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            // Takes the same ImmutableMap type as setValueWithPriority, but calls the map overload
            // on reference itself, whereas setValueWithPriority calls it on the object returned by
            // alQ().
            reference.a(values, completionListenerFactory.createCompletionListener(subscriber));
        }
    }

    @Override
    public Observable<Boolean> setValueWithPriority(final ImmutableList<String> path, final ImmutableMap<String, Object> values) {
        return Observable.a(subscriber -> emitSetValueWithPriority(path, values, subscriber));
    }

    void emitSetValueWithPriority(ImmutableList path, ImmutableMap values, Subscriber subscriber) {
        subscribeSetValueWithPriority(path, values, subscriber);
    }

    void subscribeSetValueWithPriority(ImmutableList<String> path, ImmutableMap<String, Object> values, final Subscriber<? super Boolean> subscriber) {
        final DatabaseReference reference = referenceProvider.getReference(path);
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            reference.alQ().a(values, completionListenerFactory.createCompletionListener(subscriber));
        }
    }

    <T> void subscribeValue(Marshaller<com.google.firebase.database.b, T> marshaller, ImmutableList<String> rootNodes, final Subscriber<? super T> subscriber, ValueSubType valueSubType) {
        final DatabaseReference reference = referenceProvider.getReference(rootNodes);

        // The null check comes first, so a missing node is reported whatever the sub-type.
        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else if (valueSubType == ValueSubType.VALUE_CHANGES) {
            attachValueListener(reference, marshaller, subscriber);
        } else if (valueSubType == ValueSubType.SINGLE_VALUE) {
            attachSingleValueListener(reference, marshaller, subscriber);
        }
    }

    <T> void attachValueListener(DatabaseReference reference, Marshaller<com.google.firebase.database.b, T> marshaller, final Subscriber<? super T> subscriber) {
        ValueEventListener listener = valueListenerFactory.createValueListener(marshaller, subscriber);
        // Attached with reference.a, while the single-value variant uses reference.b; both pass
        // the same listener to reference.c from the unsubscribe action.
        reference.a(listener);
        subscriber.add(SubscriptionFactory.fromAction(() -> reference.c(listener)));
    }

    <T> void attachSingleValueListener(DatabaseReference reference, Marshaller<com.google.firebase.database.b, T> marshaller, final Subscriber<? super T> subscriber) {
        // Built by the same factory as for value changes, so marshaller and subscriber handling
        // match; only the attaching call differs.
        ValueEventListener listener = valueListenerFactory.createValueListener(marshaller, subscriber);
        reference.b(listener);
        subscriber.add(SubscriptionFactory.fromAction(() -> reference.c(listener)));
    }

    <T> void subscribeIndexedChild(ImmutableList<String> rootNodes, Marshaller<com.google.firebase.database.b, T> marshaller, final Subscriber<? super FirebaseChildEvent<T>> subscriber, int index) {
        final DatabaseReference reference = referenceProvider.getReference(rootNodes);

        if (reference == null) {
            emitMissingNodeError(subscriber);
        } else {
            final ChildEventListener listener = childListenerFactory.createChildListener(marshaller, subscriber);
            // The index goes straight to jU with no range check in this class; the result of that
            // call, not reference, receives the listener.
            reference.jU(index).a(listener);
            subscriber.add(SubscriptionFactory.fromAction(() -> reference.b(listener)));
        }
    }

    <T> void emitMissingNodeError(final Subscriber<? super T> subscriber) {
        // Shared by every path-based method; the same fixed message is used whatever path failed.
        subscriber.onError(new IllegalStateException("Failed to find reference to database node"));
    }
}
