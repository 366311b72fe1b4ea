/*
 * Turns stored article metadata into frame params for a PDF bookmark frame. map builds a
 * PdfBookmarkFrameParams and copies across each metadata value that is non-null: the id becomes
 * the issue id, the share URL becomes the download URL, and the thumbnail URL becomes a
 * cover-filled image. The title and updated-at strings are wrapped in left-aligned, styled Text
 * objects. A subclass can restyle both texts by overriding the two protected style getters, which
 * map calls again for every bookmark.
 */
package com.sylavel.galdevia.bookmark;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextAlignment;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.sylavel.galdevia.data.api.model.PdfBookmarkFrameParams;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;

public class PdfBookmarkMapper<T extends StoredArticleMetadata> implements MetadataFrameMapper<T> {
    /**
     * Builds a new TextStyle on every call, so changing one bookmark's style cannot leak into
     * another's.
     */
    protected TextStyle getDateTextStyle() {
        final TextStyle style = new TextStyle();

        style.setFontName("Roboto-Black");
        style.setFontSize(17);
        style.setTextColor("#0c0c0c");

        return style;
    }

    protected TextStyle getTitleTextStyle() {
        final TextStyle style = new TextStyle();

        style.setFontName("Roboto-Black");
        style.setFontSize(24);
        style.setTextColor("#000000");

        return style;
    }

    @Override
    public FrameParams map(final T metadata) {
        // A null metadata argument throws at the first getter; a null value inside it is skipped,
        // and the params keep their constructor defaults for that field.
        final PdfBookmarkFrameParams frameParams = new PdfBookmarkFrameParams();

        Optional.ofNullable(metadata.getId()).ifPresent(frameParams::setIssueId);
        Optional.ofNullable(metadata.getShareUrl()).ifPresent(frameParams::setDownloadUrl);

        Optional.ofNullable(metadata.getThumbnailUrl()).ifPresent(thumbnailUrl -> {
            final Image thumbnail = new Image(thumbnailUrl);

            thumbnail.setFillMode(NCImageView.FillMode.COVER);
            // Only the height and fill mode are set; width and the other image properties keep the
            // Image defaults.
            thumbnail.setHeight(300);
            frameParams.setThumbnail(thumbnail);
        });

        Optional.ofNullable(metadata.getTitle()).ifPresent(title -> applyTitle(frameParams, title));
        Optional.ofNullable(metadata.getUpdatedAt()).ifPresent(date -> applyDate(frameParams, date));

        // Set after the optional fields and with no condition, so metadata whose every value is
        // null still yields a frame of type pdfbookmark.
        frameParams.setType("pdfbookmark");

        return frameParams;
    }

    private void applyTitle(final PdfBookmarkFrameParams frameParams, final String title) {
        final Text titleText = new Text(title);

        titleText.setTextAlignment(TextAlignment.Left);
        titleText.setTextStyle(getTitleTextStyle());
        frameParams.setTitle(titleText);
    }

    private void applyDate(final PdfBookmarkFrameParams frameParams, final String date) {
        final Text dateText = new Text(date);

        dateText.setTextAlignment(TextAlignment.Left);
        // Only the second and fourth padding values are non-zero, so the date text gets inset on
        // two sides only.
        dateText.setTextInset(new Padding(0, 8, 0, 16));
        dateText.setTextStyle(getDateTextStyle());
        frameParams.setDate(dateText);
    }
}
