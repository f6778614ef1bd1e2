/*
 * Extension mappers: a remote workout DTO becomes a WorkoutEntity with its ids, day and sequence
 * converted through toInt, and a WorkoutDto becomes an XiEntity built from its entity's video URL.
 */
package stretching.fitness.app.tools

import com.elrono.show.repository.s3.XiEntity
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import stretching.fitness.app.backend.dto.WorkoutRemoteDto

fun WorkoutRemoteDto.toEntity() =
    WorkoutEntity(
        id = id.toInt(),
        exerciseId = exerciseId.toInt(),
        programId = programId.toInt(),
        repeats = repeats,
        day = day.toInt(),
        sequence = sequence.toInt(),
    )

fun WorkoutDto.toXiEntity() = XiEntity.ofUrl(entity.videoUrl)
