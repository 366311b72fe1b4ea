package com.news.screens.frames

/**
 * Frame params that show images, whose urls can be fetched ahead of time.
 */
interface ImagesOwner {
    val imageUrls: List<String>
}
