/*
 * Renders a bookmarked article as a titled list item that opens the article when tapped. Factory,
 * keyed by bookmarkedarticle, builds the frame from BookmarkedArticleFrameParams. The frame's view
 * type is the same constant ViewHolderFactory lists, which pairs it with a holder inflated from
 * layout_saved_articles_item. bind copies the title into the view and installs a debounced click
 * listener that routes through CyririaRouter with the container's screen ids, the colour styles
 * and the container info; unbind clears the title.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.galdevia.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;

public class CyririaBookmarkedFrame extends Frame<BookmarkedArticleFrameParams> {

    /**
     * Shared by getViewType and getViewTypes, so the frame and its holder factory always agree on
     * the key.
     */
    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    protected BookmarkedArticleFrame.BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkedArticleFrame.BookmarkArticleFrameInjected();

    public CyririaBookmarkedFrame(Context context, BookmarkedArticleFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    @Override
    public void setFrameTextStyle() {
        // Styles the same title params whose text bind later copies into titleView.
        applyTextStylesToText(getParams().getTitle(), getTextStyles());
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaBookmarkedFrame> {

        private TextView titleView;

        protected ViewHolder(View v) {
            super(v);
            // Looked up once when the holder is created and reused across every bind.
            titleView = v.findViewById(R.id.saved_articles_item_title);
        }

        @Override
        public void bind(CyririaBookmarkedFrame bookmarkedFrame) {
            super.bind(bookmarkedFrame);
            titleView.setText(bookmarkedFrame.getParams().getTitle().getText());

            // A new listener replaces the previous one on each bind, so a recycled holder routes
            // to the frame it last bound.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {

                    // Nothing happens without an article id. getRouter() must return a
                    // CyririaRouter, or the cast throws.
                    if (bookmarkedFrame.getParams().getArticleId() != null && bookmarkedFrame != null) {
                        // origin and contentSourceTitle stay null when the frame has no container
                        // info, and are then passed to goToArticle as null.
                        String origin = null;
                        String contentSourceTitle = null;
                        if (bookmarkedFrame.getContainerInfo() != null) {
                            origin = bookmarkedFrame.getContainerInfo().theater;
                        }
                        if (bookmarkedFrame.getContainerInfo() != null) {
                            contentSourceTitle = bookmarkedFrame.getContainerInfo().title;
                        }

                        ((CyririaRouter) bookmarkedFrame.getRouter()).goToArticle(bookmarkedFrame.getParams().getArticleId(), itemView.getContext()
                                , bookmarkedFrame.getContainer().getScreenIds(), getColorStyles(), contentSourceTitle, origin, null);
                    }
                }
            });
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the text keeps a recycled holder from showing the previous title; the click
            // listener stays until the next bind replaces it.
            titleView.setText(null);
        }
    }


    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_BOOKMARKED_ARTICLE };
        }

        @Override
        public CyririaBookmarkedFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View frameLayout = inflater.inflate(R.layout.layout_saved_articles_item, parent, false);
            return new CyririaBookmarkedFrame.ViewHolder(frameLayout);
        }
    }


    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {

        @Override
        public String typeKey() {
            return "bookmarkedarticle";
        }

        @Override
        public Frame make(Context context, BookmarkedArticleFrameParams params) {
            return new CyririaBookmarkedFrame(context, params);
        }

        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }
    }
}
