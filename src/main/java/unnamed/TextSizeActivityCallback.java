/*
 * One-method interface that receives a TextSizeActivity for its text-size setup.
 */
package unnamed;

import com.peltador.android.textsize.TextSizeActivity;

public interface TextSizeActivityCallback {

	void injectTextSize(TextSizeActivity activity);
}
