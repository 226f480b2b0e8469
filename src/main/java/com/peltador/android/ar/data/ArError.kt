package com.peltador.android.ar.data

/**
 * The errors an AR command is answered with; the page reads each by its name.
 */
enum class ArError {
    initializeARMustBeCalledFirst,
    platformDoesNotSupportAR,
    userDeniedCameraRequest,
    arCoreInstallFailed_android,
    unsupportedEventType,
    objectCountDoesntMatchTransforms,
    sceneNotLoaded,
    unexpectedError_android
}
