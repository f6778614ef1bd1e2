/*
 * Detects the process whose name contains the checked marker, treating a null name as no match. On
 * Android P or later, it gives that process's WebView its own data directory suffix.
 */
package com.elrono.show.repository.util

import android.app.Application
import android.os.Build
import android.webkit.WebView

fun Application.isYandexProcess() = (JavaUtilities.getProcessName(this)?.contains(":Metrica") == true)

fun Application.fixMetricaProcessWebView() {
    if (JavaUtilities.getProcessName(this)?.contains(":Metrica") == true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix("metrica_process_web")
        }
    }
}
