/*
 * Builds ExoPlayer media sources for single progressive files. One factory, made from the
 * application context, serves every call.
 */
package stretching.fitness.app.tools.video

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Media sources for single files, local (file://) or remote (http://).
 */
class ProgressiveMediaSourceFactory @Inject constructor(@ApplicationContext context: Context) {

    /**
     * DefaultDataSourceFactory picks the data source from the URI scheme, so this one factory
     * reads both local and remote addresses.
     */
    private val factory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context))

    fun createMediaSource(uri: String): MediaSource = factory.createMediaSource(MediaItem.fromUri(uri))
}
