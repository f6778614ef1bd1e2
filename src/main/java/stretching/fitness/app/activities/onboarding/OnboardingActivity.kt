/*
 * Runs a paged onboarding flow whose pages come from the view model's presentation list, which the
 * pager adapter turns into fragments. Swiping is off, so the continue button moves through the
 * pages. Each page selection resets the button's enabled state through connectWithRule and logs an
 * intro screen event. On the last page, continue runs the view model's subscription flow in a
 * coroutine and calls completion only if that flow returns normally. Selections passed to
 * didChangeSelection are stored in the view model.
 */
package stretching.fitness.app.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import stretching.fitness.app.R
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.databinding.ActivityOnboardingBinding
import stretching.fitness.app.design.subscription.DesignContainerSelectionDelegate
import stretching.fitness.app.design.subscription.variantb.VariantBShouldMarginInterface
import stretching.fitness.app.repo.event.EventDataScope
import com.elrono.show.repository.util.addSystemBottomMargin
import com.elrono.show.repository.util.addSystemTopMargin
import stretching.fitness.app.util.PayrollSubscriptions

@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity(),
    VariantBShouldMarginInterface,
    DesignContainerSelectionDelegate {

    internal val viewModel: OnboardingViewModel by viewModels()

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Watches levelSubject for the current page. It is replaced on every page change and disposed
     * in onDestroy.
     */
    private var ruleDisposable: Disposable? = null
    /**
     * The running subscription-flow coroutine. It is cancelled before a new one starts, so
     * repeated taps on the last page never run two flows at once.
     */
    private var subscribeJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page count and page content both read viewModel.presentation, so the list must keep
            // its size while the pager is shown.
            override fun getItemCount(): Int = viewModel.presentation.size

            override fun createFragment(position: Int): Fragment {
                return viewModel.presentation[position].provide()
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resets the continue button before logging, using the same presentation entry
                // that the adapter built the page from.
                connectWithRule(viewModel.presentation[position])
                viewModel.logEvent(
                    EventDataScope.IntroScreen.Required(
                        viewModel.presentation[position].named()
                    )
                )
            }
        })
        binding.closeButton.addSystemTopMargin(
            resources.getDimensionPixelSize(R.dimen.onboarding_button_close_top)
        )
        // With swiping disabled, only the continue and close buttons move the user on.
        binding.viewPager.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.viewPager.offscreenPageLimit = 3
        binding.buttonContinue.text = viewModel.getString(R.string.button_continue)
        binding.closeButton.setOnClickListener {
            completion()
        }
        binding.buttonContinue.setOnClickListener {
            // With three presentations, currentItem 0 and 1 advance one page. At 2, 2 + 1 is not
            // less than 3, so the subscription flow starts instead.
            if (binding.viewPager.currentItem + 1 < viewModel.presentation.size) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                subscribeJob?.cancel()
                subscribeJob = lifecycleScope.launch {
                    try {
                        viewModel.subscriptionFlow(this@OnboardingActivity)
                    } catch (e: Throwable) {
                        // Any failure, cancellation included, ends the coroutine without
                        // completing onboarding, so the user stays on the last page.
                        return@launch
                    }
                    try {
                        // Skips completion if this job was cancelled after the flow returned, for
                        // example by a newer tap replacing it.
                        if (isActive) {
                            completion()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        binding.buttonContinue.addSystemBottomMargin(
            resources.getDimensionPixelSize(R.dimen.onboarding_buttom_margin_bottom)
        )
        binding.specialOfferLabel.text = viewModel.getString(R.string.label_discount_seventy)
    }

    /**
     * Marks onboarding complete and opens MainActivity with a boolean extra that flags the origin.
     * It then finishes, so back navigation does not return here.
     */
    internal fun completion() {
        viewModel.setCompleted()
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).putExtra(":arg:from:onboarding", true)
        )
        finish()
    }

    private fun connectWithRule(presentation: OnboardingPresentation) {
        // Dropping the old subscription first keeps a previous Level page's emissions from
        // enabling the button on another page.
        ruleDisposable?.dispose()
        ruleDisposable = null
        when (presentation) {
            is OnboardingPresentation.Level -> {
                // Continue stays disabled until levelSubject emits anything, and the emitted value
                // itself is ignored.
                binding.buttonContinue.isEnabled = false
                ruleDisposable = viewModel.levelSubject.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.buttonContinue.isEnabled = true
                    }
            }
            is OnboardingPresentation.Welcome -> {
                binding.buttonContinue.isEnabled = true
            }
            is OnboardingPresentation.Subscription -> {
                binding.buttonContinue.isEnabled = true
                // The delayed transition must begin before the visibility change, so the close
                // button fades in over one second instead of appearing at once.
                Fade(Fade.IN).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    TransitionManager.beginDelayedTransition(
                        binding.rootView,
                        this
                    )
                }
                binding.closeButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the levelSubject subscription so it cannot touch the binding after destruction.
        // The coroutine is tied to lifecycleScope and ends with the lifecycle.
        ruleDisposable?.dispose()
    }

    override fun didChangeSelection(sub: PayrollSubscriptions) {
        viewModel.setSubscription(sub)
    }

    /**
     * Errors and success reported here are ignored. Completion comes only from the continue
     * handler's coroutine or the close button.
     */
    override fun didReceiveError() {
    }

    override fun didSuccessSubscription() {
    }
}
