/*
 * Shows the get-ready screen before a workout and follows StarterViewModel's countdown. Each
 * positive count animates the tick label and calls the activity-wide view model's shouldDing.
 * Reaching 0 calls its goNext. The activity's currentState drives the timer: ONGOING starts it,
 * and PAUSE or FINISHED stop it and finish the activity. The timer stops in onStop and
 * onDestroyView, and the binding is only valid between onCreateView and onDestroyView.
 */
package stretching.fitness.app.executing.starter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.dp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import stretching.fitness.app.executing.R
import stretching.fitness.app.executing.TaskExecutionViewModel
import stretching.fitness.app.executing.WorkingState
import stretching.fitness.app.executing.databinding.FragmentStarterWorkoutBinding
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class StarterWorkoutFragment : Hilt_StarterWorkoutFragment() {

    private var _binding: FragmentStarterWorkoutBinding? = null
    private val viewModel: StarterViewModel by viewModels()
    private val activityViewModel: TaskExecutionViewModel by activityViewModels()
    private val disposable = CompositeDisposable()

    /**
     * This throws if used after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timeLabel.text = getString(R.string.gymnastic_get_ready)
        // Because timerSubject replays its current value, subscribing shows the current count
        // straight away. If the count is already 0, this calls goNext at once.
        disposable += viewModel.timerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Resetting alpha and offset before each run restarts the label from full opacity.
                // It then rises 64dp and fades over one second, matching the one-second tick.
                if (it > 0) {
                    binding.tickLabel.alpha = 1f
                    binding.tickLabel.translationY = 0f

                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.tickLabel, "translationY", -64f.dp),
                        ObjectAnimator.ofFloat(binding.tickLabel, "alpha", 0f),
                    )
                    animatorSet.interpolator = DecelerateInterpolator()
                    animatorSet.duration = TimeUnit.SECONDS.toMillis(1)
                    animatorSet.start()
                }

                // This runs for every value, including 0, which is the only case that moves on.
                accept(it)
            }, {
            })

        // Collecting in the view lifecycle scope stops this collection when the view is destroyed.
        activityViewModel.currentState
            .onEach {
                when (it) {
                    WorkingState.ONGOING -> {
                        // scheduleTimer disposes any earlier interval, so repeated ONGOING states
                        // restart ticking rather than doubling it.
                        viewModel.scheduleTimer()
                    }
                    WorkingState.PAUSE -> {
                        viewModel.stopTimer()
                        activity?.finish()
                    }
                    WorkingState.FINISHED -> {
                        viewModel.stopTimer()
                        activity?.finish()
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun accept(countDownTimer: Int) {
        if (countDownTimer <= 0) {
            // goNext runs in a coroutine tied to the view, so it is cancelled if the view goes
            // away first.
            viewLifecycleOwner.lifecycleScope.launch {
                activityViewModel.goNext()
            }
        } else {
            activityViewModel.shouldDing()
            binding.tickLabel.text = countDownTimer.toString()
        }
    }

    /**
     * Ticking stops here and resumes only when scheduleTimer is called again. That happens on an
     * ONGOING state, and the count carries on from where it stopped.
     */
    override fun onStop() {
        viewModel.stopTimer()
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStarterWorkoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps this CompositeDisposable usable. The fragment outlives
        // its view, so a recreated view can add a new subscription.
        disposable.clear()
        viewModel.stopTimer()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newStarter(): StarterWorkoutFragment {
            return StarterWorkoutFragment()
        }
    }
}
