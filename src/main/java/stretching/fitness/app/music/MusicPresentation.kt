/*
 * Models the rows of the music list as a sealed type with a single Item case. Each Item carries a
 * track's DTO together with its selection, download, progress and playback state.
 */
package stretching.fitness.app.music

import stretching.fitness.app.backend.dto.MusicDto

sealed class MusicPresentation {
    data class Item(
        val dto: MusicDto,
        val isSelected: Boolean,
        val isDownloaded: Boolean,
        val isDownloading: Boolean,
        val progress: Float,
        val isPlaying: Boolean
    ) : MusicPresentation() {

        /**
         * Only musicUrl is compared from the DTO. A change elsewhere in dto, such as its name, is
         * therefore not treated as a content change by MusicDiffUtil.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? Item)?.run {
                (dto.musicUrl == this@Item.dto.musicUrl)
                        && (isDownloaded == this@Item.isDownloaded)
                        && (isSelected == this@Item.isSelected)
                        && (isDownloading == this@Item.isDownloading)
                        && (progress == this@Item.progress)
                        && (isPlaying == this@Item.isPlaying)
            } ?: false
        }
    }
}
