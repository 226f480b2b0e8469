package com.peltador.android.ribbon.destinations.more

/** The sections destination's list: the sections of the XPN sections config, in its order. */
data class SectionsViewState(val sections: List<SectionLockup>)
