/*
 * Collects ad signals for a request. Signals are queued in a pending set, and lifecycle calls are
 * forwarded to one SignalState under a single lock. buildSignalBundle drains that queue into a
 * Bundle with "app", "slots" and "ads" entries. onStateChanged(false) saves a timestamp and the
 * state's offset to SignalStorage, and onStateChanged(true) restores that offset if not too much
 * time has passed. Signals made by createSignal draw ids from the same generator whose value names
 * the session in the bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AdSignalCollector implements SignalListener {
  public final SignalState signalState;
  public final SignalStorage storage;
  public final IdGenerator sessionIdProvider;
  /**
   * Monitor for pendingSignals and for each SignalState call the wrapper methods forward.
   */
  public final Object lock = new Object();
  public final HashSet pendingSignals = new HashSet();
  public final HashSet slotSignals = new HashSet();
  /**
   * Set only by onStateChanged(true), and nothing shown here sets it back to false.
   */
  public boolean initialized = false;

  public AdSignalCollector(String signalEncoded, SignalStorage storage) {
    this.signalState = new SignalState(signalEncoded, storage);
    this.storage = storage;
    this.sessionIdProvider = new IdGenerator();
  }

  public final void addPendingSignal(AdSignal signal) {
    synchronized (this.lock) {
      this.pendingSignals.add(signal);
    }
  }

  public final void addPendingSignals(HashSet signals) {
    synchronized (this.lock) {
      this.pendingSignals.addAll(signals);
    }
  }

  public final void startSignals() {
    synchronized (this.lock) {
      this.signalState.start();
    }
  }

  public final void stopSignals() {
    synchronized (this.lock) {
      this.signalState.stop();
    }
  }

  public final void populateSignals(
      com.google.android.gms.ads.internal.client.zzm zzm, long time) {
    synchronized (this.lock) {
      this.signalState.populate(zzm, time);
    }
  }

  public final void flushSignals() {
    synchronized (this.lock) {
      this.signalState.flush();
    }
  }

  @Override
  public final void onStateChanged(boolean isCreative) {
    var currentTime = Services.getClock().currentTimeMillis();

    if (isCreative) {
      // The gap is measured from the time kept in storage. For example, stored 1000, now 6000 and
      // threshold 3000 give a gap of 5000, so the stored offset is dropped and -1 is used.
      var timeGap = currentTime - this.storage.getLastTime();
      var gapThreshold = (long) ConfigProvider2.getInstance().getValue(AdConfig.SIGNAL_GAP_THRESHOLD);
      if (timeGap > gapThreshold) {
        this.signalState.offset = -1;
      } else {
        var lastRetrievedOffset = this.storage.getStoredOffset();
        this.signalState.offset = lastRetrievedOffset;
      }
      this.initialized = true;
    } else {
      // Saves the moment and the current offset, so a later onStateChanged(true) within the
      // threshold can resume from that offset.
      this.storage.setLastTime(currentTime);
      this.storage.setStoredOffset(this.signalState.offset);
    }
  }

  public final void resetSignals() {
    synchronized (this.lock) {
      this.signalState.reset();
    }
  }

  public final void pauseSignals() {
    synchronized (this.lock) {
      this.signalState.pause();
    }
  }

  public final int getSignalCount() {
    synchronized (this.lock) {
      return this.signalState.getCount();
    }
  }

  /**
   * Each call takes a new id from sessionIdProvider and passes this collector into the new signal.
   */
  public final AdSignal createSignal(Clock clock, String name) {
    var idProvider = this.sessionIdProvider;
    var newId = idProvider.nextId();
    return new AdSignal(clock, this, newId, name);
  }

  public final boolean isInitialized() {
    return this.initialized;
  }

  public final String getSessionId() {
    var idProvider = this.sessionIdProvider;
    return idProvider.getLastValue();
  }

  public final Checks2 generateSignals(Set signalIds, String sessionId) {
    return this.signalState.generate(signalIds, sessionId);
  }

  public final Bundle buildSignalBundle(Context context, SignalCallback callback) {
    // Copying and then clearing under the lock means a signal added while the bundle is built goes
    // into the next build, neither dropped nor sent twice.
    var collectedSignals = new HashSet();
    synchronized (this.lock) {
      collectedSignals.addAll(this.pendingSignals);
      this.pendingSignals.clear();
    }
    var signalBundle = new Bundle();
    // Read from the same generator that createSignal draws ids from.
    var sessionId = this.sessionIdProvider.getLastValue();
    var appBundle = this.signalState.buildAppBundle(context, sessionId);
    signalBundle.putBundle("app", appBundle);
    var slotBundle = new Bundle();
    var slotSignalIterator = this.slotSignals.iterator();
    // Slot entries are not supported; the first one found aborts the build.
    while (slotSignalIterator.hasNext()) {
      TypeChecks.check(slotSignalIterator.next());
      throw new NullPointerException();
    }
    signalBundle.putBundle("slots", slotBundle);
    var adSignalBundles = new ArrayList();
    var signalsIterator = collectedSignals.iterator();
    while (signalsIterator.hasNext()) {
      var signal = (AdSignal) signalsIterator.next();
      var adBundle = signal.toBundle();
      adSignalBundles.add(adBundle);
    }
    signalBundle.putParcelableArrayList("ads", adSignalBundles);
    // The callback gets exactly the drained signals whose bundles were put under "ads".
    callback.onSignalsCollected(collectedSignals);
    return signalBundle;
  }
}
