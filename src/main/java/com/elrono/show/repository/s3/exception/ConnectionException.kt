/*
 * Signals that the server could not be reached.
 */
package com.elrono.show.repository.s3.exception

import java.io.IOException

internal class ConnectionException : IOException("Can't connect with server")
