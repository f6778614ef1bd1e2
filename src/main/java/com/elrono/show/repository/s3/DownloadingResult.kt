/*
 * Download events keyed by string: Progress carries content length and a progress value, Result
 * carries the downloaded File.
 */
package com.elrono.show.repository.s3

import java.io.File

sealed class DownloadingResult {
  data class Progress(val key: String, val contentLength: Long, val progress: Float) : DownloadingResult()
  data class Result(val key: String, val result: File) : DownloadingResult()
}
