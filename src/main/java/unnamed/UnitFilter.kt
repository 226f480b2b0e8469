package unnamed

/** Filters OMA units by a typed query: a blank query keeps them all, else the units whose name holds it. */
object UnitFilter {
    fun filter(units: List<CampaignInfo>, query: String): List<CampaignInfo> {
        val needle = query.trim()
        if (needle.isEmpty()) return units
        return units.filter { it.name.contains(needle, ignoreCase = true) }
    }
}
