/*
 * Shows the onboarding step where the user picks a stretching level, with a two-font question
 * label and one button for each OnboardingLevelPresentation entry. Button clicks only push the
 * chosen entry into the view model's levelSubject. The subscription made in onViewCreated turns
 * each emission into a changeSelection call, which recolours the buttons. That subscription is
 * held in disposable and cleared in onDestroyView, so it lasts for one view lifetime.
 */
package stretching.fitness.app.activities.onboarding.level

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemTopMargin
import com.elrono.show.repository.util.viewBinding
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import stretching.fitness.app.R
import stretching.fitness.app.activities.onboarding.OnboardingViewModel
import stretching.fitness.app.databinding.FragmentOnboardingLevelBinding
import com.elrono.show.repository.util.CustomTypefaceSpan
import stretching.fitness.app.util.Theming
import stretching.fitness.app.util.setSpan

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnboardingLevelFragment :
    Hilt_OnboardingLevelFragment(R.layout.fragment_onboarding_level) {

    /**
     * Scoped to the hosting activity, so the selection outlives this fragment's view and is shared
     * with anything else in that activity using the view model.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val binding by viewBinding(FragmentOnboardingLevelBinding::bind)

    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textLabel.addSystemTopMargin(
            resources.getDimensionPixelSize(R.dimen.onboarding_welcome_margin_top)
        )
        val programName = viewModel.getString(R.string.label_what_level)
        val appName = viewModel.getString(R.string.app_name)
        // The question is the two strings joined by a space, with a trailing question mark. Each
        // span below is paired with the string it should cover.
        val label = SpannableString("$programName $appName?")
        label.setSpan(
            CustomTypefaceSpan(
                "Caros Medium",
                ResourcesCompat.getFont(requireContext(), R.font.caros_soft)
            ), programName
        )
        label.setSpan(
            CustomTypefaceSpan(
                "Caveat Medium",
                ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
            ), appName
        )
        binding.textLabel.text = label

        // Each button is looked up by the id its enum entry carries, so adding an entry needs a
        // matching button in the layout.
        OnboardingLevelPresentation.values().forEach { presentation ->
            view.findViewById<MaterialButton>(presentation.buttonId).apply {
                text = viewModel.getString(presentation.textName).uppercase()
                setOnClickListener {
                    viewModel.levelSubject.onNext(presentation)
                }
            }
        }

        // Styling happens only here, on the main thread, so a click restyles the buttons only
        // after its value passes through levelSubject.
        disposable += viewModel
            .levelSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selection ->
                changeSelection(view, selection)
            }
    }

    private fun changeSelection(view: View, selection: OnboardingLevelPresentation) {
        val unselectedColor = Theming.colorOnboardingUnselected
        val unselected = OnboardingLevelPresentation.values()
            .mapNotNull { presentation ->
                if (presentation == selection) {
                    null
                } else {
                    view.findViewById<MaterialButton>(presentation.buttonId)
                }
            }
        val selectedButton = view.findViewById<MaterialButton>(selection.buttonId)
        // Drops the selected button again in case another entry resolves to the same view. For
        // selection PRO, LITE's button gets the unselected colour on both background and icon, and
        // PRO's gets the selected background with an accent icon.
        val unselectedButtons = unselected.filter { it != selectedButton }
        selectedButton.setBackgroundColor(Theming.colorOnboardingSelected)
        selectedButton.iconTint = ColorStateList.valueOf(Theming.colorAccent)
        unselectedButtons.forEach { button ->
            button.iconTint = ColorStateList.valueOf(unselectedColor)
            button.setBackgroundColor(unselectedColor)
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable, so the subscription
        // added when the view is recreated is not disposed at once.
        disposable.clear()
        super.onDestroyView()
    }
}
