/*
 * Turns requests into tasks and passes them to a TaskDispatcher. The collect and filter methods
 * give their task this scheduler together with the JSON object, the set and the time; the clear
 * task gets only the scheduler. Each task thus receives a scheduler whose json field can be read
 * and replaced through getJson and setJson.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class JsonRequestScheduler {
    public final TaskDispatcher dispatcher;
    /**
     * Not set by the constructor, so it stays null until setJson is called.
     */
    public JSONObject json;

    public final void scheduleCollect(JSONObject json, HashSet hashSet, long time) {
        TaskDispatcher taskDispatcher = this.dispatcher;
        CollectTask collectTask = new CollectTask(this, hashSet, json, time);
        taskDispatcher.dispatch(collectTask);
    }

    public final void scheduleFilter(JSONObject json, HashSet hashSet, long time) {
        TaskDispatcher taskDispatcher = this.dispatcher;
        FilterTask filterTask = new FilterTask(this, hashSet, json, time);
        taskDispatcher.dispatch(filterTask);
    }

    public final void scheduleClear() {
        TaskDispatcher taskDispatcher = this.dispatcher;
        ClearTask clearTask = new ClearTask(this);
        taskDispatcher.dispatch(clearTask);
    }

    public JsonRequestScheduler(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final void setJson(JSONObject json) {
        this.json = json;
    }
}
