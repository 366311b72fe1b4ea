/*
 * A PDF frame whose holder shows or hides a view with id R.id.disabled. The view is hidden when
 * the bookmark manager reports the issue as stored, and shown when it is not. Cache events keep it
 * in step: adding to the cache hides the view and deleting from the cache shows it again. Frames
 * are built only through Factory under the key "pdfbookmark". ViewHolderFactory inflates
 * pdf_bookmark_frame for the single bookmarked view type.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.PDFFrameParams;
import com.sylavel.galdevia.data.api.model.PdfBookmarkFrameParams;

public class PdfBookmarkFrame extends PDFFrame {
    private static final String VIEW_TYPE_BOOKMARKED_PDF = "PdfBookmarkFrame.VIEW_TYPE_BOOKMARKED_PDF";

    /**
     * Only Factory creates this frame. Injection requires the application to be a
     * GaldeViaApplication.
     */
    private PdfBookmarkFrame(@NonNull final Context context,
                               @NonNull final PdfBookmarkFrameParams params) {
        super(context, params);

        ((GaldeViaApplication) context.getApplicationContext())
                .getGaldeViaComponent()
                .inject(this);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_PDF;
    }

    /**
     * Both factory methods are overridden, so this factory only offers the bookmarked view type
     * and always inflates the bookmark layout, whatever viewType it receives.
     */
    public static class ViewHolderFactory extends PDFFrame.ViewHolderFactory {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BOOKMARKED_PDF};
        }

        @NonNull
        @Override
        public PdfBookmarkFrame.ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater,
                                                          @NonNull final ViewGroup parent,
                                                          @Nullable final String viewType) {
            return new PdfBookmarkFrame.ViewHolder(inflater.inflate(R.layout.pdf_bookmark_frame,
                    parent, false));
        }
    }

    public static class ViewHolder extends PDFFrame.ViewHolder {

        @Nullable
        protected View disabled;

        protected ViewHolder(@NonNull final View itemView) {
            super(itemView);

            // The field may be null if the inflated layout has no R.id.disabled. Every use is
            // therefore wrapped in Optional and skipped when the view is absent.
            disabled = itemView.findViewById(R.id.disabled);
        }

        private void setBookmarkVisibility(final View bookmarkView, final String issueId) {
            // A stored issue hides the view, and an issue that is not stored shows it.
            if (getBookmarkManager().isStored(issueId)) {
                bookmarkView.setVisibility(View.GONE);
            } else {
                bookmarkView.setVisibility(View.VISIBLE);
            }
        }

        private void bindBookmarkVisibility(final PDFFrameParams params, final View bookmarkView) {
            // With a null issue id, the view keeps the visibility it already had, which may come
            // from an earlier binding of this recycled holder or from a cache event.
            Optional.ofNullable(params.getIssueId())
                    .ifPresent(issueId -> setBookmarkVisibility(bookmarkView, issueId));
        }

        @Override
        protected void onAddToCache() {
            super.onAddToCache();
            Optional.ofNullable(disabled)
                    .ifPresent(v -> v.setVisibility(View.GONE));
        }

        @Override
        protected void onDeleteFromCache(@NonNull final PDFFrameParams pdfFrameParams) {
            super.onDeleteFromCache(pdfFrameParams);
            Optional.ofNullable(disabled)
                    .ifPresent(v -> v.setVisibility(View.VISIBLE));
        }

        @Override
        public void bind(@NonNull final PDFFrame frame) {
            // super.bind runs first so that the parent holder's binding is complete before the
            // view's visibility is set from the issue id.
            super.bind(frame);

            final PDFFrameParams params = frame.getParams();

            Optional.ofNullable(disabled)
                    .ifPresent(bookmarkView -> {
                        bindBookmarkVisibility(params, bookmarkView);
                    });
        }
    }

    public static class Factory implements FrameFactory<PdfBookmarkFrameParams> {

        @NonNull
        @Override
        public Class<PdfBookmarkFrameParams> paramClass() {
            return PdfBookmarkFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull final Context context,
                          @NonNull final PdfBookmarkFrameParams params) {
            return new PdfBookmarkFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "pdfbookmark";
        }
    }
}
