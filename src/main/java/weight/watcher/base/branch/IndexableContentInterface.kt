/*
 * Declares content that can add itself to search through addToSearch.
 */
package weight.watcher.base.branch

interface IndexableContentInterface {
    fun addToSearch()
}
