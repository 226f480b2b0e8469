package unnamed

/** The tracker ids of the app's tracked screens, by screen. */
object Pages {
    enum class Onboarding(val trackerId: String) {
        SELECTION("regi-onboarding-selection"),
    }
}
