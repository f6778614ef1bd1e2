/*
 * Loads the advice list once, when the view model is created, and exposes it together with the
 * subscription flow and the advertising deferred taken from their repositories. Loaded data goes
 * into a state flow that starts at null, and the public flow drops that null, so collectors
 * receive only a loaded list.
 */
package stretching.fitness.app.advices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.billing.PayrollModule
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.backend.dto.AdviceDto
import stretching.fitness.app.repo.BackendRepository

class AdvicesViewModel @Inject constructor(
    private val backendRepository: BackendRepository,
    private val payrollModule: PayrollModule,
    private val advertisingRepository: AdvertisingRepository
) : ViewModel() {

    val subscriptionFlow: Flow<Boolean> = payrollModule.isSubscribed().flow
    val adsState: CompletableDeferred<Unit> = advertisingRepository.statusState

    private val _dataState = MutableStateFlow<List<AdviceDto>?>(null)

    val dataState: Flow<List<AdviceDto>> = _dataState
        .filter { it != null }
        .map { it!! }

    init {
        viewModelScope.launch {
            val adviceList = try {
                backendRepository.getAdvices()
            } catch (e: Exception) {
                // If the request fails, the state stays null and dataState never emits.
                return@launch
            }
            try {
                // Publishes nothing if the coroutine was cancelled while the request ran.
                if (!isActive) return@launch
                _dataState.value = adviceList
            } catch (ignore: Exception) {}
        }
    }
}
