/*
 * Signals that free device storage cannot fit the downloads.
 */
package com.elrono.show.repository.s3.exception

internal class NoSpaceException : Exception("Space on device is not enough")
