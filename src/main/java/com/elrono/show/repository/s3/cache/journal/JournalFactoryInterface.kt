/*
 * Contract for obtaining a caching journal for a directory.
 */
package com.elrono.show.repository.s3.cache.journal

internal interface JournalFactoryInterface {

    fun create(dir: String?): CachingJournalInterface
}
