/*
 * Single-method callback that receives an androidx.compose.ui.text.e value on text layout.
 */
package unnamed;

public interface TextLayoutListener {
    void onTextLayout(androidx.compose.ui.text.e text);
}
