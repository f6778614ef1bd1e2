/*
 * Wraps the per-entity results of one batch download as a list.
 */
package com.elrono.show.repository.s3

data class BatchResult(val result: List<BatchItemResult>)
