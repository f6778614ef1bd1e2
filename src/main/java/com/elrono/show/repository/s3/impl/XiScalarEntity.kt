/*
 * Holds a fixed directory and file name given at construction and exposes them as an XiEntity.
 */
package com.elrono.show.repository.s3.impl

import com.elrono.show.repository.s3.XiEntity

internal class XiScalarEntity(
    private val _dir: String,
    private val name: String,
) : XiEntity {

    override val fileName: String
        get() = name

    override val dir: String
        get() = _dir

}
