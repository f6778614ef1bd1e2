/*
 * Loads one advice from the backend once its id is supplied, and exposes the subscription flow and
 * ads status alongside it. The init coroutine suspends on a one-shot deferred until initialize()
 * completes it, then fetches the advice into a state flow. Until that fetch succeeds, collectors
 * of dataState receive nothing.
 */
package stretching.fitness.app.advices.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrono.show.billing.PayrollModule

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import stretching.fitness.app.AdvertisingRepository
import stretching.fitness.app.backend.dto.AdviceDto
import stretching.fitness.app.repo.BackendRepository

import timber.log.Timber

class AdviceDetailsViewModel @Inject constructor(
    private val backendRepository: BackendRepository,
    private val payrollModule: PayrollModule,
    private val advertisingRepository: AdvertisingRepository
) : ViewModel() {

    val subscriptionFlow: Flow<Boolean> = payrollModule.isSubscribed().flow
    val adsState: CompletableDeferred<Unit> = advertisingRepository.statusState

    private val adviceIdDeferred: CompletableDeferred<Long> = CompletableDeferred()
    private val _dataState: MutableStateFlow<AdviceDto?> = MutableStateFlow(null)
    /**
     * Null is only the starting value, so filterNotNull holds collectors back; a failed fetch is
     * only logged, leaving this flow silent.
     */
    val dataState: Flow<AdviceDto> = _dataState.filterNotNull()

    init {
        viewModelScope.launch {
            try {
                // Waits until initialize() supplies the advice id
                val id: Long = adviceIdDeferred.await()
                    .takeIf { isActive } ?: return@launch
                _dataState.value = backendRepository.getAdvice(id)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    fun initialize(adviceId: Long) {
        // Only the first id is used; a later call with another id is ignored and starts no new
        // fetch.
        if (!adviceIdDeferred.isCompleted) {
            adviceIdDeferred.complete(adviceId)
        }
    }
}
