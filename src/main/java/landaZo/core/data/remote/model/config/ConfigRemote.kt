/*
 * Top-level remote config; each section (init, conversation, realtime, mobile-sdk, shared and the
 * A/B test versions) is nullable, so a response may carry any subset of them.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.AbTestVersionsRemote

internal data class ConfigRemote(
    @SerializedName("init") val init: InitRemote?,
    @SerializedName("conversation") val conversation: ConversationConfigRemote?,
    @SerializedName("realtime") val realtime: RealtimeRemote?,
    @SerializedName("mobile-sdk") val mobileSdk: MobileSdkRemote?,
    @SerializedName("shared") val shared: SharedConfigRemote?,
    @SerializedName("ab_test_config") val abTestVersions: AbTestVersionsRemote?
)
