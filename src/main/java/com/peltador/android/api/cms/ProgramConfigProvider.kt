/*
 * Declares one call that supplies the ProgramMeta for the home program.
 */
package com.peltador.android.api.cms

interface ProgramConfigProvider {
    fun homeProgramMeta(): ProgramMeta
}
