/*
 * Reads the test_mode_enabled entry from a result map and passes it on to the sink as a boolean.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeListener implements ResultCallback13 {
    public final ConfigHolder6 sink;

    public TestModeListener(ConfigHolder6 sink) {
        this.sink = sink;
    }

    @Override
    public final void onResult(Map info) {
        String value = (String) info.get("test_mode_enabled");
        // A missing or empty value leaves the mode unchanged; any value other than exactly "true"
        // sets it to false.
        if (!TextUtils.isEmpty(value) ) {
            sink.setTestMode(value.equals("true"));
        }
    }
}
