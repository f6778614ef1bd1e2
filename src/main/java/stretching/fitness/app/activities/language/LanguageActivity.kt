/*
 * Screen for choosing the app language. It shows the view model's locale list in a RecyclerView,
 * sends row taps back to the view model, and enables Continue only while a locale is selected.
 * Rows report taps through the LanguageActionInterface this activity implements. Continue asks the
 * view model to save, and on success the screen closes, first opening MainActivity when the intent
 * asked for it. Both Rx subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package stretching.fitness.app.activities.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import stretching.fitness.app.R
import stretching.fitness.app.activities.main.MainActivity
import stretching.fitness.app.databinding.ActivityLanguageBinding

@AndroidEntryPoint(AppCompatActivity::class)
class LanguageActivity : Hilt_LanguageActivity(), LanguageActionInterface {
	private lateinit var binding: ActivityLanguageBinding

	companion object {
		/**
		 * Intent extra key; when true, a successful Continue opens MainActivity before this screen
		 * finishes.
		 */
		private const val PARAM_LAUNCH_MAIN = ":app:launch:main"

		fun newInstance(context: Context, shouldLaunchMain: Boolean) =
			Intent(context, LanguageActivity::class.java)
				.putExtra(PARAM_LAUNCH_MAIN, shouldLaunchMain)
	}

	private val viewModel: LanguageViewModel by viewModels()
	private val disposable = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityLanguageBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)

		title = getString(R.string.activity_language)

		// Up navigation is shown only when the flag is absent or false; in the launch-main flow
		// Continue is the way out.
		if (!intent.getBooleanExtra(PARAM_LAUNCH_MAIN, false)) {
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
		}

		// With change animations off, a row whose selected state flips is rebound in place rather
		// than cross-faded.
		binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
			supportsChangeAnimations = false
		}
		binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		val languageAdapter = LanguageAdapter(this)
		binding.recyclerView.adapter = languageAdapter

		disposable += viewModel.localesFlowable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { languageAdapter.submitList(it) }

		// A selection with a null locale keeps Continue disabled.
		disposable += viewModel.selectionSubject
			.map { it.locale != null }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { binding.buttonContinue.isEnabled = it }

		binding.buttonContinue.setOnClickListener {
			if (viewModel.saveLanguage()) {
				if (intent.getBooleanExtra(PARAM_LAUNCH_MAIN, false)) {
					startActivity(Intent(this, MainActivity::class.java))
				}
				finish()
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		disposable.clear()
	}

	override fun didReceive(action: LanguageActionView) {
		when (action) {
			is LanguageActionView.SelectionChanged -> {
				viewModel.change(action.locale)
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				finish()
			}
		}
		return super.onOptionsItemSelected(item)
	}
}
