/*
 * Keeps two multimaps in step: handle to its registrations and topic to the handles registered
 * under it. register adds to both, and removals by handle or by topic go through the handle map.
 */
package unnamed


class SubscriptionRegistry {

    private val registrationsByHandle: MeasurePolicyMap<Handle, Registration> = mutableMultiMap()
    private val handlesByKey: MeasurePolicyMap<Topic, Handle> = mutableMultiMap()

    fun register(
        handle: Handle,
        registration: Registration
    ) {
        registrationsByHandle.add(handle, registration)
        handlesByKey.add(registration.topic, handle)
    }

    fun clear() {
        registrationsByHandle.clear()
        handlesByKey.clear()
    }

    fun isRegistered(handle: Handle): Boolean = handle in registrationsByHandle

    fun removeRegistration(handle: Handle): Registration? {
        val registration = registrationsByHandle.removeFirst(
            key = handle
        )
        // The topic index is emptied only when no registrations remain, so single removals leave
        // its entries in place.
        if (registrationsByHandle.isEmpty()) {
            handlesByKey.clear()
        }
        return registration
    }

    fun removeByKey(key: Topic) {
        // A key maps either to a single handle or to a list of handles.
        val matchingKeys = handlesByKey.get(key) ?: return
        if (matchingKeys is MultiValue<*>) {
            // Each handle under this topic loses only registrations of that same topic; its
            // registrations for other topics stay.
            matchingKeys.forEach { candidateKey ->
                registrationsByHandle.removeValueIf((candidateKey as Handle)) { candidate ->
                    candidate.topic == key
                }
            }
        } else {
            registrationsByHandle.removeValueIf((matchingKeys as Handle)) { candidate ->
                candidate.topic == key
            }
        }
    }
}
