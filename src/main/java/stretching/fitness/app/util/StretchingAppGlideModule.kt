/*
 * Marks the app's Glide module so Glide's annotation processor generates the app-level API.
 */
package stretching.fitness.app.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class StretchingAppGlideModule : AppGlideModule()
