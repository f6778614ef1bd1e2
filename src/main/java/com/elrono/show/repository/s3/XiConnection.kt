package com.elrono.show.repository.s3

import io.reactivex.rxjava3.core.Flowable

/**
 * Made by XiConnectionsPool.create for one entity; cancel stops its ongoing download.
 */
abstract class XiConnection {
  /**
   * @return Flowable with progress of downloading and result
   */
  abstract fun download(): Flowable<DownloadingResult>

  /**
   * Cancels current downloading
   */
  abstract fun cancel()
}
