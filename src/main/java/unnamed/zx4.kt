package unnamed

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] under the short names its callers use: [f] reads the value, [p] sets it (on the main thread). */
open class zx4<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun f(): T? = value

    fun p(value: T) {
        setValue(value)
    }
}
