package com.peltador.android.home.domain.data

/** A home program as the program query gives it: its blocks in program order. */
data class HomeProgram(val blocks: List<ProgramBlock>)
