package unnamed

data class GetTopicsRequest(val adsSdkName: String, val shouldRecordObservation: Boolean) {
    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    /**
     * Builder for [GetTopicsRequest].
     */
    class Builder {
        private var adsSdkName = ""

        /**
         * Defaults to true, so observations are recorded unless turned off.
         */
        private var shouldRecordObservation = true

        /**
         * Builds a [GetTopicsRequest] instance.
         */
        fun build(): GetTopicsRequest? {
            // An empty name fails, including the default when setAdsSdkName was never called.
            if (adsSdkName.isNotEmpty()) {
                return GetTopicsRequest(adsSdkName, shouldRecordObservation)
            }
            StateErrors.raise("adsSdkName must be set")
            // Null is returned only if StateErrors.raise returns instead of throwing.
            return null
        }

        /**
         * Sets the adsSdkName that the GetTopics call is coming from.
         */
        fun setAdsSdkName(adsSdkName: String): Builder {
            this.adsSdkName = adsSdkName
            return this
        }

        /**
         * Set whether to record that the caller has observed the
         * topics returned by GetTopics.
         */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder {
            this.shouldRecordObservation = shouldRecordObservation
            return this
        }

    }
}
