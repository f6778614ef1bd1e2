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
import stretching.fitness.app.activities.S6
import stretching.fitness.app.activities.type.TypesActivity
import stretching.fitness.app.activities.type.TypesPresentation
import stretching.fitness.app.views.VideoWidgetStatus

@RunWith(RobolectricTestRunner::class)
class ExerciseDetailsTest {
    @Before
    fun returningUser() = S6.returningUser()

    @Test
    fun aTypeListsItsExercisesAndOpensOne() {
        val types = S6.start(TypesActivity.newInstance(S6.app, 2L))
        val list = types.findViewById<RecyclerView>(R.id.recycler_view)
        S6.settle { list.adapter!!.itemCount > 0 }
        assertEquals("ABS", types.findViewById<TextView>(R.id.title_view).text)
        val first = (S6.items(list)[0] as TypesPresentation.Item).exercise
        assertEquals(listOf("Crunches", "Plank", "Russian twist"), S6.items(list).map { (it as TypesPresentation.Item).exercise.name })
        S6.row(list, 0).itemView.performClick()
        val details = shadowOf(types).nextStartedActivity
        assertEquals(ExerciseDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(first.id.toInt(), details.getIntExtra(":param:entity:id", -1))
    }

    @Test
    fun playDownloadsAndPlaysTheVideoAndShareSendsALink() = S6.withServer {
        val screen = S6.start(ExerciseDetailsActivity.newInstance(S6.app, 12)) as ExerciseDetailsActivity
        val fragment = screen.supportFragmentManager.findFragmentByTag("tag") as ExerciseDetailsFragment
        val body = screen.findViewById<TextView>(R.id.bodyLabel)
        S6.settle { body.text.isNotEmpty() }
        assertEquals("Push-ups", screen.findViewById<TextView>(R.id.titleLabel).text)
        assertTrue((body.text as Spanned).getSpans(0, body.text.length, Any::class.java).isNotEmpty())

        screen.findViewById<View>(R.id.play_button).performClick()
        S6.settle { fragment.viewModel.videoStatus.value is VideoWidgetStatus.Video }
        val status = fragment.viewModel.videoStatus.value as VideoWidgetStatus.Video
        val video = File(status.player.currentMediaItem!!.playbackProperties!!.uri.path!!)
        // The stub server serves video/12.mp4 from its file video/4.mp4.
        assertTrue(File("stubs/server/data/media/video/4.mp4").readBytes().contentEquals(video.readBytes()))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.play_button).visibility)

        BranchUniversalObject.LISTED_ON_SEARCH.clear()
        screen.findViewById<View>(R.id.buttonShare).performClick()
        S6.settle { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("12" to "Push-ups", link.getQueryParameter("exercise_id") to link.getQueryParameter("\$og_title"))
        assertEquals(listOf("exercise/12"), BranchUniversalObject.LISTED_ON_SEARCH)
    }
}
