package type

import unnamed.ArgumentDefinition
import unnamed.ObjectTypeDescriptor

class Audio {
    companion object {
        /**
         * An argument named clientAdParams, built with no further settings.
         */
        val __adTargetingParams_clientAdParams = ArgumentDefinition.Builder("clientAdParams").build()

        val type = ObjectTypeDescriptor.Builder("Audio")
            .interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Linkable.type, Node.type, Published.type)).build()
    }
}
