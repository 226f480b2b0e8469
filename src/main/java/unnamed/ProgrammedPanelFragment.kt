package unnamed

/**
 * The fragment ProgrammedPanelFragment on ProgrammedPanel: the programmed feed the panel shows.
 */
data class ProgrammedPanelFragment(
    val __typename: String,
    val feedIdentifier: String,
) : Fragment2
