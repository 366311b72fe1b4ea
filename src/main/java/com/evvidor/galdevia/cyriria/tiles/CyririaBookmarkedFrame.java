/*
 * Renders a bookmarked article as a titled row that opens the article when tapped. Factory builds
 * the frame for the "bookmarkedarticle" key, and the frame reports a view type that
 * ViewHolderFactory also lists, which ties the frame to the saved-articles row holder. On
 * construction the frame fills a BookmarkArticleFrameInjected helper from the app component.
 */
package com.evvidor.galdevia.cyriria.tiles;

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
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.galdevia.frame.BookmarkedArticleFrame;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;

public class CyririaBookmarkedFrame extends Frame<BookmarkedArticleFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes; both must use this
     * same string.
     */
    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * Created per frame and filled in the constructor. That step casts the application context to
     * NKApp, so any other application class throws ClassCastException.
     */
    protected BookmarkedArticleFrame.BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkedArticleFrame.BookmarkArticleFrameInjected();

    public CyririaBookmarkedFrame(Context context, BookmarkedArticleFrameParams articleFrameParams) {
        super(context, articleFrameParams);
        ((NKApp) context.getApplicationContext()).component().inject(bookmarkArticleFrameInjected);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    @Override
    public void setFrameTextStyle() {
        // Styles are applied to the title Text object, which bind later reads for display.
        applyTextStylesToText(getParams().getTitle(), getTextStyles());
    }

    /**
     * Map json key to class name
     */
    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {

        @Override
        public Frame make(Context context, BookmarkedArticleFrameParams frameParams) {
            return new CyririaBookmarkedFrame(context, frameParams);
        }

        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }

        @Override
        public String typeKey() {
            // Frame JSON with this key is parsed into BookmarkedArticleFrameParams and built by
            // make.
            return "bookmarkedarticle";
        }
    }

    /**
     * Creates view holders for bookmarked frames
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{CyririaBookmarkedFrame.VIEW_TYPE_BOOKMARKED_ARTICLE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View v = inflater.inflate(R.layout.layout_saved_articles_item, parent, false);
            return new CyririaBookmarkedFrame.ViewHolder(v);
        }
    }

    /**
     * Handles the on click of a bookmarked frame
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaBookmarkedFrame> {

        private TextView titleView;

        protected ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.saved_articles_item_title);
        }

        @Override
        public void bind(CyririaBookmarkedFrame cyririaFrame) {
            super.bind(cyririaFrame);

            titleView.setText(cyririaFrame.getParams().getTitle().getText());
            // Each bind sets a new listener, replacing the previous one, so a reused row always
            // opens the article of the frame bound last.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (cyririaFrame.getParams().getArticleId() != null && cyririaFrame != null) {
                        // Without container info, the theater id and screen title both reach the
                        // router as null.
                        String theaterId = cyririaFrame.containerInfo() != null ? cyririaFrame.containerInfo().theater: null;
                        String screenTitle = cyririaFrame.containerInfo() != null ? cyririaFrame.containerInfo().title : null;
                        ((CyririaRouter) cyririaFrame.appConfig().getRouter()).goToArticle(cyririaFrame.getParams().getArticleId(), itemView.getContext(), cyririaFrame.getContainer().getScreenIds(),
                                screenTitle, theaterId, null);
                    }
                }
            });
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clears the title so a reused row shows no stale text before its next bind.
            titleView.setText(null);
        }
    }
}
