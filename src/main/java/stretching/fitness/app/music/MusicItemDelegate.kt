/*
 * Builds the RecyclerView delegate for music rows. Each row is bound from a
 * MusicPresentation.Item, and clicks on the row, the play button and the download icon are passed
 * back as MusicDto to the three listeners.
 */
package stretching.fitness.app.music

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.use
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding
import stretching.fitness.app.backend.dto.MusicDto
import stretching.fitness.app.music.databinding.ItemMusicPresentationBinding

internal class MusicItemDelegate(
    private val selectionListener: (MusicDto) -> Unit,
    private val playListener: (MusicDto) -> Unit,
    private val downloadActionListener: (MusicDto) -> Unit,
) {

    fun getDelegate(): AdapterDelegate<List<MusicPresentation>> =
        adapterDelegateViewBinding<MusicPresentation.Item, MusicPresentation, ItemMusicPresentationBinding>(
            { layoutInflater, parent ->
                ItemMusicPresentationBinding.inflate(layoutInflater, parent, false)
            }
        ) {
            val primaryColor: Int
            TypedValue().also { typedValue ->
                primaryColor = context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary)).use {
                    it.getColor(0, 0)
                }
            }

            bind {
                binding.titleView.text = item.dto.name
                binding.controlButton.isActivated = item.isSelected
                binding.titleView.isActivated = item.isSelected
                binding.root.isActivated = item.isSelected
                binding.downloadView.isActivated = item.isSelected
                // The indicator is white on a selected, activated row and uses the theme's primary
                // colour otherwise.
                binding.progressView.setIndicatorColor(if (item.isSelected) Color.WHITE else primaryColor)
                // The icon is chosen in priority order: downloaded first, then downloading, then
                // the idle download icon. An item flagged as both downloaded and downloading shows
                // the done icon.
                val resId = if (item.isDownloaded) R.drawable.ic_download_done
                else if (item.isDownloading) R.drawable.ic_stop_downloading
                else R.drawable.ic_file_download

                binding.downloadView.setImageResource(resId)
                binding.controlButton.setImageResource(if (item.isPlaying) R.drawable.ic_music_pause else R.drawable.ic_music_play)
                // A maximum of 10000 turns fractional progress into integer steps, so a progress
                // of 0.25 becomes 2500. This assumes progress lies between 0 and 1.
                binding.progressView.max = 10000
                binding.progressView.setProgressCompat((item.progress * 10000).toInt(), true)
                binding.progressView.visibility = if (item.isDownloading) View.VISIBLE else View.GONE

                // Listeners are set again on every bind so that they capture the DTO of the item
                // currently shown, not one from a recycled row.
                binding.downloadView.setOnClickListener {
                    downloadActionListener(item.dto)
                }
                binding.controlButton.setOnClickListener {
                    playListener(item.dto)
                }
                binding.root.setOnClickListener {
                    selectionListener(item.dto)
                }
            }
        }
}
