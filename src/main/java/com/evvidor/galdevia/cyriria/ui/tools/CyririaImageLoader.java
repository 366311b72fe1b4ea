package com.evvidor.galdevia.cyriria.ui.tools;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.GlideImageLoader;

/**
 * Cyriria specific Glide image loader that caches all image data on disk.
 */
public class CyririaImageLoader extends GlideImageLoader {

    /**
     * DiskCacheStrategy.ALL keeps both the original downloaded data and the transformed images in
     * Glide's disk cache.
     */
    public CyririaImageLoader(ImageUriTransformer imageUriTransformer) {
        super(imageUriTransformer, DiskCacheStrategy.ALL);
    }
}
