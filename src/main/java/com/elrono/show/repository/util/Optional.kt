/*
 * Bridges java.util.Optional to Kotlin nullability: an empty Optional unwraps to null and counts
 * as equal only to null.
 */
package com.elrono.show.repository.util

import java.util.Optional

fun <T> Optional<T>.getOrElseNull(): T? = if (isPresent) get() else null
fun <T> Optional<T>.isEqualTo(t: T) = if (isPresent) get() == t else t == null
