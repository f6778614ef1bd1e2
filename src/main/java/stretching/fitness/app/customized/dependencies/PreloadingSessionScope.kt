/*
 * Scope annotation that ties bindings to one preloading session component instance, kept at
 * runtime.
 */
package stretching.fitness.app.customized.dependencies

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreloadingSessionScope
