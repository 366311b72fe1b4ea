/*
 * Integer width and height, held as AdTag.size.
 */
package landaZo.core.domain.model

data class AdTagSize(val width: Int, val height: Int)
