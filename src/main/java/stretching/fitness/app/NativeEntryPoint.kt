/*
 * Lets classes that Hilt does not inject get the singleton AdvertisingRepository and PayrollModule
 * through EntryPoints.
 */
package stretching.fitness.app

import com.elrono.show.billing.PayrollModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NativeEntryPoint {
    fun getAdvertisingRepository(): AdvertisingRepository
    fun getPayrollModule(): PayrollModule
}
