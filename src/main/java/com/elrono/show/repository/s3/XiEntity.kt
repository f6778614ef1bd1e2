package com.elrono.show.repository.s3

import com.elrono.show.repository.s3.impl.XiScalarEntity
import com.elrono.show.repository.s3.impl.XiUrlEntity

interface XiEntity {
  /**
   * @return absolute file name
   */
  val fileName: String

  /**
   * @return represents directory of file
   */
  val dir: String

  /**
   * @return based on [dir] and [fileName]
   * Note: if you generate custom [dir] just will
   * be fine to over ride this method just and add
   * there video id or something identical !
   */
  val videoUri: String
    get() = "$dir/$fileName"

  /**
   * Checks if current item is equal or not
   * uses [videoUri]
   */
  fun isEqual(to: XiEntity): Boolean {
    // Equality rests only on videoUri, so two entities match even when their types differ. For
    // example, dir "a" and file "b" give "a/b".
    return to.videoUri == this.videoUri
  }

  companion object {
    /**
     * Scalar entity built from separate dir and file parts.
     */
    fun ofScalar(dir: String, file: String): XiEntity {
      return XiScalarEntity(dir, file)
    }

    fun ofUrl(url: String): XiEntity {
      return XiUrlEntity(url)
    }
  }
}
