/*
 * Drives MusicActivity opened through LauncherScreens across three tracks. It covers selecting a
 * track, which saves its URL in profile preferences, play and pause through a row's control
 * button, a download and its cancel by a second tap, and a blocked track sending an unsubscribed
 * user to the design paywall. State is checked on the adapter's items rather than on the views.
 * row() waits until the RecyclerView has bound a holder at that position. Each action is followed
 * by LauncherScreens.settle, with a condition on the items where there is one.
 */
package stretching.fitness.app.music

import android.content.Context
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stretching.fitness.app.BuildConfig
import stretching.fitness.app.Launcher
import stretching.fitness.app.LauncherScreens
import stretching.fitness.app.StretchingApplication
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity
import stretching.fitness.app.music.databinding.ItemMusicPresentationBinding
import stretching.fitness.app.tools.testing.MusicBlockedEnum

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MusicTest {
    /**
     * A null items list is treated as empty, and only Item entries are kept.
     */
    private fun MusicActivity.items(): List<MusicPresentation.Item> {
        @Suppress("UNCHECKED_CAST")
        return ((binding.recyclerView.adapter as ListDelegationAdapter<List<MusicPresentation>>).items ?: emptyList())
            .filterIsInstance<MusicPresentation.Item>()
    }

    private fun MusicActivity.row(position: Int): ItemMusicPresentationBinding {
        // Waits for the holder to be bound, because findViewHolder returns null for a position not
        // laid out yet.
        LauncherScreens.settle { binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        return ItemMusicPresentationBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun tracksAreSelectedPlayedAndDownloaded() {
        val music = LauncherScreens.openMusic()
        LauncherScreens.settle { music.items().size == 3 }
        assertEquals(listOf("Calm morning", "Slow flow", "Deep rest"), music.items().map { it.dto.name })
        // The first track starts selected.
        assertEquals(listOf(true, false, false), music.items().map { it.isSelected })

        // Tapping the row itself selects that track.
        music.row(1).root.performClick()
        LauncherScreens.settle { music.items()[1].isSelected }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_profile_repository", Context.MODE_PRIVATE)
        // The selected track's URL is the server URL plus its media path.
        assertEquals(BuildConfig.SERVER_URL + "media/music/2.mp3", prefs.getString(":use:music:url", null))
        assertEquals(listOf(false, true, false), music.items().map { it.isSelected })

        // The same control button starts and then stops playback.
        music.row(1).controlButton.performClick()
        LauncherScreens.settle { music.items()[1].isPlaying }
        assertTrue(music.items()[1].isPlaying)
        music.row(1).controlButton.performClick()
        LauncherScreens.settle { !music.items()[1].isPlaying }
        assertEquals(listOf(false, false, false), music.items().map { it.isPlaying })

        // Tapping download on the third track ends with it downloaded and nothing left in
        // progress.
        music.row(2).downloadView.performClick()
        LauncherScreens.settle { music.items()[2].isDownloaded }
        Launcher.savePng(music, File("target/music.png"))
        assertEquals(listOf(false, false, true), music.items().map { it.isDownloaded })
        assertEquals(listOf(false, false, false), music.items().map { it.isDownloading })
    }

    @Test
    fun aSecondTapCancelsTheDownload() {
        val music = LauncherScreens.openMusic()
        LauncherScreens.settle { music.items().size == 3 }
        val download = music.row(0).downloadView
        // The second tap comes before any settle, so it cancels a download still under way.
        download.performClick()
        download.performClick()
        LauncherScreens.settle()
        assertEquals(listOf(false, false, false), music.items().map { it.isDownloading })
        assertEquals(listOf(false, false, false), music.items().map { it.isDownloaded })
    }

    @Test
    fun aBlockedTrackOpensTheDesignPaywallForAnUnsubscribedUser() {
        val music = LauncherScreens.openMusic()
        LauncherScreens.settle { music.items().size == 3 }
        (RuntimeEnvironment.getApplication() as StretchingApplication).testingManager._musicBlocked.value = MusicBlockedEnum.YES

        music.row(1).root.performClick()
        LauncherScreens.settle()
        // The blocked tap opens the paywall instead of selecting.
        assertEquals(DesignSubscriptionActivity::class.java.name, shadowOf(music).nextStartedActivity.component!!.className)
        assertEquals(listOf(true, false, false), music.items().map { it.isSelected })
    }
}
