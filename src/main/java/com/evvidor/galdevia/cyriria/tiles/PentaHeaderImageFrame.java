/*
 * Image frame whose holder turns off tapping on the image when the frame's style id is
 * "penta-header-image". Its factory registers for the general ImageFrame view type, so it makes
 * the holder for every image frame, and frames with other style ids behave as
 * ImageFrame.ViewHolder does.
 */
package com.evvidor.galdevia.cyriria.tiles;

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

public class PentaHeaderImageFrame extends ImageFrame {

    public PentaHeaderImageFrame(@NonNull Context context, @NonNull ImageFrameParams params) {
        super(context, params);
    }

    public static class ViewHolder extends ImageFrame.ViewHolder {

        @NonNull
        private final NCImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout must contain R.id.image_frame_view as an NCImageView, or this cast
            // throws.
            imageView = (NCImageView) itemView.findViewById(R.id.image_frame_view);
        }

        @Override
        public void bind(@NonNull ImageFrame frame) {
            super.bind(frame);
            // The constant is compared first so a null style id gives false instead of throwing.
            if ("penta-header-image".equals(frame.getParams().getStyleID())) {
                // Runs after super.bind, so it removes any click listener super.bind set on this
                // image.
                imageView.setOnClickListener(null);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ImageFrame.ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Registering the base image view type means these holders are made for every
            // ImageFrame.
            return new String[]{ImageFrame.VIEW_TYPE_IMAGE};
        }

        @NonNull
        @Override
        public ImageFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            return new PentaHeaderImageFrame.ViewHolder(inflater.inflate(R.layout.image_frame, parent, false));
        }
    }

}
