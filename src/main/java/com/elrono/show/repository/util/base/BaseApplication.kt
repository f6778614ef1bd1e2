package com.elrono.show.repository.util.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

object BaseApplication {
    @SuppressLint("StaticFieldLeak")
    @JvmStatic
    lateinit var applicationContext: Context

    @JvmStatic
    val applicationHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
