package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.Json

/**
 * value is a numeric code, separate from the ordinal and from the JSON name. isTime is true only
 * for HOLDING and TIME.
 */
enum class RepeatsType(val value: Int, val isTime: Boolean = false) {
    @Json(name = "EACH_SIDE") EACH_SIDE(0), // на каждую сторону
    @Json(name = "EACH_HAND") EACH_HAND(1), // на каждую руку
    @Json(name = "REPEATS")   REPEATS(2), // повторения
    @Json(name = "ROUNDS")    ROUNDS(3), // круги
    @Json(name = "SETS")      SETS(4), // подходы
    @Json(name = "HOLDING")   HOLDING(5, true), // изометрии, удержание в позиции
    @Json(name = "TIME")      TIME(6, true), // время
    @Json(name = "FORWARD_BACK") FORWARD_BACK(7), // туда-сюда
    @Json(name = "EACH_LEG")  EACH_LEG(8), // каждую ногу
    @Json(name = "TURNS_ASIDE") TURNS_ASIDE(9); // повороты в стороны
}
