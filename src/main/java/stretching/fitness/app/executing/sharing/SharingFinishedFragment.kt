/*
 * Full-screen dialog shown after finishing, with texts from the view model, a calorie counter
 * animated from 0 to 50 over three seconds, and a share button that sends a text link through the
 * system chooser. onCreate sets the style, onCreateDialog sizes and dims the window, onCreateView
 * inflates the binding and onViewCreated wires texts, animation and clicks. The binding and the
 * tracked animators live only from view creation until onDestroyView. Tapping the backdrop or the
 * close or dismiss buttons closes the dialog, while taps on the card are swallowed.
 */
package stretching.fitness.app.executing.sharing

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import stretching.fitness.app.executing.R
import stretching.fitness.app.executing.databinding.FragmentFinishedSharingBinding

@AndroidEntryPoint(DialogFragment::class)
class SharingFinishedFragment : Hilt_SharingFinishedFragment() {

    private val viewModel: SharingFinishedViewModel by viewModels()

    private var _binding: FragmentFinishedSharingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentFinishedSharingBinding
        get() = _binding!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.congratulationsLabel.text = viewModel.getString(R.string.label_congratulations).capitalize()
        binding.congratulationDetailsLabel.text = viewModel.getString(R.string.label_congratulations_details)
        binding.buttonShare.text = viewModel.getString(R.string.button_share_executing)
        binding.caloriesStaticLabel.text = viewModel.getString(R.string.label_calories)

        val animatorSet = AnimatorSet()
        // The label shows each integer step; DecelerateInterpolator makes the count slow down as
        // it nears 50.
        val animator = ValueAnimator.ofInt(0, 50).apply {
            addUpdateListener { binding.caloriesLabel.text = animatedValue.toString() }
        }
        animatorSet.playTogether(animator)
        // A duration set on an AnimatorSet applies to its child animators, so the counter runs for
        // 3000 ms.
        animatorSet.duration = TimeUnit.SECONDS.toMillis(3)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        // Tracked so that onDestroyView can cancel it if the view goes away mid-animation.
        animatorsList.add(animator)

        // Sends the sharing link as plain text through a titled chooser, then closes the dialog.
        binding.buttonShare.setOnClickListener {
            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, viewModel.getCaloriesSharingLink())
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sharingIntent, viewModel.getString(R.string.intent_choose_title_executing)))
            dismiss()
        }
        binding.buttonClose.text = viewModel.getString(R.string.button_close_executing)
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonDismiss.setOnClickListener { dismiss() }
        // The root fills the window, so any tap outside the card closes the dialog.
        binding.root.setOnClickListener { dismiss() }
        // Consumes clicks on the card so they don't reach the root and dismiss the dialog
        binding.cardView.setOnClickListener {  }
    }

    /**
     * Cancels and clears the tracked animators so a recreated view starts with an empty list.
     */
    override fun onDestroyView() {
        _binding = null
        animatorsList.forEach { it.cancel() }
        animatorsList.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFinishedSharingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, plus the full-screen theme, so the layout alone defines what is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window fills the screen, and the area behind it is dimmed to 0.45, so the root view
        // can catch taps anywhere.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.attributes?.dimAmount = 0.45f
        return dialog
    }

    /**
     * Declared last, but it is still initialized when the instance is built, before any lifecycle
     * callback uses it.
     */
    private val animatorsList = mutableListOf<Animator>()
}
