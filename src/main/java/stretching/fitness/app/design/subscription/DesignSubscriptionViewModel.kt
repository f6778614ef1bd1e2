/*
 * Keeps the plan the user picked and starts its purchase through the injected PayrollModule.
 */
package stretching.fitness.app.design.subscription

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.elrono.show.billing.PayrollModule
import com.elrono.show.billing.PayrollStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import stretching.fitness.app.util.PayrollSubscriptions

class DesignSubscriptionViewModel @Inject constructor(
    private val payrollModule: PayrollModule,
) : ViewModel() {

    /**
     * Starts as the weekly plan, so a purchase can begin before any selection arrives.
     */
    val selectedSubscription: MutableStateFlow<PayrollSubscriptions> =
        MutableStateFlow(PayrollSubscriptions.WEEKLY_SUBSCRIPTION)

    suspend fun launchSubscriptionFlow(activity: AppCompatActivity, src: String): PayrollStatus {
        // Reads the selection at call time and returns whatever status the payroll module reports.
        return payrollModule.launchSubscriptionFlow(activity, selectedSubscription.value, src)
    }
}
