/*
 * Keeps two parallel lists, keys and values, where a null value marks a position that is not
 * loaded, and loads values in a window of preloadRange around a position. Tasks come from
 * taskFactory and run on taskRunner: preload runs the list-loading task, and loadAround runs
 * value-loading tasks for the keys still missing. keys and values are protected and not assigned
 * here; apart from isEmpty and size, every method assumes both are set and of equal length. Each
 * window load first nulls every value outside the window, so at most one window stays in memory.
 */
package com.peltador.android.activity.controller.articlefront;

import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.service.task.TaskResult;
import com.peltador.android.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys are compared with equals through List.contains, so duplicate keys are requested once and
 * count as loaded when any of their positions holds a value.
 */
public abstract class PreloadingList<Key,Value> {
    private final TaskRunner taskRunner;
    private final int preloadRange;
    private final TaskFactory<Key, Value> taskFactory;
    private final boolean circular;
	protected List<Value> values;
    protected List<Key> keys;
    
    /*****
     * @param preloadRange number of objects to maintain before and after position when loading lists
     * @param taskRunner runs the load tasks
     * @param taskFactory creates the tasks that load the keys and the values
     * @param circular true if the values are part of a circular datasource (list wraps at the ends)
     */
    public PreloadingList(int preloadRange, TaskRunner taskRunner, TaskFactory<Key, Value> taskFactory, boolean circular) {
        this.taskRunner = taskRunner;
        this.preloadRange = preloadRange;
        this.taskFactory = taskFactory;
        this.circular = circular;
    }
    
	/**
	 * Loaded positions print their index and unloaded ones print null, e.g. "Sub: {null, 1, 2,
	 * null}"; this needs keys to be set.
	 */
	@Override
    public String toString() {
        int size = keys.size();
        if (size==0) {
        	return getClass().getSimpleName()+": {}";
        } else {
            StringBuilder b = new StringBuilder();
            b.append(getClass().getSimpleName()+": {");
            b.append(values.get(0) == null ? null : 0);
            for (int i=1; i<size; i++) {
                b.append(", ").append(values.get(i) == null ? null : i);
            }
            b.append("}");
            return b.toString();
        }
    }

    public void preload(Runnable setInitialValuesCallback) {
        FeedTask<TaskResult<List<Key>>> loadListTask = taskFactory.create();
        loadListTask.setCallback(new PreloadCallback<Key, Value>(this, setInitialValuesCallback));
        taskRunner.run(loadListTask);
    }
    
    void preloadAround(int currentPosition) {
        loadAround(currentPosition, null);
    }
    
    /**
     * Wrapping is used only when the list holds at least preloadRange values: a circular list of 2
     * values with a range of 3 is treated as linear.
     */
    private boolean isWindowCircular() {
        return circular && values.size() >= preloadRange;
    }
    
    /**
     * A position of -1 does nothing, so the callback is never called.
     */
    void loadAround(int currentPosition, Callback<Value> loadCallback) {
        if (currentPosition!=-1) {
            List<Key> valuesToLoad = new ArrayList<Key>();
            
            if (isWindowCircular()) {
                // The circular window covers 2*preloadRange positions and starts preloadRange
                // before the current one. With size 10, range 3 and position 1, lower is -2 + 10 =
                // 8 and the window is indices 8, 9, 0, 1, 2, 3, which stops one short of position
                // + range.
                int lower = currentPosition-preloadRange;
                if (lower < 0)
                    lower += keys.size();
                int window = preloadRange << 1;
                for (int i = 0; i < window; i++) {
                    Key url = keys.get((lower+i) % keys.size());
                    if (!valuesToLoad.contains(url))
                        valuesToLoad.add(url);
                }
                int upper = lower+window;
            } else {
                // The linear window is clamped to the list bounds and includes both ends: range 3
                // at position 1 in a list of size 10 covers indices 0 to 4.
                int lower = Math.max(currentPosition-preloadRange, 0);
                int upper = Math.min(currentPosition+preloadRange, keys.size()-1);
                for (int i=lower; i <= upper; i++) {
                    Key url = keys.get(i);
                    if (!valuesToLoad.contains(url))
                        valuesToLoad.add(url);
                }
            }
            // Clearing must happen before removeLoaded, because it needs the full window list to
            // know which values to keep.
            clearUnneeded(valuesToLoad);
            removeLoaded(valuesToLoad);
            if (valuesToLoad.isEmpty()) {
                // Every key in the window is already loaded, so the callback gets the cached value
                // without running a task.
                if (loadCallback != null) loadCallback.call(values.get(currentPosition));
            } else {
                FeedTask loadAssetsTask = taskFactory.create(valuesToLoad);
                loadAssetsTask.setCallback(new PreloadResultCallback<Key, Value>(this, loadCallback, currentPosition));
                taskRunner.run(loadAssetsTask);
            }
        }
    }

    /**
     * Drops from urls every key whose position already holds a value, leaving only the keys that
     * need fetching.
     */
    private void removeLoaded(List<Key> urls) {
        // Remove urls that are loaded
        for (int i = 0; i<keys.size(); i++) {
            if ((urls.contains(keys.get(i))) && values.get(i)!=null) {
                urls.remove(keys.get(i));
            }
        }
    }
    
    /**
     * Frees every value whose key falls outside the window.
     */
    private void clearUnneeded(List<Key> urls) {
        for (int i = 0; i<keys.size(); i++) {
            if (!urls.contains(keys.get(i))) {
                values.set(i, null);
            }
        }
    }
    
    /**
     * A loaded value reaches the callback on the calling thread; a missing one triggers a window
     * load around the position, and the callback runs from that load.
     */
    public void getAsync(int position, Callback<Value> callback) throws ListNotInitializedException {
        if (values == null || position<0 || position>=values.size()) {
            throw new ListNotInitializedException();
        }
        if (values.get(position) == null) {
            loadAround(position, callback);
        } else {
            callback.call(values.get(position));
        }
    }
    
    public boolean isEmpty() {
        return keys == null || keys.isEmpty();
    }

    public int size() {
        return keys==null?0:keys.size();
    }
    
    /*
     * @return number of consecutive positions in either direction that are already loaded, or -1 if position is not loaded
     * @throws IndexOutOfBoundsException if position < 0 or position >= size()
     */
    public int distanceToLoaded(int position) {
        // Checks against values, not keys, so values must be set before calling.
        if (position < 0 || position >= values.size()) {
            throw new IndexOutOfBoundsException();
        }
        if (values.get(position) == null) {
            return -1;
        }
        if (!isWindowCircular()) {
            // In linear mode the loaded positions form one contiguous window, so only its first
            // and last loaded indices matter. With size 10, loaded indices 3 to 7 and position 4,
            // neither end is reached and the result is min(1, 3) = 1; with loaded indices 0 to 5
            // and position 2, first is 0 and the result is 5 - 2 = 3.
            int first = 0, last = values.size()-1;
            for (int i=0; i<values.size(); i++) {
                if (values.get(i)!=null) {
                    first = i;
                    break;
                }
            }
            for (int i=values.size()-1; i>=0; i--) {
                if (values.get(i)!=null) {
                    last = i;
                    break;
                }
            }
            if (first > 0 && last < keys.size()-1) {
                return Math.min(position-first, last-position);            
            } else if (first > 0) {
                return position-first;                                    
            } else {
                return last-position;
            }
        } else {
            // Counts consecutive loaded neighbours on each side, wrapping at the ends, up to
            // preloadRange, and stops at the first gap. The nearer gap decides the result.
            int distInBefore = 0, distInAfter = 0;
            boolean stopBefore = false, stopAfter = false;
            for (int i=1; i<=preloadRange; i++) {
                int before = (position-i);
                if (before < 0)
                    before += values.size();
                if (!stopBefore && values.get(before)!=null) {
                    distInBefore++;
                } else {
                    stopBefore = true;
                }
                int after = (position+i)%values.size();
                if (!stopAfter && values.get(after)!=null) {
                    distInAfter++;
                } else {
                    stopAfter = true;
                }
            }
            return Math.min(distInBefore, distInAfter);
        }
    }

    public Key keyAt(int position) {
        return keys.get(position);
    }
    
    /**
     * Subclasses map a value back to its key.
     */
    abstract Key keyFor(Value value);

    public static class ListNotInitializedException extends Exception {

    }
}
