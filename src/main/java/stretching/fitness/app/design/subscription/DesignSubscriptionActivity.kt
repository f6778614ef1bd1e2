/*
 * Full-screen subscription purchase screen that hosts VariantBSubscriptionFragment and shows an
 * up-enabled toolbar and a subscribe button, both offset for system insets. Plan choices reach it
 * through didChangeSelection, which stores them in the view model. Pressing the button then buys
 * whichever plan is stored at that moment, weekly if none was reported. The purchase runs in a
 * coroutine tied to this activity and either closes the screen or shows a toast.
 */
package stretching.fitness.app.design.subscription

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.elrono.show.billing.PayrollStatus

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

import stretching.fitness.app.design.subscription.databinding.ActivityDesignSubscriptionBinding
import stretching.fitness.app.design.subscription.variantb.VariantBShouldMarginInterface
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionFragment
import stretching.fitness.app.util.PayrollSubscriptions
import com.elrono.show.repository.util.addSystemBottomMargin
import com.elrono.show.repository.util.addSystemTopMargin

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class DesignSubscriptionActivity : Hilt_DesignSubscriptionActivity(),
    VariantBShouldMarginInterface, DesignContainerSelectionDelegate {

    private lateinit var binding: ActivityDesignSubscriptionBinding

    internal val viewModel: DesignSubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDesignSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.addSystemTopMargin(0)

        binding.subscriptionButton.addSystemBottomMargin(
            resources.getDimensionPixelSize(R.dimen.design_subscription_bottom)
        )

        title = this.getString(R.string.premium_title).uppercase(Locale.getDefault())

        // After recreation the fragment manager restores the child under "tag", so adding it only
        // when absent keeps a single copy in frame_layout.
        if (supportFragmentManager.findFragmentByTag("tag") == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frame_layout,
                    VariantBSubscriptionFragment(),
                    "tag",
                )
                .commit()
        }

        binding.subscriptionButton.setOnClickListener {
            // lifecycleScope ties the purchase call to this activity's lifecycle, so it is
            // cancelled if the activity is destroyed.
            lifecycleScope.launch {
                try {
                    // "design" is passed as the source label alongside the currently selected
                    // plan.
                    val status = viewModel.launchSubscriptionFlow(
                        this@DesignSubscriptionActivity,
                        "design",
                    )
                    // Only a successful purchase closes the screen. Any other status leaves it
                    // open for another try and tells the user.
                    if (status is PayrollStatus.Success) {
                        finish()
                    } else {
                        didReceiveError()
                    }
                } catch (e: Exception) {
                    // Purchase failures are ignored here
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) { finish() }
        return super.onOptionsItemSelected(item)
    }

    override fun didReceiveError() {
        Toast.makeText(this, R.string.label_purchase_not_completed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writing the state flow replaces the plan that the next button press will buy.
     */
    override fun didChangeSelection(sub: PayrollSubscriptions) {
        // changed subscription
        viewModel.selectedSubscription.value = sub
    }

    override fun didSuccessSubscription() {
    }
}
