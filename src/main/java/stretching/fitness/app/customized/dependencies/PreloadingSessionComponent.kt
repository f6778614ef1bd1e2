/*
 * Hilt child component of the singleton component, scoped by PreloadingSessionScope, that holds
 * one preloading session's bindings.
 */
package stretching.fitness.app.customized.dependencies

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@PreloadingSessionScope
@DefineComponent(parent = SingletonComponent::class)
interface PreloadingSessionComponent
