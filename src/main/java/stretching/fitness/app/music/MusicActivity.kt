/*
 * Shows a list of music tracks that the user can select, play or download, with a collapsing
 * header and a Done button. The activity renders each list that the view model's dataState flow
 * emits, diffing it against the list already shown. Each item action goes to the view model,
 * unless music is blocked for an unsubscribed user; then the subscription screen opens instead.
 * Window insets set the margins of the toolbar, the bottom bar and the list. viewModel.stop is
 * called on back, on up navigation and in onStop.
 */
package stretching.fitness.app.music

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity
import stretching.fitness.app.music.databinding.ActivityMusicBinding
import stretching.fitness.app.tools.testing.MusicBlockedEnum

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MusicActivity : Hilt_MusicActivity() {
    /**
     * Obtained through viewModels, so the same instance survives configuration changes of this
     * activity.
     */
    private val viewModel: MusicActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.previewHeaderImageView.setImageResource(R.drawable.gym_fitness_music)
        // Insets are reapplied on every dispatch. For example, a top inset of 24px becomes the
        // toolbar's top margin. With a bottom inset of 48px and a bottom bar measured at 120px,
        // the list gets a 168px bottom margin, so its last rows stay above the bar.
        binding.coordinatorView.doOnApplyWindowInsets { _, windowInsets, _ ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = inset.top
            }
            binding.bottomLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = inset.bottom + resources.getDimensionPixelSize(R.dimen.music_bottom_button_margin)
            }
            binding.bottomLayout.doOnLayout {
                binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // This waits for the bottom layout to be laid out, so its measured height is known.
                    bottomMargin = inset.bottom + binding.bottomLayout.measuredHeight
                }
            }
            // Returning the insets unchanged lets child views still receive them.
            windowInsets
        }
        val layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        binding.appBarLayout.apply {
            // scrollRange is cached from the first offset callback and is never refreshed
            // afterwards.
            var scrollRange = -1
            var isShow = true
            // Hide the collapsing title once the app bar is fully collapsed
            addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (appBarLayout == null) {
                    return@addOnOffsetChangedListener
                }
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Offsets are zero or negative, so with a range of 300 an offset of -300 sums to
                // zero, which means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.isTitleEnabled = false
                    isShow = true
                } else if (isShow) {
                    // Runs only on the first callback after leaving the collapsed state, because
                    // isShow stays cleared until the next full collapse.
                    binding.collapsingToolbar.isTitleEnabled = true
                    isShow = false
                }
            }
        }
        binding.titleView.text = getString(R.string.title_your_motivation).uppercase()

        title = getString(R.string.title_your_motivation).uppercase()
        binding.bodyView.text = getString(R.string.select_your_motivation)

        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = itemAnimator
        binding.recyclerView.layoutManager = layoutManager

        // All three item actions (select, play, and start or stop download) are gated the same
        // way: while musicBlocked is YES and the user is not subscribed, the subscription screen
        // opens instead of the view model being called.
        val adapter = object :
            ListDelegationAdapter<List<MusicPresentation>>(
                MusicItemDelegate(
                    { dto ->
                        if (
                            viewModel.musicBlocked.value == MusicBlockedEnum.YES
                            && !viewModel.isSubscribed
                        ) {
                            startActivity(Intent(this, DesignSubscriptionActivity::class.java))
                        } else {
                            viewModel.setSelected(dto)
                        }
                    },
                    { dto ->
                        if (
                            viewModel.musicBlocked.value == MusicBlockedEnum.YES
                            && !viewModel.isSubscribed
                        ) {
                            startActivity(Intent(this, DesignSubscriptionActivity::class.java))
                        } else {
                            viewModel.launchPlaying(dto)
                        }
                    },
                    { dto ->
                        if (
                            viewModel.musicBlocked.value == MusicBlockedEnum.YES
                            && !viewModel.isSubscribed
                        ) {
                            startActivity(Intent(this, DesignSubscriptionActivity::class.java))
                        } else {
                            viewModel.launchOrStopDownloading(dto)
                        }
                    },
                ).getDelegate()
            ) {

            override fun getItemId(position: Int): Long {
                // Stable ids come from dto.id. items must already be set, and any entry that is
                // not an Item throws.
                return when (val item = items!![position]) {
                    is MusicPresentation.Item -> {
                        return item.dto.id
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter

        // Each emission is diffed against the shown list with move detection on. The new list is
        // installed before the diff is dispatched, so the adapter reports the new items.
        viewModel.dataState.onEach { state ->
            val result = DiffUtil.calculateDiff(
                MusicDiffUtil(
                    adapter.items ?: emptyList(),
                    state.toList(),
                ),
                true,
            )
            val oldList = adapter.items ?: emptyList()
            adapter.items = state.toList()
            // Keep the scroll position when an already filled list is updated
            val recyclerState: Parcelable? = if (oldList.isEmpty()) null else layoutManager.onSaveInstanceState()
            // The state is saved before the dispatch and restored after it, so inserted or moved
            // rows do not shift the visible position.
            result.dispatchUpdatesTo(adapter)
            if (recyclerState != null) {
                layoutManager.onRestoreInstanceState(recyclerState)
            }
            // The progress bar stays visible while emissions are empty.
            if (state.isNotEmpty()) {
                binding.progressBar.visibility = View.GONE
            }
        }.launchIn(lifecycleScope)
        // Done only finishes the activity; stop is then reached through onStop as the activity
        // leaves the screen.
        binding.doneButton.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // stop runs before the default back handling, and onStop calls it again as the activity
        // leaves the screen.
        viewModel.stop()
        super.onBackPressed()
    }

    override fun onStop() {
        // Calling stop here also covers the activity being hidden, for example when the
        // subscription screen opens over it.
        viewModel.stop()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home. It stops and
            // finishes, and the super result is still returned.
            android.R.id.home -> {
                viewModel.stop()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set in onCreate before any other use; reading it earlier throws.
     */
    lateinit var binding: ActivityMusicBinding
}
