/*
 * Picks how many parallel connections to allow from the active network: the Wi-Fi limit when the
 * network has internet access over Wi-Fi or Wi-Fi Aware, otherwise the cellular limit.
 */
package com.elrono.show.repository.s3.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NatConnectionsManager(private val context: Context, private val maxCellularConnectionsPool: Int = 6,
                                     private val maxWifiConnectionsPool: Int = 12) {

    val currentMaxConnections: Int
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Capability checks need API 23 and later; older devices always get the cellular
            // limit.
            if (Build.VERSION.SDK_INT >= 23) {
                val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)

                return when {
                    // With no active network the smaller cellular limit is used.
                    activeNetwork == null -> maxCellularConnectionsPool
                    activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) -> maxWifiConnectionsPool

                    else -> maxCellularConnectionsPool
                }
            }

            return maxCellularConnectionsPool
        }
}
