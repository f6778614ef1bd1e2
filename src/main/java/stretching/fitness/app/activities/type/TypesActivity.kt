/*
 * Shows one exercise type as a collapsing header with the type's image and name, above a list that
 * mixes exercise rows with native ad rows. The type id arrives as an intent extra built by
 * newInstance and is handed to the view model first. The view model's typeState flow then fills
 * the header, and its getData flow fills the list; both are collected in lifecycleScope. Leaving
 * by back or up shows an interstitial if one is ready, and the activity finishes once that ad is
 * dismissed.
 */
package stretching.fitness.app.activities.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.activities.details.ExerciseDetailsActivity
import stretching.fitness.app.databinding.ActivityTypesBinding
import stretching.fitness.app.interstitial.InterstitialCallback
import stretching.fitness.app.interstitial.InterstitialController
import stretching.fitness.app.util.GlideApp

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
internal class TypesActivity : Hilt_TypesActivity() {

    private val viewModel: TypesViewModel by viewModels()

    private lateinit var binding: ActivityTypesBinding
    private var interstitialController: InterstitialController? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = ActivityTypesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // A missing extra falls back to 0L, which is passed on unchanged. This runs before either
        // view model flow below is collected.
        viewModel.initialize(intent.getLongExtra(ARG_TYPE, 0L))

        // Moves the toolbar below the status bar and lifts the bottom bar above the navigation
        // bar, using the system bar insets on each side.
        binding.coordinatorView.doOnApplyWindowInsets { _, insets, _ ->
            val safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = safeInsets.top }
            binding.toolbar.updatePadding(left = safeInsets.left, right = safeInsets.right)
            binding.bottomLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = safeInsets.bottom
            }
            // doOnLayout runs at once if the bar is already laid out; otherwise it waits for its
            // next layout.
            binding.bottomLayout.doOnLayout { bar ->
                binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The list ends above the bottom bar, e.g. a 48 px inset plus a 120 px bar gives a
                    // 168 px margin. The bar height is read once the bar has been laid out.
                    this.bottomMargin = safeInsets.bottom + bar.measuredHeight
                }
            }

            return@doOnApplyWindowInsets insets
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Predictive item animations are turned off, so the layout manager does no extra
        // pre-layout pass for them.
        val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }

        // Both values live outside the listener, so they persist across its calls. A scrollRange
        // of -1 means the range has not been read yet.
        var isShow = true
        var scrollRange = -1

        binding.appBarLayout.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (barLayout == null) {
                return@addOnOffsetChangedListener
            } // Initialize the size of the scroll

            // The range is read only once, on the first callback, for example 400 px.
            if (scrollRange == -1) {
                scrollRange = barLayout.totalScrollRange
            }
            // verticalOffset runs from 0 down to minus the range, so -400 + 400 = 0 means fully
            // collapsed. isShow stops the title from being switched on again on every later scroll
            // callback.
            if (scrollRange + verticalOffset == 0) {
                binding.collapsingToolbar.isTitleEnabled = false
                isShow = true
            } else if (isShow) {
                binding.collapsingToolbar.isTitleEnabled = true
                isShow = false
            }
        }
        viewModel.typeState
            .onEach {
                // Each emission reloads the header image with a cross-fade.
                GlideApp.with(binding.previewHeaderImageView)
                    .asDrawable()
                    .load(it.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.previewHeaderImageView)

                // The same uppercased name goes to the toolbar, the window title and the header
                // text.
                binding.toolbar.title = it.name.uppercase()
                title = it.name.uppercase()
                binding.titleView.text = it.name.uppercase()
            }
            .launchIn(lifecycleScope)
        binding.recyclerView.apply {
            // With change animations off, rebound rows are not cross-faded.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            this.layoutManager = layoutManager
        }

        val adapter = ListDelegationAdapter(
            TypesItemDelegate {
                // The exercise id is narrowed with toInt before being passed on.
                startActivity(ExerciseDetailsActivity.newInstance(this, it.id.toInt()))
            }.delegate,
            TypesNativeDelegate().nativeDelegate
        )

        binding.recyclerView.adapter = adapter

        // Each emission hides the progress bar, replaces every item and redraws all rows.
        viewModel.getData(this)
            .onEach {
                binding.progressBar.visibility = View.GONE
                adapter.items = it.toList()
                adapter.notifyDataSetChanged()
            }
            .launchIn(lifecycleScope)

        // Finishing is tied to ad dismissal, so the screen stays open until the shown ad closes.
        interstitialController = InterstitialController(this).apply {
            setDelegate(object : InterstitialCallback() {
                override fun onAdDismissedFullScreenContent() {
                    finish()
                }
            })
        }
        interstitialController?.load()
    }

    /**
     * If no ad is ready, back behaves as usual.
     */
    override fun onBackPressed() {
        if (interstitialController?.isReady() == true) {
            interstitialController?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every item, including home, still goes through super for the returned result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (interstitialController?.isReady() == true) {
                    interstitialController?.show()
                } else {
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Shared key between newInstance and the read in onCreate.
         */
        private const val ARG_TYPE = ":arg:type"

        fun newInstance(
            context: Context,
            typeId: Long
        ): Intent {
            return Intent(context, TypesActivity::class.java)
                .putExtra(ARG_TYPE, typeId)
        }
    }
}
