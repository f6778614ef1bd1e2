/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, so they must be called from
 * a coroutine; each returns the Moshi-decoded body or throws HttpException on a non-2xx status.
 * Relative paths resolve against the base URL passed to BackendFactory.create.
 */
package stretching.fitness.app.backend

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import stretching.fitness.app.backend.dto.AdviceDto
import stretching.fitness.app.backend.dto.DefaultResponseDto
import stretching.fitness.app.backend.dto.ExerciseRemoteDto
import stretching.fitness.app.backend.dto.MusicDto
import stretching.fitness.app.backend.dto.SubscriptionDto
import stretching.fitness.app.backend.dto.WorkoutRemoteDto

interface BackendInterface {

    @GET("exercises")
    suspend fun getExercises(
        @Query("lang") lang: String
    ): List<ExerciseRemoteDto>

    @GET("workouts")
    suspend fun getWorkouts(
        @Query("day") day: Int,
        @Query("program_id") programId: Long
    ): List<WorkoutRemoteDto>

    /**
     * Sends with=cdn unless the caller passes another value.
     */
    @GET("v1/music")
    suspend fun getMusic(
        @Query("with") cdn: String = "cdn"
    ): List<MusicDto>

    @GET("advices")
    suspend fun getAdvices(
        @Query("lang") lang: String
    ): List<AdviceDto>

    @GET("advices/{adviceId}")
    suspend fun getAdvice(
        @Path("adviceId") adviceId: Long,
        @Query("lang") lang: String
    ): AdviceDto

    /**
     * The path segment defaults to stretching; the body is serialized to JSON by the Moshi
     * converter and the reply is read as DefaultResponseDto.
     */
    @POST("subscription/{appName}")
    suspend fun createSubscription(
        @Path("appName") apName: String = "stretching",
        @Body body: SubscriptionDto
    ): DefaultResponseDto
}
