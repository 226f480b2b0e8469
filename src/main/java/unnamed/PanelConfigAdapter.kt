/*
 * Turns a panel config object of the user panels query into GetUserPanelsQuery.Config and back.
 * Reading first scans the object for __typename. It then checks, for each of the four panel kinds,
 * whether that typename meets the kind's type condition; on a match it rewinds the reader to the
 * object's start and hands the whole object to that kind's fragment adapter. Writing emits
 * __typename and then the fields of every fragment that is present, all into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes a panel's config, GetUserPanelsQuery.Config: the __typename, then each
 * fragment whose type condition the typename meets, read again from the start of the object
 * (PanelResponseAdapter wraps this adapter in a buffering ObjectAdapter for that).
 */
object PanelConfigAdapter : Adapter<GetUserPanelsQuery.Config> {
    /**
     * Only __typename is selected here; the fragment adapters read the remaining fields after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The section panel fragment is read and written by TrackingSectionJsonAdapter.INSTANCE, cast
     * without a check to this adapter type.
     */
    @Suppress("UNCHECKED_CAST")
    private val sectionFrontPanelFragmentAdapter = TrackingSectionJsonAdapter.INSTANCE as Adapter<SectionFrontPanelFragment>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPanelsQuery.Config {
        var __typename: String? = null

        // The loop keeps taking values while selectName returns index 0 and ends on any other
        // result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename no fragment can be chosen, so decoding stops here with an
        // IllegalStateException carrying this message.
        check(__typename != null) {
            "__typename was not found"
        }

        var _nativePanelFragment: NativePanelFragment? = null
        // The four checks are independent: each kind whose possible types match the typename is
        // read. A typename of WebPanel fills only webPanelFragment and leaves the other three
        // null.
        if (possibleTypes("NativePanel").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The scan above has already moved past __typename; rewinding lets the fragment
            // adapter see every field of the object from its start.
            reader.rewind()
            _nativePanelFragment = NativePanelFragmentImpl_ResponseAdapter.NativePanelFragment.fromJson(reader, customScalarAdapters)
        }

        var _programmedPanelFragment: ProgrammedPanelFragment? = null
        if (possibleTypes("ProgrammedPanel").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _programmedPanelFragment = ProgrammedPanelFragmentImpl_ResponseAdapter.ProgrammedPanelFragment.fromJson(reader, customScalarAdapters)
        }

        var _webPanelFragment: WebPanelFragment? = null
        if (possibleTypes("WebPanel").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _webPanelFragment = WebPanelFragmentImpl_ResponseAdapter.WebPanelFragment.fromJson(reader, customScalarAdapters)
        }

        var _sectionFrontPanelFragment: SectionFrontPanelFragment? = null
        if (possibleTypes("SectionPanel").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _sectionFrontPanelFragment = sectionFrontPanelFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetUserPanelsQuery.Config(
            __typename = __typename,
            nativePanelFragment = _nativePanelFragment,
            programmedPanelFragment = _programmedPanelFragment,
            webPanelFragment = _webPanelFragment,
            sectionFrontPanelFragment = _sectionFrontPanelFragment,
        )
    }

    /**
     * Begins and ends no object itself: it writes __typename and then each non-null fragment's
     * fields into the same open object, in the order native, programmed, web, section.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPanelsQuery.Config) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.nativePanelFragment != null) {
            NativePanelFragmentImpl_ResponseAdapter.NativePanelFragment.toJson(writer, customScalarAdapters, value.nativePanelFragment)
        }
        if (value.programmedPanelFragment != null) {
            ProgrammedPanelFragmentImpl_ResponseAdapter.ProgrammedPanelFragment.toJson(writer, customScalarAdapters, value.programmedPanelFragment)
        }
        if (value.webPanelFragment != null) {
            WebPanelFragmentImpl_ResponseAdapter.WebPanelFragment.toJson(writer, customScalarAdapters, value.webPanelFragment)
        }
        if (value.sectionFrontPanelFragment != null) {
            sectionFrontPanelFragmentAdapter.toJson(writer, customScalarAdapters, value.sectionFrontPanelFragment)
        }
    }
}
