/*
 * Shows one training program: a collapsing header with its image, name and description, and a list
 * of its weeks and days. The program id comes from the launching intent and is passed to
 * ProgramViewModel. Two flows from the view model drive the screen: programState fills the header
 * and titles, and dataState fills the list and controls the progress bar. Back and Up first show
 * an interstitial ad if one is loaded, and only leave the screen directly when none is ready.
 */
package stretching.fitness.app.program

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.customized.preview.PreviewActivity
import stretching.fitness.app.interstitial.InterstitialCallback
import stretching.fitness.app.interstitial.InterstitialController
import stretching.fitness.app.program.databinding.ActivityProgramPreviewBinding
import stretching.fitness.app.util.GlideApp

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ProgramActivity : Hilt_ProgramActivity() {
	companion object {
		/**
		 * Intent extra key for the program id, which is read twice: once in onCreate and again
		 * when a current day is tapped.
		 */
		private const val ARG_PROGRAM = ":arg:program"

		fun newInstance(context: Context, program: Long) =
			Intent(context, ProgramActivity::class.java).putExtra(ARG_PROGRAM, program)
	}

	private val viewModel by viewModels<ProgramViewModel>()

	private lateinit var binding: ActivityProgramPreviewBinding

	private var interstitialController: InterstitialController? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityProgramPreviewBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// If the extra is missing, the id defaults to 0 and 0 is still passed to initialize.
		val programId = intent.getLongExtra(ARG_PROGRAM, 0)
		viewModel.initialize(programId)

		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(true)

		// Moves the toolbar below the status bar and lifts the button and list above the
		// navigation bar, adding their dimension margins. The insets are returned unconsumed.
		binding.coordinatorView.doOnApplyWindowInsets { _, insets, _ ->
			val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				topMargin = systemInsets.top
			}
			binding.toolbar.updatePadding(
				left = systemInsets.left,
				right = systemInsets.right,
			)
			binding.continueButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				bottomMargin = systemInsets.bottom + resources.getDimensionPixelSize(R.dimen.program_bottom_button_margin)
			}
			binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				bottomMargin = systemInsets.bottom + resources.getDimensionPixelSize(R.dimen.program_recycler_margin)
			}
			binding.recyclerView.updatePadding(
				left = systemInsets.left,
				right = systemInsets.right,
			)
			binding.titleView.updatePadding(
				left = systemInsets.left,
				right = systemInsets.right,
			)
			binding.bodyView.updatePadding(
				left = systemInsets.left,
				right = systemInsets.right,
			)
			insets
		}
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Turns off predictive item animations for this list, because the whole list is replaced
		// on every update.
		val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
			override fun supportsPredictiveItemAnimations(): Boolean {
				return false
			}
		}
		viewModel
			.programState
			.onEach {
				// Each programState emission reloads the header image with a cross-fade and shows
				// the name in upper case in both the toolbar and the title view.
				GlideApp.with(binding.previewHeaderImageView)
					.asDrawable()
					.load(it.imageUrl)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(binding.previewHeaderImageView)

				binding.toolbar.title = it.name.uppercase()
				binding.titleView.text = it.name.uppercase()
				binding.bodyView.text = it.description
			}
			.launchIn(lifecycleScope)

		// Listener state captured by the lambda. scrollRange is -1 until the first callback and is
		// read only once, so later changes to the range are not noticed.
		var isShow = true
		var scrollRange = -1

		binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
			if (appBarLayout == null) return@OnOffsetChangedListener

			if (scrollRange == -1) {
				scrollRange = appBarLayout.totalScrollRange
			}
			// The bar is fully collapsed when the offset equals minus the range, for example a
			// range of 300 with an offset of -300. In that case the collapsing title is hidden. It
			// is turned back on only once, on the first offset after leaving the collapsed state.
			if (scrollRange + verticalOffset == 0) {
				binding.collapsingToolbar.isTitleEnabled = false
				isShow = true
			} else if (isShow) {
                binding.collapsingToolbar.isTitleEnabled = true
                isShow = false
			}
		})

		binding.recyclerView.apply {
			itemAnimator = DefaultItemAnimator().apply {
				supportsChangeAnimations = false
			}
			this.layoutManager = layoutManager
			adapter = ListDelegationAdapter(
				ProgramHeaderDelegate().delegate,
				ProgramWeekDelegate {
					// Only the current day opens PreviewActivity, passing realDay and the program
					// id. Completed days and future days show different toasts.
					if (it.isCurrent) {
						startActivity(PreviewActivity.newInstance(this@ProgramActivity, it.realDay, intent.getLongExtra(ARG_PROGRAM, 0)))
					} else if (it.isCompleted) {
						Toast.makeText(this@ProgramActivity, getString(R.string.toast_day_already_completed), Toast.LENGTH_LONG).show()
					} else {
						Toast.makeText(this@ProgramActivity, getString(R.string.toast_day_by_day), Toast.LENGTH_LONG).show()
					}
				}.delegate
			)
		}
		viewModel
			.dataState
			.onEach {
				(binding.recyclerView.adapter as ListDelegationAdapter<List<ProgramPresentation>>).items = it.toList()
				binding.recyclerView.adapter?.notifyDataSetChanged()
				// The spinner stays visible for as long as the list is empty, including when an
				// empty list is emitted.
				binding.progressBar.visibility = if (it.isNotEmpty()) {
					View.GONE
				} else {
					View.VISIBLE
				}
			}
			.launchIn(lifecycleScope)

		binding.continueButton.setOnClickListener {
			finish()
		}

		interstitialController = InterstitialController(this).apply {
			// The dismissal callback has an empty body.
			setDelegate(object : InterstitialCallback() {
				override fun onAdDismissedFullScreenContent() {
				}
			})
		}

		// The ad starts loading at creation so that isReady can be true by the time the user goes
		// back.
		interstitialController?.load()
	}

	override fun onBackPressed() {
		if (interstitialController?.isReady == true) {
			interstitialController?.show()
		} else {
			super.onBackPressed()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// When Up is tapped, the ad is shown if it is ready, and the activity finishes otherwise.
		// Every item, including Up, then falls through to super, whose result is returned.
		if (item.itemId == android.R.id.home) {
			if (interstitialController?.isReady == true) {
				interstitialController?.show()
			} else {
				finish()
			}
		}
		return super.onOptionsItemSelected(item)
	}
}
