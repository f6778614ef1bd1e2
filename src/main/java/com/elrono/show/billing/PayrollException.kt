package com.elrono.show.billing

class PayrollException(message: String?, cause: Throwable? = null) : Exception(message, cause)
