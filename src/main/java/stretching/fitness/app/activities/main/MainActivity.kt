/*
 * Hosts the app's main tab screen, after first sending the user to language selection or
 * onboarding if either is still pending. Otherwise onCreate builds the three tab fragments and
 * hands them to BottomViewNavigator. It may also load an interstitial that closes the activity
 * once dismissed and open the subscription and rating screens. Branch deep links are handled in
 * onStart and onNewIntent, and content links open exercise details. The selected tab's index is
 * saved so the matching fragment becomes active again after recreation.
 */
package stretching.fitness.app.activities.main

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import bolts.AppLinks

import dagger.hilt.android.AndroidEntryPoint

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import org.json.JSONObject

import stretching.fitness.app.BuildConfig
import stretching.fitness.app.R
import stretching.fitness.app.activities.details.ExerciseDetailsActivity
import stretching.fitness.app.activities.language.LanguageActivity
import stretching.fitness.app.activities.onboarding.OnboardingActivity
import stretching.fitness.app.activities.rating.AppRatingActivity
import stretching.fitness.app.activities.subscription.SubscriptionLauncher
import stretching.fitness.app.databinding.ActivityMainBinding
import stretching.fitness.app.interstitial.InterstitialCallback
import stretching.fitness.app.interstitial.InterstitialController
import stretching.fitness.app.repo.deeplinking.BranchRouterScope
import stretching.fitness.app.repo.event.EventDataScope
import stretching.fitness.app.service.notification.WorkoutNotificationService

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        const val WORKOUT_NOTIFICATION = ":param:workout:notification"
        const val PARAM_FROM_ONBOARDING = ":arg:from:onboarding"

        /**
         * Bundle key for the selected tab's index in MainActivityFragmentBuilder.values();
         * onSaveInstanceState writes -1 when no entry matches the selected item.
         */
        private const val SAVED_FRAGMENT_ID = ":saved:fragment:id"
    }

    private var bottomNavigator: BottomViewNavigator? = null
    private lateinit var binding: ActivityMainBinding
    private var interstitialController: InterstitialController? = null
    private val viewModel: MainActivityViewModel by viewModels()
    private val disposable = CompositeDisposable()
    /**
     * Receives Branch session results; an error or missing params are ignored, and only a Content
     * scope from the view model opens exercise details with its id.
     */
    private val branchListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            if (error != null || referringParams == null) {
                return@BranchReferralInitListener
            }
            val scope = viewModel.handle(
                referringParams = referringParams
            )
            if (scope is BranchRouterScope.Content) {
                startActivity(
                    ExerciseDetailsActivity.newInstance(
                        context = this,
                        entityId = scope.id
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.AppTheme_Main)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The intent is handled before the language and onboarding checks, so the notification is
        // cancelled and any link URI is passed on even when this activity then finishes.
        handleIntent(intent)

        if (!viewModel.isLanguageResolved()) {
            startActivity(
                LanguageActivity.newInstance(
                    context = this,
                    shouldLaunchMain = true
                )
            )
            // finish plus return skips the rest of setup; the language screen is asked to launch
            // main afterwards.
            finish()
            return
        }

        if (!viewModel.isOnboardingPassed()) {
            startActivity(
                Intent(
                    this,
                    OnboardingActivity::class.java
                )
            )
            finish()
            return
        }

        viewModel.setNotifications()
        setupBottomNavigationView(savedInstanceState)
        // The event is logged only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.logEvent(EventDataScope.MainScreen)
        }
        loadInterstitialsBlock()
        viewModel.showConsentIfNecessary(this)
        // Users arriving from onboarding skip the subscription and rating prompts here.
        if (!intent.getBooleanExtra(PARAM_FROM_ONBOARDING, false)) goShowingSubscription(savedInstanceState)
    }

    /**
     * Interstitials load only for non-subscribed users and only when the build flag is on.
     * Dismissing the ad finishes the activity, because the ad is shown in place of a back press.
     */
    private fun loadInterstitialsBlock() {
        if (viewModel.isSubscribed()) {
            return
        }
        if (!BuildConfig.SHOW_INTERSTITIALS) {
            return
        }
        interstitialController = InterstitialController(this).apply {
            setDelegate(object : InterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    finish()
                }
            })
        }
        interstitialController?.load()
    }

    private fun goShowingSubscription(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            startSubscriptionActivity()
        }

        // Both prompts are requested only on a fresh start, so recreation does not show them
        // again.
        if (savedInstanceState == null && viewModel.isNeedToShowRating()) {
            startActivity(
                Intent(
                    this,
                    AppRatingActivity::class.java
                )
            )
        }
    }

    private fun startSubscriptionActivity() {
        // take(1) reads the subscription state once, and lifecycleScope cancels the wait if the
        // activity is destroyed first.
        viewModel.isSubscribedFlow()
            .take(1)
            .onEach { subscribed ->
                if (!subscribed) {
                    SubscriptionLauncher.launch(
                        activity = this,
                        source = "main"
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupBottomNavigationView(savedInstanceState: Bundle?) {
        val fragments =
            mutableListOf<Fragment>()
        // Placeholder, replaced by the STRETCHING fragment on a fresh start or by the fragment
        // matching the saved index.
        var active: Fragment = Fragment()
        val supportFragmentManager =
            supportFragmentManager
        val transaction = supportFragmentManager
            .beginTransaction()
        // The fragment manager keeps tagged fragments across recreation, so existing ones are
        // reused by tag instead of being added twice.
        MainActivityFragmentBuilder.values().forEach { builder ->
            var f = supportFragmentManager
                .findFragmentByTag(
                    builder.getId()
                )
            if (f == null) {
                f = builder.getCreator()
                    .newInstance()
                transaction.add(
                    R.id.frameLayout,
                    f,
                    builder.getId()
                )
                // New fragments are hidden unless this is a fresh start and the tab is STRETCHING,
                // which is the default visible tab.
                if (savedInstanceState != null || builder != MainActivityFragmentBuilder.STRETCHING) {
                    transaction.hide(f)
                } else {
                    active = f
                }
            } else if (MainActivityFragmentBuilder.values()
                    .get(
                        savedInstanceState!!.getInt(
                            SAVED_FRAGMENT_ID
                        )
                    )
                    .getCreator()
                    .isInstance(f)
            ) {
                // A fragment found by tag is expected only after recreation, where the saved index
                // names the entry whose class becomes active.
                active = f
            }
            fragments.add(f!!)
        }
        // One commit adds all the new fragments and hides the non-default ones before the
        // navigator receives the list.
        transaction.commit()
        bottomNavigator = BottomViewNavigator(
            supportFragmentManager,
            active,
            fragments
        )
        binding.navigationView.setOnNavigationItemSelectedListener(
            bottomNavigator!!
        )
        // An empty reselect listener makes tapping the current tab do nothing instead of running
        // the selection listener again.
        binding.navigationView.setOnNavigationItemReselectedListener {}
    }

    override fun onBackPressed() {
        // A ready interstitial is shown instead of leaving; its dismissal callback then finishes
        // the activity.
        if (interstitialController?.isReady() == true) {
            interstitialController?.show()
            return
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        val builder = Branch.sessionBuilder(
            this
        ).withCallback(
            branchListener
        )
        // Starts the Branch session with the current intent's URI; results arrive in
        // branchListener.
        builder.withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes later reads of intent, such as in onStart, see this new one, and reInit
        // then restarts Branch for its link.
        setIntent(intent)
        handleIntent(intent)

        Branch.sessionBuilder(this)
            .withCallback(branchListener)
            .reInit()
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Cancels the workout notification when it opened the activity and forwards any App Links
     * target URL to the view model.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(WORKOUT_NOTIFICATION)) {
            NotificationManagerCompat.from(this)
                .cancel(
                    WorkoutNotificationService.WORKOUT_NOTIFICATION_ID
                )
        }
        val uri =
            AppLinks.getTargetUrlFromInboundIntent(
                this,
                intent
            )
        if (uri != null) {
            viewModel.handleUri(uri = uri)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // indexOfFirst gives the entry whose menu id is selected, or -1 if none matches;
        // setupBottomNavigationView reads this index back.
        val id = MainActivityFragmentBuilder.values()
            .indexOfFirst { it.getMenuId() == binding.navigationView.selectedItemId }
        outState.putInt(SAVED_FRAGMENT_ID, id)
        super.onSaveInstanceState(outState)
    }
}
