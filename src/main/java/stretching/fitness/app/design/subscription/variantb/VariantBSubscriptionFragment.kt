/*
 * Shows three subscription choices, highlights the chosen one and fills in its price text from the
 * view model. A tap writes the matching enum into the view model's selection state. Collecting
 * that state, tied to the view lifecycle, tells the host delegate, restyles all three views and
 * calls setPriceFor. setPriceFor keeps one price-loading job at a time and formats weekly,
 * quarterly or annual text from the fetched details. The delegate is captured in onAttach, so it
 * is set before any selection is collected.
 */
package stretching.fitness.app.design.subscription.variantb

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.elrono.show.repository.util.addSystemBottomMargin
import com.elrono.show.repository.util.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import stretching.fitness.app.design.subscription.DesignContainerSelectionDelegate
import stretching.fitness.app.design.subscription.R
import stretching.fitness.app.design.subscription.databinding.FragmentVariantBSubscriptionBinding
import stretching.fitness.app.util.PayrollSubscriptions

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class VariantBSubscriptionFragment :
    Hilt_VariantBSubscriptionFragment(R.layout.fragment_variant_b_subscription) {

    /**
     * Usable only while the fragment's view exists; every use below runs from view callbacks or
     * view-lifecycle coroutines.
     */
    private val binding: FragmentVariantBSubscriptionBinding by viewBinding(FragmentVariantBSubscriptionBinding::bind)
    private val viewModel: VariantBSubscriptionViewModel by viewModels()

    /**
     * Stays null unless the host context implements the selection delegate; selection changes are
     * then not reported.
     */
    private var delegate: DesignContainerSelectionDelegate? = null

    /**
     * The price load in flight; each new selection replaces it, so a slow older load cannot
     * overwrite a newer one.
     */
    private var priceJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OR-ing adds the underline while keeping the other paint flags.
        binding.bottomPrivacyView.paintFlags =
            binding.bottomPrivacyView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Reads colorAccent from the context's theme, with 0 as the fallback if it does not
        // resolve.
        val typedValue = TypedValue()
        val attributes =
            requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))
        val colorAccent = attributes.getColor(0, 0)
        // The TypedArray must be recycled only after getColor, and not read again.
        attributes.recycle()
        viewModel.selectionState
            .onEach { selection ->
                delegate?.didChangeSelection(selection.sub)
                //обновляем вьюхи
                val variants = VariantBPresentation.values().filter { it != selection }
                val selectedView = view.findViewById<TextView>(selection.selectionView)
                selectedView.paintFlags =
                    selectedView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                selectedView.setTextColor(colorAccent)
                variants.forEach {
                    val view2 = view.findViewById<TextView>(it.selectionView)
                    // AND with the inverted flag clears only the underline bit.
                    view2.paintFlags =
                        view2.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    view2.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_night_white
                        )
                    )
                }
                // Every emitted selection reloads the price for its subscription.
                setPriceFor(selection.sub)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Clicks only write state; the collector above does all restyling and price loading.
        binding.weeklyView.setOnClickListener {
            viewModel.selectionState.value = VariantBPresentation.WEEKLY
        }
        binding.monthlyView.setOnClickListener {
            viewModel.selectionState.value = VariantBPresentation.QUARTER
        }
        binding.annualView.setOnClickListener {
            viewModel.selectionState.value = VariantBPresentation.ANNUAL
        }
    }

    private fun setPriceFor(sub: PayrollSubscriptions) {
        // Cancelling first means at most one load can reach the views.
        priceJob?.cancel()
        priceJob = viewLifecycleOwner.lifecycleScope.launch {
            try {

                val details = viewModel.getDetails(sub)
                // Skips UI writes if a newer selection cancelled this job while details were
                // loading.
                if (!isActive) return@launch
                when (sub) {
                    PayrollSubscriptions.WEEKLY_SUBSCRIPTION -> {
                        binding.periodDescriptionView.text =
                            getString(R.string.label_days_free_then)
                        binding.periodPriceView.text =
                            String.format(
                                getString(R.string.label_price_per_week),
                                details.price
                            )
                    }
                    PayrollSubscriptions.QUATER_SUBSCRIPTION -> {
                        binding.periodDescriptionView.text =
                            getString(R.string.label_quarter_period)
                        try {
                            // Example: a first component of 60 gives 60/12 = 5.0, formatted as
                            // "5.0" for replacePrice.
                            val price = viewModel.priceFrom(details).first.toFloat() / 12
                            // "%.1f" follows the default locale, so the decimal separator may be a
                            // comma.
                            val replacePrice = viewModel.replacePrice(details, String.format("%.1f", price))
                            binding.periodPriceView.text =
                                java.lang.String.format(
                                    "%s/%s (%s)",
                                    details.price,
                                    getString(R.string.label_quarterly),
                                    String.format(getString(R.string.label_price_per_week), replacePrice)
                                )
                        } catch (e: Exception) {
                            // Any failure in the conversion or formatting clears the price and
                            // replaces the description set above with the error label.
                            binding.periodPriceView.text =
                                ""
                            binding.periodDescriptionView.text =
                                getString(R.string.label_error)
                        }
                    }
                    PayrollSubscriptions.ANNUAL_SUBSCRIPTION -> {
                        binding.periodDescriptionView.text =
                            getString(R.string.label_annual_period)
                        try {
                            // Example: a first component of 52 gives 52/52 = 1.0, formatted as
                            // "1.0".
                            val price = viewModel.priceFrom(details).first.toFloat() / 52
                            val replacePrice = viewModel.replacePrice(details, String.format("%.1f", price))
                            binding.periodPriceView.text =
                                java.lang.String.format(
                                    "%s/%s (%s)",
                                    details.price,
                                    getString(R.string.label_annually),
                                    String.format(getString(R.string.label_price_per_week), replacePrice)
                                )

                        } catch (e: Exception) {
                            binding.periodPriceView.text =
                                ""
                            binding.periodDescriptionView.text =
                                getString(R.string.label_error)
                        }
                    }
                    else -> {}

                }
            } catch (e: Exception) {
                // Cancellation also lands here, but isActive is then false, so a cancelled load
                // never shows the error label.
                if (isActive)
                    binding.periodDescriptionView.text =
                        getString(R.string.label_error)
            }
        }

        // Runs on every selection, replacing the previous listener, so only one is ever
        // registered.
        binding.bottomPrivacyView.setOnClickListener {
            // If no app can handle the view intent, the exception is swallowed and the tap does
            // nothing.
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://fitness-terms.example/termsofuse"))
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        // This also runs on every selection, not only once per view.
        if (requireActivity() is VariantBShouldMarginInterface) {
            val view = binding.bottomPrivacyView
            view.addSystemBottomMargin(resources.getDimensionPixelSize(R.dimen.bottom_margin_design))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onViewCreated, so the delegate is set before the first selection
        // is collected.
        if (context is DesignContainerSelectionDelegate) {
            this.delegate = context
        }
    }
}
