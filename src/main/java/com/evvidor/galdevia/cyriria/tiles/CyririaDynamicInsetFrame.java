/*
 * Swaps in a Cyriria subclass of the dynamic inset frame and a project layout, while reusing the
 * base frame's behaviour and view holder.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvidor.galdevia.cyriria.R;
import com.news.screens.frames.Frame;
import com.sylavel.galdevia.data.api.model.DynamicInsetFrameParams;
import com.sylavel.galdevia.frame.DynamicInsetFrame;

public class CyririaDynamicInsetFrame extends DynamicInsetFrame {
    public CyririaDynamicInsetFrame(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
        super(context, params);
    }

    public static class Factory extends DynamicInsetFrame.Factory {
        @NonNull
        @Override
        public String typeKey() {
            // Registered under "dynamicinset" so that frames with this key are built as
            // CyririaDynamicInsetFrame.
            return "dynamicinset";
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
            // Returns the subclass, which adds nothing beyond its constructor, so behaviour stays
            // the base frame's.
            return new CyririaDynamicInsetFrame(context, params);
        }
    }

    public static class ViewHolderFactory extends DynamicInsetFrame.ViewHolderFactory {
        @NonNull
        @Override
        public DynamicInsetFrame.ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // Inflates the app's dynamic_inset_frame layout but uses the base ViewHolder, so the
            // layout must provide the views that holder looks up.
            View view = inflater.inflate(R.layout.dynamic_inset_frame, parent, false);
            return new DynamicInsetFrame.ViewHolder(view);
        }
    }
}
