/*
 * Filters errors that RxJava could not deliver to any subscriber: network-type causes are dropped,
 * three system causes are reported to Crashlytics without being rethrown, and everything else is
 * handed to the current thread's uncaught exception handler.
 */
package stretching.fitness.app.util

import android.system.ErrnoException
import com.elrono.show.repository.s3.exception.NoSpaceException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

object RxJavaErrorHandler {

    /**
     * Installs a process-wide handler; UndeliverableException is filtered by its cause, and any
     * other error reaching it is passed to the thread's uncaught exception handler.
     */
    fun handle() {
        // This replaces whatever handler RxJavaPlugins held before; calling handle() again just
        // installs an equivalent one.
        RxJavaPlugins.setErrorHandler {
            // Only UndeliverableException is inspected by its cause; a null cause falls through to
            // the else branch and is forwarded whole.
            if (it is UndeliverableException) {
                // Branches are tried top to bottom, so any cause that is an IOException, including
                // the listed socket and SSL subtypes, is ignored before the later branches are
                // checked; the !! in the Crashlytics branches follows a successful type check on
                // that same cause.
                when (it.cause) {
                    is ConnectException,
                    is SocketException,
                    is SocketTimeoutException,
                    is SSLHandshakeException,
                    is ProtocolException,
                    is UnknownHostException,
                    is SSLException,
                    is IOException -> {
                        // undeliverable network errors are ignored
                    }
                    is InterruptedException -> FirebaseCrashlytics.getInstance().recordException(it.cause!!)
                    is NoSpaceException -> FirebaseCrashlytics.getInstance().recordException(it.cause!!)
                    is ErrnoException -> FirebaseCrashlytics.getInstance().recordException(it.cause!!)
                    else -> Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), it)
                }
            } else {
                // Errors that were not wrapped are forwarded unchanged; if the thread has no
                // uncaught exception handler, the error is dropped silently.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), it)
            }
        }
    }
}
