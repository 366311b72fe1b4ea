/*
 * Binds a summary article frame: it checks the params type, adjusts the summary's left inset, lets
 * the base holder bind, and on tablets with both an image and a summary wraps the summary text
 * around the image area. The inset object belongs to the shared params, so the tablet branch works
 * in a fixed order: wrap using the original inset, zero it while subscribing to text scale, then
 * put it back.
 */
package com.evvidor.galdevia.cyriria.frames.article.viewholder;

import android.view.View;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.article.CyririaArticleFrame;
import com.evvidor.galdevia.cyriria.utils.textWrapper.TextWrapper;
import com.news.screens.models.styles.Text;
import com.sylavel.galdevia.data.api.model.ArticleFrameParams;
import com.sylavel.galdevia.frame.BaseArticleFrame;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SummaryViewHolder extends CyririaArticleFrame.ViewHolder {
    public SummaryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull BaseArticleFrame articleFrame) {
        // Any other params type is logged and skipped, so the view keeps whatever it showed
        // before.
        if (!(articleFrame.getParams() instanceof ArticleFrameParams)) {
            Timber.w("Invalid article frame parameters");
            return;
        }

        final ArticleFrameParams params = (ArticleFrameParams) articleFrame.getParams();

        // Align the summary left if there is no image
        if (params.getImage() == null && params.getSummary()!= null && params.getSummary().getTextInset() != null) {
            // Set before super.bind so the base binding already sees the zero inset; unlike the
            // tablet branch below, this change is not put back.
            params.getSummary().getTextInset().left = 0;
        }

        super.bind(articleFrame);

        // Wrap the summary text around the image on tablets
        if (itemView.getContext().getResources().getBoolean(R.bool.isTablet)) {
            if (params.getImage() != null && params.getSummary() != null) {

                TextView view = itemView.findViewById(R.id.summary);
                // Runs before the inset is zeroed, so leftInsetOrDefault still reads the
                // configured value; the image area size comes from dimension resources in pixels.
                TextWrapper.wrapText(params.getSummary().getText(), view, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_frame_summary_image_width),
                        itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_frame_summary_image_height), leftInsetOrDefault(params.getSummary()));
                // Reset the left inset to 0 after wrapping
                Integer originalLeft = null;
                if (params.getSummary().getTextInset() != null) {
                    // This changes the shared params only while subscribing; the original left
                    // inset is put back afterwards so a later bind of the same frame wraps alike.
                    originalLeft = params.getSummary().getTextInset().left;
                    params.getSummary().getTextInset().left = 0;
                }
                getTextScale().subscribe(summary, getColorStyles());
                // Null means the summary had no inset object, so nothing was changed and nothing
                // needs restoring.
                if (originalLeft != null) {
                    params.getSummary().getTextInset().left = originalLeft;
                }
            }
        }
    }

    /**
     * Returns the summary's left inset when it is above zero, else 10; an inset of 16 gives 16,
     * while 0, a negative value or no inset object at all gives 10.
     */
    private static int leftInsetOrDefault(Text summary) {
        if (summary.getTextInset() != null && summary.getTextInset().getLeft() > 0) {
            return summary.getTextInset().getLeft();
        } else {
            return 10;
        }
    }
}
