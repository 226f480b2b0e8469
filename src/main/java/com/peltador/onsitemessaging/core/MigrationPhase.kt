package com.peltador.onsitemessaging.core

/**
 * Phase of the pilot-to-formal OMA migration, parsed from the
 * StatsigNewsParameterStore.pilotToFormalMigration parameter. Each phase lists the mobile units
 * whose messages come from the formal OMA batch; unknown names map to [CONTROL].
 */
enum class MigrationPhase(val unitsToMigrate: List<MobileUnit>) {
    CONTROL(emptyList()),
    PHASE_ONE(listOf(MobileUnit.MOBILE_NEWS_HOME)),
    PHASE_TWO(listOf(MobileUnit.MOBILE_NEWS_HOME, MobileUnit.MOBILE_NEWS_ARTICLE)),
    PHASE_THREE(listOf(MobileUnit.MOBILE_NEWS_HOME, MobileUnit.MOBILE_NEWS_ARTICLE));

    companion object {
        /** Exact, case-sensitive match on the constant name; the default "Control" gives CONTROL. */
        fun fromName(name: String): MigrationPhase = entries.firstOrNull { it.name == name } ?: CONTROL

        fun fromValue(value: String): MigrationPhase = fromName(value)
    }
}
