/*
 * Produces CacheManager instances without exposing which implementation is built.
 */
package com.elrono.show.repository.s3.cache

interface CacheFactoryInterface {
    fun create() : CacheManager
}
