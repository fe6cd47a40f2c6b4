// Stand-in for the Google Maps SDK (it needs Google Play services on the device): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
