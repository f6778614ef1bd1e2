package com.elrono.show.repository.s3

import io.reactivex.rxjava3.core.Flowable

/**
 * Created by Xi.createBatch; nothing downloads until one of the download overloads is called. Both
 * emissions are nullable.
 */
abstract class BatchDownloadManager {
  /**
   * Call that fun to start downloading current batch
   * Flowable of interface {@link BatchResult} expect
   * If any entity was downloaded before
   * them will be returned apart [BatchItemResult]
   */
  abstract fun download(): Flowable<BatchResult>

  /**
   * Call that fun to start downloading only one element if file was downloaded
   * will be received ready message with data to do it
   */
  abstract fun download(entity: XiEntity): Flowable<DownloadingResult>
}
