/*
 * Binds a top-stories article frame: after the base binding it replaces the headline and summary
 * text with copies whose whole length carries a black background span, and subscribes both views
 * to text scaling. It hides the summary view when there is no summary, and when there is no image
 * it shows the image view with a fixed background color instead.
 */
package com.evvidor.galdevia.cyriria.frames.article.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.frames.article.CyririaArticleFrame;
import com.sylavel.galdevia.data.api.model.ArticleFrameParams;
import com.sylavel.galdevia.frame.BaseArticleFrame;

import timber.log.Timber;

public class TopStoriesViewHolder extends CyririaArticleFrame.ViewHolder {

    public TopStoriesViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull BaseArticleFrame baseArticleFrame) {
        if (!(baseArticleFrame.getParams() instanceof ArticleFrameParams)) {
            Timber.w("Invalid article frame parameters");
            return;
        }

        final ArticleFrameParams articleFrameParams = (ArticleFrameParams) baseArticleFrame.getParams();

        // Called before the spans are set, so the highlighted text replaces whatever the base
        // binding wrote to the headline and summary views.
        super.bind(baseArticleFrame);

        Spannable titleSpan = new SpannableString(articleFrameParams.getTitle().getText());
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end outside the highlight.
        titleSpan.setSpan(new BackgroundColorSpan(Color.BLACK), 0, articleFrameParams.getTitle().getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getHeadlineView().setText(titleSpan);

        getTextScale().subscribe(getHeadlineView(), getColorStyles());

        // The summary != null checks cover a layout with no summary view; then this block neither
        // shows nor hides anything.
        if (articleFrameParams.getSummary() != null && summary != null) {
            summary.setVisibility(View.VISIBLE);
            Spannable summarySpan = new SpannableString(articleFrameParams.getSummary().getText());
            summarySpan.setSpan(new BackgroundColorSpan(Color.BLACK), 0, articleFrameParams.getSummary().getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            summary.setText(summarySpan);
            getTextScale().subscribe(summary, getColorStyles());
        } else if (summary != null) {
            summary.setVisibility(View.GONE);
        }

        if (articleFrameParams.getImage() == null && getImageView() != null) {
            getImageView().setVisibility(View.VISIBLE);
            getImageView().setBackgroundColor(Color.parseColor("#002447"));
        }
    }
}
