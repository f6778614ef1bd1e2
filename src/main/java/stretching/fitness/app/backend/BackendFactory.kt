/*
 * Builds the Retrofit client for the backend API. It pairs a default OkHttp client with a Moshi
 * converter that reads and writes java.util.Date as RFC 3339 strings, and returns a proxy
 * implementing BackendInterface.
 */
package stretching.fitness.app.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

class BackendFactory {
    /**
     * Each call builds a new client and converter; Retrofit rejects a baseUrl whose path does not
     * end with a slash.
     */
    fun create(baseUrl: String): BackendInterface {
        // Configured but never attached to the client.
        val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val builder = OkHttpClient.Builder()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()))
            .build()
            .create(BackendInterface::class.java)
    }
}
