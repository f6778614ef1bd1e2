/*
 * Pairs a payroll product with a purchase time that may be null.
 */
package com.elrono.show.billing

import java.util.Calendar

class ProductInfo(val product: PayrollProductInterface, val purchasedAt: Calendar?)
