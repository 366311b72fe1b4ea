/*
 * Paging position: the start offset, the page size, and whether another page follows.
 */
package landaZo.core.domain.model

data class Cursor(
    val offset: Int,
    val pageSize: Int,
    val hasNext: Boolean,
)
