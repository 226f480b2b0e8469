/*
 * Bounded pool of VideoPlayerWrapper objects. Idle players wait in available and handed-out ones
 * are tracked in active, and acquire, prewarm and release lock the pool instance while they change
 * them. acquire reuses an idle player, or creates one through the factory while the pool is under
 * maxSize. release resets a tracked player and queues it for reuse.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public final class PlayerPool {

    public final int maxSize;
    public final PlayerFactory factory;
    public final Queue<VideoPlayerWrapper> available;
    public final Set<VideoPlayerWrapper> active;

    /**
     * @param maxSize Max players in pool.
     * @param factory Factory to create new VideoPlayerWrappers.
     */
    public PlayerPool(int maxSize, PlayerFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
        this.available = new LinkedList();
        this.active = new HashSet();
        // A size of zero or less is rejected before any player is created.
        if (maxSize <= 0) {
            ArgumentChecks.fail("Pool size should be more then 0");
            throw null;
        }
        Logger.logDebug("PlayerPool Pool initialized with max size: " + maxSize);
        // Math.min caps the pre-warm at one player, so a new pool starts with exactly one idle
        // player.
        for (int i = 0; i < Math.min(maxSize, 1); i++) {
            if (available.size() < this.maxSize) {
                this.available.offer(this.factory.create(getTotalManaged()));
            }
        }
        Logger.logDebug("PlayerPool Pre-warmed. Available players: " + available.size());
    }

    public final VideoPlayerWrapper acquire() {
        VideoPlayerWrapper player;

        synchronized (this) {
            Logger.logDebug("PlayerPool Acquire");
            player = available.poll();

            if (player != null) {
                Logger.logDebug("PlayerPool Acquired player from pool. Pool size: " + available.size());
            } else {
                // available is empty here, so the cap in effect counts active players; with
                // maxSize 2, a third acquire without a release returns null.
                if (available.size() + active.size() >= maxSize) {
                    Logger.logVerboseMessage("PlayerPool No players available in pool and max active limit reached.");
                    return null;
                }
                player = factory.create(getTotalManaged());
                Logger.logDebug("PlayerPool Pool empty, created new player id:" + player.getPlayerId() + ". Total managed: " + (available.size() + active.size() + 1));
            }

            active.add(player);
            return player;
        }
    }

    public final int getTotalManaged() {
        // The factory receives the larger of the idle and active counts.
        return Math.max(available.size(), active.size());
    }

    public final synchronized void prewarm() {
        int count = available.size();
        // The number of iterations equals the idle count on entry; for example, 1 idle, 0 active
        // and maxSize 3 adds one player.
        for (int i = 0; i < count; i++) {
            if (available.size() + active.size() < maxSize) {
                available.offer(factory.create(getTotalManaged()));
            }
        }
        Logger.logDebug("PlayerPool Pre-warmed. Available players: " + available.size());
    }

    public final void resetPlayer(VideoPlayerWrapper videoPlayerWrapper) {
        videoPlayerWrapper.resetState();
        videoPlayerWrapper.getPlayer().reset();
        Logger.logDebug("PlayerPool Player state reset for pooling: " + videoPlayerWrapper);
    }

    public final synchronized void release(VideoPlayerWrapper player) {
        Logger.logDebug("PlayerPool returnToPool " + player);
        // Untracked or already released players are ignored, so a double release does not queue a
        // player twice.
        if (!active.remove(player)) {
            Logger.logWarn("PlayerPool Attempted to return a player that was not tracked as active: " + player);
            return;
        }

        resetPlayer(player);

        // A player that does not fit here is no longer tracked by either collection.
        if (available.size() < maxSize) {
            available.offer(player);
            Logger.logDebug("PlayerPool Returned player to pool. Available: " + available.size() + ". Active: " + active.size());
        }
    }
}
