package com.peltador.android.home.domain.styled.divider

fun areCardListsEquivalent(listA: List<HomeCard>, listB: List<HomeCard>): Boolean {
    return compareCardLists(listA, listB)
}


// Equivalent when all cards of one list are visible and share a card with the other list,
// or when both lists start with the same card.
private fun compareCardLists(
    listA: List<HomeCard>,
    listB: List<HomeCard>
): Boolean {
    val listAVisible = listA.filter { it.isVisible }
    val listBVisible = listB.filter { it.isVisible }
    // Durations act as card ids, so cards with equal durations count as one.
    val listAIds = listA.map { it.duration }.distinct()
    val listBIds = listB.map { it.duration }.distinct()
    val listAVisibleIds = listAVisible.map { it.duration }.distinct()
    val listBVisibleIds = listBVisible.map { it.duration }.distinct()

    // Equal distinct sizes mean every id has a visible card. Two empty lists are equivalent, since
    // both first ids are null.
    return if (listBIds.size == listBVisibleIds.size && containsAny(listAIds, listBVisibleIds)) true
    else listAIds.size == listAVisibleIds.size && containsAny(listBIds, listAVisibleIds) ||
            listAIds.firstOrNull() == listBIds.firstOrNull()
}

private fun containsAny(listA: List<Long>, listB: List<Long>): Boolean = listA.any { listB.contains(it) }
