/*
 * Builds an XiEntity from a URL string, taking the last path segment as the file name and the one
 * before it as the directory.
 */
package com.elrono.show.repository.s3.impl

import android.net.Uri

import com.elrono.show.repository.s3.XiEntity

internal class XiUrlEntity(private val url: String) : XiEntity {

    override val videoUri: String
        get() = url

    private val uri = Uri.parse(url)

    override val fileName: String
        get() = uri.lastPathSegment.orEmpty()

    override val dir: String
        get() = if (uri.pathSegments.size > 2) {
            uri.pathSegments.getOrNull(uri.pathSegments.size - 2).orEmpty()
        } else {
            ""
        }

}
