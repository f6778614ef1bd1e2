/*
 * Follows deep links along two paths. A Branch link made for an exercise is opened through a
 * Branch session and turned into a BranchRouterScope by BranchRouterRepository. Custom-scheme URIs
 * go through BoltsAppLinkRouter, which is expected to log only links that match its host and path
 * and carry a query.
 */
package stretching.fitness.app.repo.deeplinking

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import com.amplitude.api.AmplitudeClient
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule
import stretching.fitness.app.repo.BoltsAppLinkRouter
import stretching.fitness.app.repo.branch.BranchRepository
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.tools.locale.LocaleRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinksTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts a Branch session on a fresh activity with the link as its data. The callback stores
     * the routed scope, and null comes back if the callback never ran.
     */
    private fun route(link: String): BranchRouterScope? {
        var scope: BranchRouterScope? = null
        // setup() takes the activity through create, start and resume, so the session has a live
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Branch.sessionBuilder(activity)
            .withCallback { params, _ -> scope = BranchRouterRepository().handle(params!!) }
            .withData(Uri.parse(link))
            .init()
        // Runs tasks queued on the main looper, so a callback posted there has run before scope is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return scope
    }

    @Test
    fun aSharedExerciseLinkOpensThatExercise() = runBlocking {
        val module = FemaleDatabaseModule(app)
        // Reads exercise 7 in English; the module is closed right away because only the entity is
        // needed.
        val exercise = module.dataSource.getExercise(7, "en")!!
        module.close()
        val link = BranchRepository(app, LocaleRepository(app)).create(exercise)
        link.addToSearch()
        // The link's search listing is expected under the key "exercise/7".
        assertTrue("exercise/7" in BranchUniversalObject.LISTED_ON_SEARCH)

        assertEquals(BranchRouterScope.Content(7), route(link.getShareUrl()))
        // A link without exercise data routes to None.
        assertEquals(BranchRouterScope.None, route("https://stretching.app.link/?~feature=promo"))
    }

    @Test
    fun appLinksAreLoggedWithTheirParameters() {
        // EVENTS is a static list, so this clears events logged by earlier tests.
        AmplitudeClient.EVENTS.clear()
        val router = BoltsAppLinkRouter(EventController(app))
        router.handleUri(Uri.parse("stretchingssa://main/fb?campaign=spring"))
        router.handleUri(Uri.parse("stretchingssa://main/fb"))
        router.handleUri(Uri.parse("stretchingssa://other/fb?campaign=autumn"))
        // Only the first URI is logged: the second has no query and the third has host "other"
        // instead of "main".
        assertEquals(listOf("AppLinkEvent {\"campaign\":\"spring\"}"), AmplitudeClient.EVENTS)
    }
}
