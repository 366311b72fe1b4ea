/*
 * Turns video and ad property objects into the nested EventProperties shape used for tracking
 * events. Each mapper wraps its fields in one map under a single top-level key, "video" or "ad",
 * and renames some fields on the way, such as runtimeSec to "runtime".
 */
package com.welredor.android.internal.mediatracker

import com.welredor.android.AdTracker
import com.welredor.android.EventProperties
import com.welredor.android.MediaTracker

/**
 * Nests the subtitle flag and language one level deeper, under "subtitles" inside "video".
 */
internal fun MediaTracker.VideoProperties.toEventProperties() = EventProperties.from(
    "video" to
        EventProperties.from(
            "title" to title,
            "genre" to genre,
            "content_type" to contentType,
            "age_rating" to ageRating,
            "runtime" to runtimeSec,
            "country" to country,
            "original_language" to originalLanguage,
            "audio_language" to audioLanguage,
            "subtitles" to
                EventProperties.from(
                    "enabled" to areSubtitlesEnabled,
                    "language" to subtitlesLanguage,
                ),
            "season_number" to seasonNumber,
            "episode_number" to episodeNumber,
            "consecutive_episodes" to consecutiveEpisodes,
            "iab_categories" to iabCategories,
        ),
)

/**
 * The duration is stored under "duration" and keeps the seconds value of durationInSeconds
 * unchanged.
 */
internal fun AdTracker.AdProperties.toEventProperties() = EventProperties.from(
    "ad" to
        EventProperties.from(
            "title" to title,
            "duration" to durationInSeconds,
            "muted" to isMuted,
            "campaign_id" to campaignId,
            "creative_id" to creativeId,
        ),
)
