// Stand-in for maps-ktx: the camera events of a GoogleMap as a Flow (only idle events happen here).
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

sealed class CameraEvent

object CameraIdleEvent : CameraEvent()

fun GoogleMap.cameraEvents(): Flow<CameraEvent> = callbackFlow {
    setOnCameraIdleListener { trySend(CameraIdleEvent) }
    awaitClose { setOnCameraIdleListener(null) }
}
