/*
 * Shows the end-of-workout screen: labels come from the locale repository, and the user picks one
 * of five difficulty buttons. Each pick is saved straight to the profile through
 * DoneTaskViewModel. On the first finished task the activity also speaks a completion phrase and
 * opens SharingFinishedFragment once. The view model owns the speech engine; the activity only
 * pauses it when the screen really stops, and the continue button closes the screen.
 */
package stretching.fitness.app.executing.done

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import stretching.fitness.app.executing.R
import stretching.fitness.app.executing.databinding.ActivityDoneTaskBinding
import stretching.fitness.app.executing.sharing.SharingFinishedFragment
import stretching.fitness.app.tools.profile.FeelingName

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class DoneTaskActivity : Hilt_DoneTaskActivity() {
    companion object {
        /**
         * Tag under which the sharing fragment is added to the fragment manager.
         */
        private const val SHARING_FRAGMENT_TAG = "finishing_fragment"
    }

    private val viewModel: DoneTaskViewModel by viewModels()
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDoneTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty user name gives the plain well-done headline, and the headline is set to that
        // same string again just below.
        setupUserName("", binding)

        binding.headlineLabel.text = viewModel.getString(R.string.label_welldone)
        binding.bodyLabel.text = viewModel.getString(R.string.label_howyou_feel)
        binding.buttonFirst.text = viewModel.getString(R.string.label_veryeasy)
        binding.buttonSecond.text = viewModel.getString(R.string.label_easy)
        binding.buttonThird.text = viewModel.getString(R.string.label_normal)
        binding.buttonFourth.text = viewModel.getString(R.string.label_hard)
        binding.buttonFifth.text = viewModel.getString(R.string.label_veryhard)
        binding.buttonContinue.text = viewModel.getString(R.string.button_done_executing)

        binding.buttonContinue.setOnClickListener {
            this.finish()
        }

        // Button order matches FeelingName declaration order, so position i stands for
        // FeelingName.values()[i], and setButtonCheck relies on that mapping in both directions.
        val checkingArray = arrayListOf(
            binding.buttonFirst,
            binding.buttonSecond,
            binding.buttonThird,
            binding.buttonFourth,
            binding.buttonFifth
        )
        // Restores the saved feeling: a stored third constant has index 2 and checks buttonThird.
        // Because setButtonCheck also persists its choice, this writes the same feeling back to
        // the profile.
        setButtonCheck(checkingArray, checkingArray[FeelingName.values().indexOf(viewModel.getDifficultProperty())])

        checkingArray.forEach { viewButton ->
            viewButton.setOnClickListener {
                // Each tap moves the check mark and stores the feeling at once, so there is no
                // separate save step.
                setButtonCheck(checkingArray, viewButton)
            }
        }
        viewModel.spell(R.string.speech_workout_is_done)
        // The flag lives in the profile preferences, so the sharing sheet appears only on the
        // first finished task across launches; it is set right after showing.
        if (!viewModel.isFirstTaskFinished) {
            SharingFinishedFragment().show(supportFragmentManager, SHARING_FRAGMENT_TAG)
            viewModel.isFirstTaskFinished = true
        }
    }

    /**
     * Unchecks every other button, checks the tapped one and stores the FeelingName at the tapped
     * button's list index, which keeps icons and profile in step.
     */
    private fun setButtonCheck(checkingArray: ArrayList<MaterialButton>, viewButton: MaterialButton) {
        checkingArray.filterNot { viewButton == it }.forEach {
            it.setIconResource(R.drawable.ic_round_unchecked)
        }
        viewButton.setIconResource(R.drawable.ic_round_checked)
        viewModel.setDifficultProperty(FeelingName.values()[checkingArray.indexOf(viewButton)])
    }

    private fun setupUserName(user: String, binding: ActivityDoneTaskBinding) {
        binding.headlineLabel.text = if (user.isEmpty()) {
            viewModel.getString(R.string.label_welldone)
        } else {
            "$user, ${viewModel.getString(R.string.label_welldone)}"
        }
    }

    override fun onStop() {
        super.onStop()
        // Skips pausing on rotation and other configuration changes, because the view model and
        // its speech survive them.
        if (!isChangingConfigurations) viewModel.pause()
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
