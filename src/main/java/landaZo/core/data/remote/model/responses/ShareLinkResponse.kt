/*
 * Response model holding a single reference string, with no field renaming annotation.
 */
package landaZo.core.data.remote.model.responses

data class ShareLinkResponse(val reference: String)
