package unnamed

import com.peltador.android.api.cms.SectionMeta

/** The section the reader is in, for screens opened from it (its title names where they came from). */
interface SectionFrontProvider {
    fun currentSection(): SectionMeta
}
