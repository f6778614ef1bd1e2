/*
 * Drives the types list and the exercise details screen through Screens. The first test opens type
 * 2, checks its exercise names in order and checks the intent a tap on the first row starts. The
 * second test runs with the stub server up: it waits for the details body, plays the video and
 * compares the downloaded file byte for byte with the server's file, then shares and inspects the
 * link. Each step waits in Screens.settle, because loading only finishes while the main looper is
 * idled.
 */
package stretching.fitness.app.activities.details

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.branch.indexing.BranchUniversalObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stretching.fitness.app.R
import stretching.fitness.app.activities.Screens
import stretching.fitness.app.activities.type.TypesActivity
import stretching.fitness.app.activities.type.TypesPresentation
import stretching.fitness.app.views.VideoWidgetStatus

@RunWith(RobolectricTestRunner::class)
class ExerciseDetailsTest {
    @Before
    fun returningUser() = Screens.returningUser()

    @Test
    fun aTypeListsItsExercisesAndOpensOne() {
        val types = Screens.start(TypesActivity.newInstance(Screens.app, 2L))
        val list = types.findViewById<RecyclerView>(R.id.recycler_view)
        // Items arrive asynchronously, so reading them before the adapter fills would see an empty
        // list.
        Screens.settle { list.adapter!!.itemCount > 0 }
        assertEquals("ABS", types.findViewById<TextView>(R.id.title_view).text)
        val first = (Screens.items(list)[0] as TypesPresentation.Item).exercise
        assertEquals(listOf("Crunches", "Plank", "Russian twist"), Screens.items(list).map { (it as TypesPresentation.Item).exercise.name })
        Screens.row(list, 0).itemView.performClick()
        val details = shadowOf(types).nextStartedActivity
        assertEquals(ExerciseDetailsActivity::class.java.name, details.component!!.className)
        // The details screen receives the id as an Int extra, so the Long id is narrowed before
        // comparing; the default of -1 makes a missing extra fail.
        assertEquals(first.id.toInt(), details.getIntExtra(":param:entity:id", -1))
    }

    @Test
    fun playDownloadsAndPlaysTheVideoAndShareSendsALink() = Screens.withServer {
        val screen = Screens.start(ExerciseDetailsActivity.newInstance(Screens.app, 12)) as ExerciseDetailsActivity
        // The fragment is found by the tag the activity adds it under, so its view model's video
        // status can be read.
        val fragment = screen.supportFragmentManager.findFragmentByTag("tag") as ExerciseDetailsFragment
        val body = screen.findViewById<TextView>(R.id.bodyLabel)
        Screens.settle { body.text.isNotEmpty() }
        assertEquals("Push-ups", screen.findViewById<TextView>(R.id.titleLabel).text)
        // At least one span shows the body text is styled rather than plain.
        assertTrue((body.text as Spanned).getSpans(0, body.text.length, Any::class.java).isNotEmpty())

        screen.findViewById<View>(R.id.play_button).performClick()
        // Playback is ready only once the status turns to the Video case, which carries the player
        // whose current item names the downloaded file.
        Screens.settle { fragment.viewModel.videoStatus.value is VideoWidgetStatus.Video }
        val status = fragment.viewModel.videoStatus.value as VideoWidgetStatus.Video
        // The media item's URI path is read as a local file so its bytes can be compared.
        val video = File(status.player.currentMediaItem!!.playbackProperties!!.uri.path!!)
        // The stub server serves video/12.mp4 from its file video/4.mp4.
        assertTrue(File("stubs/server/data/media/video/4.mp4").readBytes().contentEquals(video.readBytes()))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.play_button).visibility)

        // The static list of indexed objects is emptied so the check at the end sees only what
        // this share adds.
        BranchUniversalObject.LISTED_ON_SEARCH.clear()
        screen.findViewById<View>(R.id.buttonShare).performClick()
        Screens.settle { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT))
        // Pairing both query parameters makes one assertion that reports both values if either
        // differs.
        assertEquals("12" to "Push-ups", link.getQueryParameter("exercise_id") to link.getQueryParameter("\$og_title"))
        assertEquals(listOf("exercise/12"), BranchUniversalObject.LISTED_ON_SEARCH)
    }
}
