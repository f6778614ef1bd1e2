/*
 * Shows one day of a workout program as a collapsing header above an editable list of workouts,
 * from which the user can reorder, delete, replace, inspect or add workouts and then continue to
 * PreloadingActivity. The day and program id come from the launching intent and go to
 * PreviewViewModel. Its programState flow fills the header, and its dataState flow replaces the
 * adapter items: through DiffUtil normally, and with a full rebind while a drag or a delete is in
 * progress. Drags, swipes and the underlay delete button all route back into the view model, and
 * TouchHelperCallback sets the isDragging flag that the list update reads. A rewarded-ad path sets
 * alreadyPassed, which hides the advertising overlay and brings the music library entry into the
 * options menu.
 */
package stretching.fitness.app.customized.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrono.show.repository.util.doOnApplyWindowInsets
import com.elrono.show.repository.util.recycler.ListDelegationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

import stretching.fitness.app.customized.R
import stretching.fitness.app.customized.databinding.ActivityPreviewBinding
import stretching.fitness.app.customized.details.PreviewDetailsFragment
import stretching.fitness.app.customized.insert.InsertFragment
import stretching.fitness.app.customized.preloading.PreloadingActivity
import stretching.fitness.app.customized.replace.ReplaceWorkoutFragment
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity
import stretching.fitness.app.music.MusicActivity
import stretching.fitness.app.util.GlideApp

/**
 * The annotation names AppCompatActivity as the real superclass of the generated
 * Hilt_PreviewActivity base.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class PreviewActivity : Hilt_PreviewActivity() {

    private var mRewardedAd: RewardedAd? = null

    private lateinit var binding: ActivityPreviewBinding
    /**
     * Scoped to this activity, so it outlives configuration changes, along with the flags it
     * carries (isDragging, wasDeleted, isVideoLoading, isInEditMode).
     */
    private val viewModel: PreviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // Insets are applied by hand: the toolbar is pushed below the status bar and padded for
        // side insets, the bottom button area is lifted above the navigation bar, and the list and
        // the ad overlay are kept clear of both bars.
        binding.coordinatorView.doOnApplyWindowInsets { _, insets, _ ->
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = windowInsets.top
            }.also {
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margin takes effect.
                binding.toolbar.layoutParams = it
            }

            binding.toolbar.setPadding(
                windowInsets.left,
                binding.toolbar.paddingTop,
                windowInsets.right,
                binding.toolbar.paddingBottom
            )

            (binding.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // For example, a 48 px navigation bar inset plus a 16 px button margin dimension
                // gives a 64 px bottom margin.
                bottomMargin = windowInsets.bottom +
                    resources.getDimensionPixelSize(R.dimen.preview_bottom_button_margin)
            }.also {
                binding.bottomLayout.layoutParams = it
            }

            binding.bottomLayout.doOnLayout { bottomLayout ->
                (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The measured height of bottomLayout is read once bottomLayout has been laid
                    // out. For example, a 48 px bottom inset and a 160 px bottomLayout give a
                    // margin of 208 px.
                    bottomMargin = windowInsets.bottom + bottomLayout.measuredHeight
                }.also {
                    binding.recyclerView.layoutParams = it
                }
            }

            (binding.advertisingView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The ad overlay starts a fixed gap below the status bar and ends at the
                // navigation bar.
                topMargin =
                    windowInsets.top + resources.getDimensionPixelSize(R.dimen.video_margin_top)
                bottomMargin = windowInsets.bottom
            }.also {
                binding.advertisingView.layoutParams = it
            }
            insets
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Missing extras default to day 0 and program 0. The same extras are read from the intent
        // again whenever a dialog or the next screen is opened, so the activity does not store
        // them itself.
        viewModel.initialize(intent.getIntExtra(ARG_DAY, 0), intent.getLongExtra(ARG_PROGRAM, 0))
        // With predictive animations off, the layout manager skips the pre-layout pass that
        // animates items entering from off screen and lays out only the post-change state.
        val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        // Each emission reloads the header image with a cross-fade and writes the upper-cased name
        // to both the toolbar and the expanded title.
        viewModel.programState
            .onEach {
                GlideApp.with(binding.previewHeaderImageView)
                    .asDrawable()
                    .load(it.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.previewHeaderImageView)
                binding.toolbar.title = it.name.uppercase()
                binding.titleView.text = it.name.uppercase()
                binding.bodyView.text = it.description
            }.launchIn(lifecycleScope)

        // Shared by the offset listener below. scrollRange caches the app bar's total scroll range
        // from the first callback, and isShow records which title state was last applied, so the
        // title flag changes only on transitions.
        var scrollRange = -1
        var isShow = true

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout ?: return@OnOffsetChangedListener
            // -1 marks the range as unread. It is read inside the callback, once the app bar has
            // been laid out and its scroll range is known.
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            when {
                // verticalOffset runs from 0 when expanded to minus the range when fully
                // collapsed. With a range of 400, an offset of -400 sums to 0 and the collapsing
                // toolbar's own title is switched off. Any later offset switches it back on once,
                // guarded by isShow.
                scrollRange + verticalOffset == 0 -> {
                    binding.collapsingToolbar.isTitleEnabled = false
                    isShow = true
                }

                isShow -> {
                    binding.collapsingToolbar.isTitleEnabled = true
                    isShow = false
                }
            }
        })
        binding.recyclerView.run {
            // With change animations off, a row rebound with new set or repeat counts updates in
            // place instead of cross-fading between two holders.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            this.layoutManager = layoutManager
        }

        // The adapter combines three delegates: workout rows, a header row and an add-workout row.
        // Set and repeat changes run as suspending view-model calls in lifecycleScope. Replace,
        // details and insert open dialog fragments, and each show call gets a fresh random tag.
        val adapter = object : ListDelegationAdapter<List<PreviewItemPresentation>>(
            PreviewItemDelegate(
                { workout, daysCount -> lifecycleScope.launch { viewModel.addSets(workout, daysCount) } },
                { workout, daysCount ->
                    lifecycleScope.launch {
                        viewModel.addRepeat(
                            workout,
                            daysCount
                        )
                    }
                },
                {
                    ReplaceWorkoutFragment.newInstance(
                        it.workout.id,
                        intent.getIntExtra(ARG_DAY, 0),
                        intent.getLongExtra(ARG_PROGRAM, 0)
                    ).show(supportFragmentManager, UUID.randomUUID().toString())
                },
                {
                    PreviewDetailsFragment.newInstance(
                        it.workout.id,
                        intent.getIntExtra(ARG_DAY, 0),
                        intent.getLongExtra(ARG_PROGRAM, 0),
                    ).show(supportFragmentManager, UUID.randomUUID().toString())
                }
            ).getItemDelegate(),
            PreviewHeaderDelegate(
                resetListener = {
                    lifecycleScope.launch {
                        // The overlay stays up until resetWorkouts returns, and the empty click
                        // listener set below stops taps from reaching the list in the meantime.
                        binding.blockingView.isVisible = true
                        viewModel.resetWorkouts()
                        binding.blockingView.isVisible = false
                    }
                },
                editModelListener = { viewModel.toggleEdit() }
            ).getDelegate(),
            PreviewAddWorkoutDelegate(
                { InsertFragment.newInstance(intent.getIntExtra(ARG_DAY, 0), intent.getLongExtra(ARG_PROGRAM, 0)).show(supportFragmentManager, UUID.randomUUID().toString()) }
            ).getDelegate()
        ) {
            override fun getItemId(position: Int): Long {
                // Header and add rows get fixed ids that cannot clash with workout ids
                return when (val item = items!![position]) {
                    is PreviewItemPresentation.Workout -> item.entity.workout.id.toLong()
                    is PreviewItemPresentation.Header -> -3582L
                    is PreviewItemPresentation.AddWorkout -> -3666L
                }
            }
        }.apply {
            // Swallows clicks while the blocking overlay is shown
            binding.blockingView.setOnClickListener { }
            // With stable ids, RecyclerView can match holders by id when notifyDataSetChanged is
            // used during drags and deletes.
            setHasStableIds(true)
        }
        // A drag hands the dragged and target workouts to swapItems. A swipe deletes through the
        // same deleteWorkout path as the underlay button.
        val swipeController = TouchHelperCallback(adapter, { src, dst -> lifecycleScope.launch { viewModel.swapItems(src, dst) } }, { deleteWorkout(it) })
        val mItemTouchHelper = ItemTouchHelper(swipeController)
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Supplies the underlay delete button. The resolve listener allows swiping only in edit
        // mode and only on workout rows.
        object : SwipeHelper(
            this,
            binding.recyclerView,
            SwipeHelper.SwipeResolveListener { position ->
                val item = adapter.items!![position]
                viewModel.isInEditMode && item is PreviewItemPresentation.Workout
            }
        ) {

            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                // One button per row. Its callback receives the adapter position and deletes only
                // when that row is a workout; header and add rows are ignored.
                underlayButtons.add(
                    UnderlayButton(
                        this@PreviewActivity,
                        getString(R.string.action_delete),
                        0,
                        ContextCompat.getColor(
                            this@PreviewActivity,
                            R.color.delete_background
                        )
                    ) { position ->
                        when (val item = adapter.items!![position]) {
                            is PreviewItemPresentation.Workout -> {
                                deleteWorkout(item.entity)
                            }

                            else -> { }
                        }
                    }
                )
            }

        }.attachSwipe()
        binding.recyclerView.adapter = adapter
        viewModel.dataState
            .onEach {
                // Before the first emission items are null, so the old list is empty and the diff
                // amounts to plain insertions.
                val oldItems = adapter.items ?: emptyList()
                // detectMoves is true, so a reordered workout is reported as a move rather than as
                // a removal plus an insertion.
                val result = DiffUtil.calculateDiff(PreviewDiffUtil(oldItems, it.toList()), true)
                adapter.items = it.toList()
                // The scroll state is saved only when a previous list existed and no drag or
                // delete is running. For example, on first load the old list is empty, so state is
                // null and the list starts at the top. After a set change the saved state is
                // restored, so the list keeps its scroll position across the update.
                val state = if (
                    !oldItems.isNullOrEmpty() &&
                    !viewModel.isDragging &&
                    !viewModel.wasDeleted
                ) {
                    layoutManager.onSaveInstanceState()
                } else {
                    null
                }
                // While dragging, or inside the wasDeleted window set by deleteWorkout, the list
                // is rebound wholesale instead of diffed, and the saved scroll state is not used.
                if (viewModel.isDragging || viewModel.wasDeleted) {
                    adapter.notifyDataSetChanged()
                } else {
                    result.dispatchUpdatesTo(adapter)
                }
                if (state != null && !viewModel.isDragging && !viewModel.wasDeleted) {
                    layoutManager.onRestoreInstanceState(state)
                }
                // The spinner hides on the first non-empty list. An empty list leaves it showing.
                if (it.isNotEmpty()) binding.progressBar.isVisible = false
            }
            .launchIn(lifecycleScope)
        // The next screen gets the same day and program, and this activity finishes, so Back does
        // not return to the preview.
        binding.continueButton.setOnClickListener {
            val intent = PreloadingActivity.newInstance(
                this,
                intent.getIntExtra(ARG_DAY, 0),
                intent.getLongExtra(ARG_PROGRAM, 0)
            )
            startActivity(intent)
            finish()
        }
        // When alreadyPassed is true, the overlay is removed along with its click listener. When
        // false, it is shown with an empty listener that keeps taps from reaching the content
        // beneath. Each change rebuilds the options menu.
        viewModel.alreadyPassed
            .onEach {
                if (it) binding.advertisingView.setOnClickListener(null)
                else binding.advertisingView.setOnClickListener { }
                binding.advertisingView.isGone = it
                invalidateOptionsMenu()
            }.launchIn(lifecycleScope)
        // isVideoLoading blocks repeated taps until a load, show or failure path below clears it.
        binding.watchButton.setOnClickListener {
            if (viewModel.isVideoLoading) return@setOnClickListener
            viewModel.isVideoLoading = true
            lifecycleScope.launch {
                try {
                    // The view model's adsState must complete within 2000 ms. A timeout, or any
                    // exception from the await, is treated as passing the gate: alreadyPassed is
                    // set and no ad is loaded.
                    withTimeout(TimeUnit.SECONDS.toMillis(2)) {
                        viewModel.adsState.await()
                    }
                } catch (e: Exception) {
                    viewModel.alreadyPassed.value = true
                    viewModel.isVideoLoading = false
                    return@launch
                }

                // Skips the load when the scope is no longer active after the wait.
                if (!isActive) {
                    return@launch
                }
                RewardedAd.load(
                    this@PreviewActivity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    AdRequest.Builder().build(),
                    object : RewardedAdLoadCallback() {
                        // A loaded ad is shown at once. Earning the reward, failing to show and
                        // failing to load all set alreadyPassed, so the gate opens whether or not
                        // an ad was watched.
                        override fun onAdLoaded(rewardedAd: RewardedAd) {
                            super.onAdLoaded(rewardedAd)
                            viewModel.isVideoLoading = false
                            rewardedAd.fullScreenContentCallback = object :
                                FullScreenContentCallback() {
                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    viewModel.alreadyPassed.value = true
                                    viewModel.isVideoLoading = false
                                }
                            }
                            // The lambda is the reward listener, so it runs when the user earns
                            // the reward.
                            rewardedAd.show(this@PreviewActivity) {
                                viewModel.alreadyPassed.value = true
                                viewModel.isVideoLoading = false
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            viewModel.alreadyPassed.value = true
                            viewModel.isVideoLoading = false
                            Toast.makeText(
                                this@PreviewActivity,
                                getString(R.string.error_loading_video),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                )
            }
        }
        binding.getPremiumButton.setOnClickListener {
            startActivity(Intent(this, DesignSubscriptionActivity::class.java))
        }
    }

    /**
     * The music library entry appears only once alreadyPassed is true. The alreadyPassed observer
     * calls invalidateOptionsMenu, which makes this run again on each change.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!viewModel.alreadyPassed.value) {
            menu?.removeItem(R.id.menu_music_library)
        } else {
            menuInflater.inflate(R.menu.menu_custom_built, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Sets wasDeleted before the delete and keeps it set for another 500 ms after deleteWorkout
     * returns, so list emissions arriving in that window are rebound rather than diffed.
     */
    private fun deleteWorkout(src: WorkoutDto) {
        lifecycleScope.launch {
            viewModel.wasDeleted = true
            viewModel.deleteWorkout(src)
            if (!isActive) return@launch
            delay(500)
            if (isActive) {
                viewModel.wasDeleted = false
            }
        }
    }

    /**
     * Returning the superclass result keeps the default handling after finishing or opening the
     * music screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.menu_music_library -> {
                startActivity(Intent(this, MusicActivity::class.java))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * The keys are private, so newInstance is the way to build an intent carrying both values.
         */
        private const val ARG_PROGRAM = ":arg:program"
        private const val ARG_DAY = ":arg:day"

        fun newInstance(context: Context, day: Int, program: Long): Intent {
            return Intent(context, PreviewActivity::class.java)
                .putExtra(ARG_PROGRAM, program).putExtra(ARG_DAY, day)
        }
    }

    /**
     * Drag rules for the list: only workout rows in edit mode can be picked up, and they drop only
     * over other workout rows. Each accepted move forwards the two entities to the view model
     * instead of reordering the adapter itself, and the reordered list then arrives through
     * dataState.
     */
    private inner class TouchHelperCallback(
        private val adapter: ListDelegationAdapter<List<PreviewItemPresentation>>,
        private val moveListener: (WorkoutDto, WorkoutDto) -> Unit,
        private val deleteListener: (WorkoutDto) -> Unit
    ) : ItemTouchHelper.Callback() {

        /**
         * The pair last passed on. Until the moved list comes back from the database the helper
         * keeps offering the same stale pair, which must not be moved again.
         */
        private var lastMove: Pair<WorkoutDto, WorkoutDto>? = null

        /**
         * Positions outside the current items, such as NO_POSITION (-1) while a holder is being
         * removed, get no movement. Swipe directions are 0 in every branch, so swiping through
         * this helper is not offered.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val position = viewHolder.bindingAdapterPosition
            if (position !in adapter.items!!.indices) return makeMovementFlags(0, 0)
            val item = adapter.items!![position]
            return if (viewModel.isInEditMode && item is PreviewItemPresentation.Workout) {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            } else {
                makeMovementFlags(0, 0)
            }
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions are checked first, because either holder may be mid-removal with no
            // position.
            if (target.bindingAdapterPosition !in adapter.items!!.indices ||
                current.bindingAdapterPosition !in adapter.items!!.indices
            ) return false
            val targetItem = adapter.items!![target.bindingAdapterPosition]
            val draggedItem = adapter.items!![current.bindingAdapterPosition]
            return targetItem is PreviewItemPresentation.Workout &&
                    draggedItem is PreviewItemPresentation.Workout
        }

        /**
         * Picks the first candidate that is a workout row and otherwise falls back to the first
         * candidate.
         */
        override fun chooseDropTarget(
            selected: RecyclerView.ViewHolder,
            dropTargets: List<RecyclerView.ViewHolder>,
            curX: Int,
            curY: Int
        ): RecyclerView.ViewHolder {
            return dropTargets.firstOrNull { adapter.items!![it.bindingAdapterPosition] is PreviewItemPresentation.Workout }
                ?: dropTargets.first()
        }

        /**
         * Returning true tells ItemTouchHelper the move happened, though the adapter is left
         * untouched here. For example, dragging A over B forwards (A, B) and stores that pair. If
         * the helper offers A over B again before the new order arrives, the pair compares equal
         * and the repeat is refused.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            if (target.bindingAdapterPosition !in adapter.items!!.indices ||
                viewHolder.bindingAdapterPosition !in adapter.items!!.indices
            ) return false
            val targetItem = adapter.items!![target.bindingAdapterPosition]
            val draggedItem = adapter.items!![viewHolder.bindingAdapterPosition]
            if (targetItem is PreviewItemPresentation.Workout &&
                draggedItem is PreviewItemPresentation.Workout
            ) {
                if (lastMove == draggedItem.entity to targetItem.entity) return false
                lastMove = draggedItem.entity to targetItem.entity
                moveListener(draggedItem.entity, targetItem.entity)
                return true
            }
            return false
        }

        /**
         * Drag and swipe states both set isDragging and idle clears it, which switches the
         * dataState observer between full rebinds and diffs.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> viewModel.isDragging = true
                ItemTouchHelper.ACTION_STATE_SWIPE -> viewModel.isDragging = true
                ItemTouchHelper.ACTION_STATE_IDLE -> viewModel.isDragging = false
                else -> {
                }
            }
        }

        /**
         * Only workout rows trigger deletion.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val item = adapter.items!![viewHolder.bindingAdapterPosition]
            if (item is PreviewItemPresentation.Workout) deleteListener(item.entity)
        }

        /**
         * Drags start with a long press anywhere on a row.
         */
        override fun isLongPressDragEnabled(): Boolean = true

        override fun isItemViewSwipeEnabled(): Boolean = true
    }

}
