/*
 * Same shape for content types: the type is embedded, or "null" when there is none.
 */
package landaZo.core.domain.exceptions

class ContentTypeNotSupportedException(type: String?) : Exception("Content type $type is not supported")
