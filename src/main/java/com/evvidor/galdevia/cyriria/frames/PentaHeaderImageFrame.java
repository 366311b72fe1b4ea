/*
 * Reuses ImageFrame's holder and layout but removes the image's click listener when the frame's
 * style id is "penta-header-image". The factory registers under ImageFrame's image view type, so
 * it serves any frame of that type, not only this subclass.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.R;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.ui.NCImageView;
import com.sylavel.galdevia.data.api.model.ImageFrameParams;
import com.sylavel.galdevia.frame.ImageFrame;

/**
 * An extension for the ImageFrame whose image is not clickable for the
 * penta-header-image style id.
 *
 */
public class PentaHeaderImageFrame extends ImageFrame {

    public PentaHeaderImageFrame(@NonNull Context context, @NonNull ImageFrameParams params) {
        super(context, params);
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ImageFrame.ViewHolder> {

        @Override
        @NonNull
        public String[] getViewTypes() {
            // Claims the same view type string as ImageFrame, so whichever factory the registry
            // keeps for that type decides which holder is used.
            return new String[]{ImageFrame.VIEW_TYPE_IMAGE};
        }

        @Override
        @NonNull
        public ImageFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType ) {
            return new PentaHeaderImageFrame.ViewHolder(inflater.inflate(R.layout.frame_image, parent, false) );
        }
    }

    public static class ViewHolder extends ImageFrame.ViewHolder {
        @NonNull
        private final NCImageView imageView;

        private final String headerStyleId = "penta-header-image";

        public ViewHolder(@NonNull View itemView) {
            super( itemView );
            // The holder keeps its own reference to the image view so it can change that view
            // after the superclass binds.
            this.imageView = (NCImageView) itemView.findViewById(R.id.image_frame_view);
        }

        @Override
        public void bind(@NonNull ImageFrame frame) {
            super.bind(frame);

            // This runs after super.bind so it can clear any click listener the superclass
            // attached. For any other style id, the image keeps whatever super.bind set up.
            if(headerStyleId.equals(frame.getParams().getStyleID())){
                imageView.setOnClickListener( null );
            }
        }
    }
}
