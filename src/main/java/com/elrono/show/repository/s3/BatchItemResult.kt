/*
 * Batch entry for one entity: its progress and a file that may be null.
 */
package com.elrono.show.repository.s3

import java.io.File

data class BatchItemResult(val progress: Float, val entity: XiEntity, val file: File?)
