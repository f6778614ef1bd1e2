/*
 * Shows the details of one advice. The advice id arrives as an Intent extra and is passed to the
 * view model. Each emitted data state fills the title and description, loads the header image and
 * hides the progress bar. Window insets become margins and padding on the toolbar and bottom
 * panel, and the scroll area is kept clear of that panel. An app bar offset listener switches the
 * collapsing toolbar's title off when the bar is fully collapsed and back on otherwise.
 */
package stretching.fitness.app.advices.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.advices.R
import stretching.fitness.app.advices.databinding.ActivityDetailsAdviceBinding
import stretching.fitness.app.util.GlideApp

/**
 * [Activity] деталей совета.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AdviceDetailsActivity : Hilt_AdviceDetailsActivity() {

    /**
     * Scoped to this activity by the viewModels delegate and first used in onCreate, after the
     * binding is set.
     */
    private val viewModel by viewModels<AdviceDetailsViewModel>()

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws.
     */
    private lateinit var binding: ActivityDetailsAdviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailsAdviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // Runs on each insets dispatch. The top inset pushes the toolbar down, the side insets
        // become toolbar padding, and the bottom inset lifts the bottom panel. The lambda returns
        // a rebuilt copy of the insets with the same system window values.
        binding.coordinatorView.doOnApplyWindowInsets { _, insets, _ ->
            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.systemWindowInsetTop
                binding.toolbar.layoutParams = this
            }
            binding.toolbar.setPadding(
                insets.systemWindowInsetLeft,
                binding.toolbar.paddingTop,
                insets.systemWindowInsetRight,
                binding.toolbar.paddingBottom,
            )
            (binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = insets.systemWindowInsetBottom
                binding.bottomLayout.layoutParams = this
            }
            // Waits until the panel has a measured height, so the scroll margin never uses an
            // unmeasured zero height.
            binding.bottomLayout.doOnLayout { bottomLayout ->
                (binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Keeps scrolled content above the bottom panel once it has been laid out. For
                    // example, a 48 px inset and a 120 px panel give a 168 px margin.
                    bottomMargin = insets.systemWindowInsetBottom + bottomLayout.measuredHeight
                    binding.scrollView.layoutParams = this
                }
            }
            WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(
                    Insets.of(
                        insets.systemWindowInsetLeft,
                        insets.systemWindowInsetTop,
                        insets.systemWindowInsetRight,
                        insets.systemWindowInsetBottom
                    )
                ).build()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra falls back to id 0.
        viewModel.initialize(intent.getLongExtra(ARG_ADVICE_ID, 0L))

        // scrollRange is taken from the first offset event, and -1 marks it as unknown. isShow
        // records that the collapsing title is off, so each switch happens once per transition.
        var scrollRange = -1
        var isShow = true
        binding.appBarLayout.addOnOffsetChangedListener { barLayout, verticalOffset ->
            barLayout ?: return@addOnOffsetChangedListener
            if (scrollRange == -1) scrollRange = barLayout.totalScrollRange
            // verticalOffset is negative while the bar collapses. With a 300 px range, an offset
            // of -300 sums to 0, which means fully collapsed.
            if (scrollRange + verticalOffset == 0) {
                binding.collapsingToolbar.isTitleEnabled = false
                isShow = true
            } else if (isShow) {
                binding.collapsingToolbar.isTitleEnabled = true
                isShow = false
            }
        }

        binding.toolbar.title = getString(R.string.activity_advices)
        title = getString(R.string.activity_advices)

        binding.titleView.text = getString(R.string.activity_advices).uppercase(Locale.getDefault())
        binding.bodyView.text = getString(R.string.label_rules_to_best)

        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Each
        // emission overwrites the text and starts a new image load with a cross-fade.
        viewModel.dataState.onEach { dataState ->
            binding.adviceTitleView.text = dataState.title
            binding.adviceBodyView.text = dataState.description

            GlideApp.with(binding.previewHeaderImageView)
                .asDrawable()
                .load(dataState.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.previewHeaderImageView)

            binding.progressBar.isVisible = false
        }.launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the call still falls through to the superclass for
        // the return value.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * newInstance and onCreate must share this key for the id to arrive.
         */
        private const val ARG_ADVICE_ID = ":arg:advice:id"

        /**
         * Создание [Intent] для запуска [AdviceDetailsActivity].
         *
         * @param context A context.
         * @param adviceId An id of advice.
         */
        fun newInstance(
            context: Context,
            adviceId: Long,
        ): Intent = Intent(context, AdviceDetailsActivity::class.java)
            .putExtra(ARG_ADVICE_ID, adviceId)
    }
}
