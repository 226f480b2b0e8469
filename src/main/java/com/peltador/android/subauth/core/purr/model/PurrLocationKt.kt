package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.client.contracts.models.PurrLocation

// Unknown names fall back to NO_OVERRIDE instead of throwing like `PurrLocation.valueOf()`.
internal fun String.toPurrLocation(): PurrLocation =
        PurrLocation.values().find { it.name == this } ?: PurrLocation.NO_OVERRIDE
