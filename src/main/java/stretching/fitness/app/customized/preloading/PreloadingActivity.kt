/*
 * Shows a download screen for one program day and then hands off to the task executor. onCreate
 * reads the program id and day from the launching intent and passes them to PreloadingViewModel.
 * It mirrors the view model's download progress on a progress bar. When the view model's
 * completion signal resolves, it starts TaskExecutorActivity with the same program and day and
 * closes itself. Download errors show a dialog offering restart or cancel.
 */
package stretching.fitness.app.customized.preloading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.addSystemTopMargin
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.ActivityPreloadingBinding
import stretching.fitness.app.executing.TaskExecutorActivity

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class PreloadingActivity : Hilt_PreloadingActivity() {

    private lateinit var binding: ActivityPreloadingBinding
    private val viewModel: PreloadingViewModel by viewModels()

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreloadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to 0 for both the program and the day.
        viewModel.setSession(
            intent.getLongExtra(ARG_PROGRAM, 0L),
            intent.getIntExtra(ARG_DAY, 0),
        )

        binding.getReadyView.addSystemTopMargin(
            resources.getDimensionPixelSize(R.dimen.preloading_margin_top)
        )

        // Download progress arrives as a 0..1 fraction and is scaled to this max.
        binding.progressBar.max = 1000

        // A progress of 0.37 becomes 370 of 1000, and collection stops when the lifecycle scope is
        // cancelled.
        viewModel.downloadProgress
            .onEach { progress ->
                binding.progressBar.setProgressCompat(
                    /* progress = */ (progress * 1000).toInt(),
                    /* animated = */ true
                )
            }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            // Suspends until the view model reports that the download has finished.
            viewModel.completedState.await()

            if (isActive) {
                // TaskExecutorActivity takes the program as an Int, so the Long extra is converted
                // here.
                startActivity(
                    TaskExecutorActivity.newInstance(
                        context = this@PreloadingActivity,
                        program = intent.getLongExtra(ARG_PROGRAM, 0L).toInt(),
                        day = intent.getIntExtra(ARG_DAY, 0)
                    )
                )

                // Finishing removes this screen from the back stack, so Back from the executor
                // does not return to it.
                finish()
            }
        }

        // A null value means there is no error, so only non-null throwables open a dialog.
        viewModel.errorState
            .filter { state -> state != null }
            .map { state -> state!! }
            .onEach { throwable ->
                AlertDialog.Builder(this@PreloadingActivity).apply {
                    setMessage(getString(R.string.error_was_occur))
                    // Dismissing the dialog with Back or an outside tap closes the screen, the
                    // same as Cancel.
                    setOnCancelListener {
                        finish()
                    }
                    setPositiveButton(getString(R.string.button_restart)) { _, _ ->
                        viewModel.restartDownloading()
                    }
                    setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
                        finish()
                    }
                }.show()

                // The error is reset to null once shown, so a later collection does not show the
                // same error again.
                viewModel.errorState.value = null
            }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    companion object {

        /**
         * These keys are shared by newInstance and onCreate, so both must use the same constants.
         */
        private const val ARG_PROGRAM = ":arg:program"

        private const val ARG_DAY = ":arg:day"

        fun newInstance(
            context: Context,
            day: Int,
            program: Long
        ): Intent {
            return Intent(context, PreloadingActivity::class.java)
                .putExtra(ARG_PROGRAM, program)
                .putExtra(ARG_DAY, day)
        }

    }

}
