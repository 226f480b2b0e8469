/*
 * Holds editable text as an AnnotatedString together with a selection range and an optional
 * composition range, and clamps both ranges into the text bounds when it is constructed. The
 * secondary constructor and both copy overloads build a new instance, so each of them goes through
 * the same clamping in init. Equality, hashing and the string form cover text, selection and
 * composition. SAVER stores only text and selection, so a restored value has no composition.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.save

class TextFieldValue(

    private var text: AnnotatedString,

    private var selection: TextRange = TextRange.Zero,

    private var composition: TextRange? = null
) {

    init {

        // Each end is clamped on its own into 0..length and the two are never swapped; with text
        // "abc", TextRange(5, -1) becomes TextRange(3, 0).
        this.selection = TextRange(

            start = selection.start.coerceIn(

                minimumValue = 0,

                maximumValue = text.text.length

            ),

            end = selection.end.coerceIn(

                minimumValue = 0,

                maximumValue = text.text.length

            )

        )

        // A null composition stays null; otherwise it is clamped the same way as the selection.
        this.composition = composition?.let {

            TextRange(

                start = it.start.coerceIn(0, text.text.length),

                end = it.end.coerceIn(0, text.text.length)

            )

        }

    }

    /**
     * Wraps a plain String in an AnnotatedString, then runs the same init clamping.
     */
    constructor(

        text: String = "",

        selection: TextRange = TextRange.Zero,

        composition: TextRange? = null

    ) : this(

        AnnotatedString(

            text = text

        ),

        selection,

        composition

    )

    fun getAnnotatedText(): AnnotatedString = text

    fun getComposition(): TextRange? = composition

    fun getSelection(): TextRange = selection

    fun getPlainText(): String = text.text

    fun copy(

        annotatedString: AnnotatedString = this.text,

        selection: TextRange = this.selection,

        composition: TextRange? = this.composition

    ) = TextFieldValue(

        annotatedString,

        selection,

        composition

    )

    /**
     * Replaces the content with a plain String, and the kept ranges are clamped again against the
     * new length; a selection of 2..8 copied onto a 5-character string becomes 2..5.
     */
    fun copy(

        text: String,

        selection: TextRange = this.selection,

        composition: TextRange? = this.composition

    ) = TextFieldValue(

        AnnotatedString(

            text = text

        ),

        selection,

        composition

    )

    /**
     * Selection and composition are compared first and text last; all three must match.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TextFieldValue) return false

        if (selection != other.selection) return false

        if (composition != other.composition) return false

        return text == other.text

    }

    /**
     * Uses the same three fields as equals, with 0 for a null composition, so equal values hash
     * equally.
     */
    override fun hashCode(): Int {

        var result = text.hashCode()

        result = 31 * result + selection.hashCode()

        result = 31 * result + (composition?.hashCode() ?: 0)

        return result

    }

    override fun toString(): String {

        return "TextFieldValue(text='$text', " +

                "selection=$selection, " +

                "composition=$composition)"

    }

    companion object {

        /**
         * Saves a two-element list holding the text and the selection, each through its own saver.
         */
        val SAVER: ValueMapper2 = FlowUtils.createSaver(

            save = {

                listOf(

                    save(

                        it.text,

                        AnnotatedStringSaver,

                        this

                    ),

                    save(

                        it.selection,

                        TextRange.Saver,

                        this

                    )

                )

            },

            restore = {

                val list = it as List<Any?>

                TextFieldValue(

                    text = list[0].let {

                        // Index 0 holds the saved text; if the entry is null, or is false and the
                        // saver is not a NonNullSaver, the result is null and the !! below throws.
                        val restorer = AnnotatedStringSaver

                        // A saved `false` means null unless the saver can restore it
                        if ((it == false) && (restorer !is NonNullSaver)) {

                            null

                        } else {

                            it?.let { restorer.map(it) as AnnotatedString }

                        }

                    }!!,

                    selection = list[1].let {

                        // Index 1 holds the saved selection and is restored by the same rule as
                        // the text, through TextRange.Saver.
                        val restorer = TextRange.Saver

                        if ((it == false) && (restorer !is NonNullSaver)) {

                            null

                        } else {

                            it?.let { restorer.map(it) as TextRange }

                        }

                    }!!

                )

            }

        )

    }

}
