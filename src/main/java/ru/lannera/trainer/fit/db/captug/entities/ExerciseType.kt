package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.Json

enum class ExerciseType(val type: String) {
    @Json(name = "buttocks") BUTTOCKS("buttocks"),
    @Json(name = "abs") ABS("abs"),
    @Json(name = "shoulders") SHOULDERS("shoulders"),
    @Json(name = "back") BACK("back"),
    @Json(name = "arms") ARMS("arms"),
    @Json(name = "chest") CHEST("chest"),
    @Json(name = "stretching") STRETCHING("stretching"),
    @Json(name = "warm_up") WARM_UP("warm_up"),
    @Json(name = "rest") REST("rest")
}
