/*
 * Splits on single spaces, lowercases each word and uppercases its first letter: "hELLO wORLD"
 * becomes "Hello World".
 */
package com.elrono.show.repository.util

fun String.capitalizeWords(): String = split(" ").asSequence().map { it.toLowerCase().capitalize() }.joinToString(" ")
