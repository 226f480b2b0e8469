package unnamed

/** The event data of a search: the details of the submitted search. */
class SearchEventData(details: SearchDetails) : EventParams("search" to details)

/** A search's details: its term. */
class SearchDetails(term: SearchTerm) : EventParams("term" to term)

/** The term that was searched for. */
class SearchTerm(term: String) : EventParams("value" to term)
