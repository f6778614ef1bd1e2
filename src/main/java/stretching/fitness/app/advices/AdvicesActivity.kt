/*
 * Shows the advices screen: a collapsing header with an image, a title and body text above a
 * vertical list of advices. The view model's data flow fills the list, and tapping an item opens
 * its details screen with that advice's id. A window-insets callback pushes the toolbar, the
 * bottom layout and the list clear of the system bars. An app-bar offset listener turns the
 * collapsing title on and off as the header scrolls.
 */
package stretching.fitness.app.advices

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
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
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.advices.databinding.ActivityAdvicesBinding
import stretching.fitness.app.advices.details.AdviceDetailsActivity
import stretching.fitness.app.backend.dto.AdviceDto
import stretching.fitness.app.util.GlideApp

@AndroidEntryPoint(AppCompatActivity::class)
class AdvicesActivity : Hilt_AdvicesActivity() {

    /**
     * Assigned first in onCreate; the insets callback and the flow collector read it later.
     */
    lateinit var binding: ActivityAdvicesBinding

    private val viewModel: AdvicesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // The margins are worked out again on every insets dispatch. The same insets object is
        // returned, so they are passed on unchanged.
        binding.coordinatorView.doOnApplyWindowInsets { _, insets, _ ->

            val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = sysInsets.top
            }

            binding.toolbar.updatePadding(
                left = sysInsets.left,
                right = sysInsets.right,
            )

            binding.bottomLayout.updateLayoutParams<ViewGroup.MarginLayoutParams>() {
                bottomMargin = sysInsets.bottom
            }

            binding.bottomLayout.doOnLayout {
                binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The list clears both the system bar and the bottom layout, so its last items
                    // are not hidden beneath them. This waits for the bottom layout to be laid out,
                    // so its measured height is known.
                    bottomMargin = sysInsets.bottom + binding.bottomLayout.measuredHeight
                }
            }

            insets
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Predictive item animations are turned off for this list.
        val linearLayoutManager = object :
            LinearLayoutManager(this@AdvicesActivity, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }

        // Both are captured by the offset listener and live as long as it does. A scrollRange of
        // -1 means not yet read; it is fixed on the first callback. isShow records which title
        // state was last applied, so the title is only switched when that state changes.
        var scrollRange = -1
        var isShow = true

        // Show the collapsing title only while the app bar is not fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout ?: return@OnOffsetChangedListener

            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // With a totalScrollRange of 300, verticalOffset runs from 0 to -300. Only at -300
            // does the sum reach 0, which means fully collapsed.
            if (scrollRange + verticalOffset == 0) {
                binding.collapsingToolbar.isTitleEnabled = false
                isShow = true
            } else if (isShow) {
                binding.collapsingToolbar.isTitleEnabled = true
                isShow = false
            }
        })

        GlideApp.with(binding.previewHeaderImageView)
            .asDrawable()
            .load(R.drawable.advices_main)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.previewHeaderImageView)

        binding.toolbar.title = getString(R.string.activity_advices)
        title = getString(R.string.activity_advices)

        binding.titleView.text = getString(R.string.activity_advices).toUpperCase()
        binding.bodyView.text = getString(R.string.label_rules_to_best)

        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }

        binding.recyclerView.layoutManager = linearLayoutManager

        // The adapter has one delegate. Its click listener starts the details screen with the
        // tapped advice's id.
        val adapter = ListDelegationAdapter<List<AdviceDto>>(
            AdvicesItemDelegate(openListener = {
                startActivity(AdviceDetailsActivity.newInstance(this, it.id))
            }).delegate
        )

        binding.recyclerView.adapter = adapter

        // Each emission replaces all items and redraws the whole list. The progress bar is hidden
        // only once a non-empty list arrives, so an empty emission leaves it showing. Collection
        // is tied to lifecycleScope.
        viewModel.dataState.onEach {
            adapter.items = it.toList()
            adapter.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                binding.progressBar.visibility = View.GONE
            }
        }.launchIn(lifecycleScope)

    }

    /**
     * Home (up) closes the screen, but the result still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
