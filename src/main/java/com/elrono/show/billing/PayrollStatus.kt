/*
 * Either a payroll product on success or the Throwable that caused failure.
 */
package com.elrono.show.billing

sealed class PayrollStatus {
  data class Success(val product: PayrollProductInterface) : PayrollStatus()
  data class Error(val t: Throwable): PayrollStatus()
}
