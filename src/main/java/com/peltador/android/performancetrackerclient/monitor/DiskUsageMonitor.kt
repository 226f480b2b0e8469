package com.peltador.android.performancetrackerclient.monitor

/**
 * Gives the free space of the app's data volume as attributes, in megabytes, read through
 * [options] at each read; the allocatable space only where the device can tell it.
 */
class DiskUsageMonitor(private val options: Options) : AppEventProvider {

    interface Options {
        fun getAvailableBytes(): Long

        fun getAllocatableBytes(): Long?
    }

    override fun getAttributes(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("availableDisk", bytesToUnits(options.getAvailableBytes()))
        options.getAllocatableBytes()?.let { put("allocatableDisk", bytesToUnits(it)) }
    }
}
