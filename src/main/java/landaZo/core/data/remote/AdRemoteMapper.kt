/*
 * Converts remote ad configuration and A/B test payloads into domain models. AdConfigMapper passes
 * each tag through AdTagMapper, which hands any size to AdTagSizeMapper, so one call maps the
 * whole tree. A/B data is mapped separately, entry by entry, through AbTestGroupMapper.
 */
package landaZo.core.data.remote

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AbTestDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdTagRemote
import landaZo.core.data.remote.model.AdTagSizeRemote
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTag
import landaZo.core.domain.model.AdTagSize

internal object AdRemoteMapper {

    object AdConfigMapper {
        /**
         * loadTime does not come from the server. It is stamped from the device clock when mapping
         * runs, so it records when this config was mapped.
         */
        fun toDomain(adConfigRemote: AdConfigRemote): AdConfig = AdConfig(
            geo = adConfigRemote.geo,
            monetizationId = adConfigRemote.monetizationId,
            success = adConfigRemote.success,
            tags = adConfigRemote.tags?.map { AdTagMapper.toDomain(it) },
            loadTime = System.currentTimeMillis()
        )
    }

    object AdTagMapper {
        fun toDomain(adTagRemote: AdTagRemote): AdTag = AdTag(
            code = adTagRemote.code,
            component = adTagRemote.component,
            id = adTagRemote.id,
            name = adTagRemote.name,
            server = adTagRemote.server,
            size = adTagRemote.size?.let { AdTagSizeMapper.toDomain(it) },
            type = adTagRemote.type
        )
    }

    object AdTagSizeMapper {
        fun toDomain(adTagSize: AdTagSizeRemote): AdTagSize = AdTagSize(
            width = adTagSize.width,
            height = adTagSize.height
        )
    }

    object AbDataMapper {
        /**
         * Entry order is kept, and an empty abData list yields an empty list.
         */
        fun toDomain(abDataRemote: AbDataRemote) = abDataRemote.abData.map {
            AbTestGroupMapper.toDomain(it)
        }
    }

    object AbTestGroupMapper {
        fun toDomain(abTestGroup: AbTestDataRemote) = AbTestData(
            testName = abTestGroup.testName,
            group = abTestGroup.group,
        )
    }
}
