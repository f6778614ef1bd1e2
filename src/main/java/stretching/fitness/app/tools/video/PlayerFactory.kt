package stretching.fitness.app.tools.video

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Every read of player builds a new player; its owner releases it.
 */
class PlayerFactory @Inject constructor(@ApplicationContext private val context: Context) {

    val player: SimpleExoPlayer
        @JvmName("player") get() = getPlayer()

    fun getPlayer(): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
}
