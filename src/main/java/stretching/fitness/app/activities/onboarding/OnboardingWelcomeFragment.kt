/*
 * Fills the onboarding welcome screen. The title and subtitle are joined with a newline into one
 * SpannableString. Color spans cover the title range and typeface spans cover the rest, then the
 * result goes into the header label. All strings come from the shared OnboardingViewModel's
 * getString, and the top image is pushed below the system bar.
 */
package stretching.fitness.app.activities.onboarding

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemTopMargin
import com.elrono.show.repository.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import stretching.fitness.app.R
import stretching.fitness.app.databinding.FragmentOnboardingWelcomeBinding
import com.elrono.show.repository.util.CustomTypefaceSpan

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment(
    R.layout.fragment_onboarding_welcome
) {
    private val binding by viewBinding(FragmentOnboardingWelcomeBinding::bind)
    /**
     * activityViewModels gives this fragment the same OnboardingViewModel instance as the host
     * activity and the other onboarding pages.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.topImageView.addSystemTopMargin(resources.getDimensionPixelSize(R.dimen.onboarding_welcome_margin_top))

        val title = viewModel.getString(R.string.onboarding_welcome_title)
        val subtitle = viewModel.getString(R.string.onboarding_welcome_subtitile)
        // The title range is 0 until title.length and the rest starts at title.length, so the
        // newline gets the subtitle style. With a 2-character title and a 3-character subtitle,
        // text has length 6: color covers 0–2 and typeface covers 2–6.
        val text = SpannableString("$title\n$subtitle")
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#1c1e59")),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            CustomTypefaceSpan(
                "Caros",
                ResourcesCompat.getFont(requireContext(), R.font.caros_heavy)
            ),
            title.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // These two spans use the same ranges as the two above, so each range carries two color
        // spans and two typeface spans.
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#171850")),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            CustomTypefaceSpan(
                "Caros",
                ResourcesCompat.getFont(requireContext(), R.font.caros_soft)
            ),
            title.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.headerLabel.text = text
        binding.bodyLabel.text = viewModel.getString(R.string.onboarding_welcome_body)

    }

}
