/*
 * Lists the named request kinds for the AR layer: setup and permissions, camera and blur, event
 * listeners, scenes and nodes, transforms and hit tests, planes and feature points, session pause
 * and resume, haptics, lighting and materials, and a final unknown entry.
 */
package com.peltador.android.ar.data

enum class Type {
    getArInfo,
    initializeAr,
    installArCore_android,
    sendAnalytic,
    requestCameraPermission,
    launchSettingsApp,
    showCamera,
    hideCamera,
    enableBlur,
    disableBlur,
    addEventListener,
    removeEventListener,
    loadScenes,
    unloadScenes,
    getNodeIds,
    nodesSetOpacity,
    nodesSetVisibility,
    nodesGetTransform,
    nodesSetTransform,
    getCameraTransform,
    getProjectionTransform,
    getHitTest,
    getPlaneHitTest,
    setSceneAnchor,
    showPlanes,
    hidePlanes,
    showScene,
    showEmptyScene,
    loadGridImage,
    pauseARSession,
    resumeARSession,
    prepareHaptic,
    triggerHaptic,
    endHaptic,
    hideFeaturePoints,
    showFeaturePoints,
    setLightEstimateSettings,
    materialSetProperties,
    unknown
}
