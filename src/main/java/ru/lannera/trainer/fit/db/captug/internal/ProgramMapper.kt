package ru.lannera.trainer.fit.db.captug.internal

import ru.lannera.trainer.fit.db.captug.entities.ExerciseBundle
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeBundle
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleEntity
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleIntrnl

/** Turns the database's join rows into the bundles the library hands out. */
internal object ProgramMapper {
    fun typeDtoToBundle(dto: ExerciseTypeDto) = ExerciseTypeBundle(
        id = dto.type.id,
        typeName = dto.type.typeName,
        imageUrl = dto.type.imageUrl,
        name = dto.translation.name
    )

    fun intrnlBundleToExternalBundle(bundle: ProgramBundleIntrnl) = ProgramBundleEntity(
        id = bundle.program.id,
        program = bundle.program.program,
        imageUrl = bundle.program.imageUrl,
        exercisesCount = bundle.exercisesCount,
        name = bundle.translation.name,
        description = bundle.translation.description
    )

    fun intrnExerciseQueryToBundle(query: ExerciseQueryDto) = ExerciseBundle(
        id = query.entity.id.toLong(),
        name = query.translation.name,
        description = query.translation.description,
        previewUrl = query.entity.previewUrl,
        videoUrl = query.entity.videoUrl,
        shortName = query.entity.shortName,
        repeatType = query.entity.repeatType
    )
}
