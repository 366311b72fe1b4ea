/*
 * Shows one news headline row. bind sets the title and, when the layout has a date view, the
 * prettified update time. It also attaches a LatestNewsClickListener built from the listener and
 * the headline. The static clickHeadline passes the headline to the listener's onViewHeadline and
 * does nothing when the listener is null.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActionListener;

import cyriria.quote.holders.LatestNewsClickListener;

public class LatestNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stock_details_news_item_title)
    public TextView titleText;

    /**
     * This view is optional in the layout, and bind formats a date only when it is present.
     */
    @Nullable
    @BindView(R.id.stock_details_news_item_date)
    public TextView dateText;

    public static void clickHeadline(QuotePageActionListener viewModel, SlingerHeadline slingerHeadline, View itemView) {
        viewHeadline(viewModel, slingerHeadline, itemView);
    }

    public LatestNewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null viewModel makes the click a no-op instead of throwing.
     */
    private static void viewHeadline(QuotePageActionListener viewModel, SlingerHeadline slingerHeadline, View itemView) {
        if (viewModel != null) {
            viewModel.onViewHeadline(slingerHeadline);
        }
    }

    /**
     * format is used only when dateText exists, so it may be null only for layouts without the
     * date view. The listener is replaced on every bind, so a recycled row always points at its
     * current headline.
     */
    public void bind(SlingerHeadline slingerHeadline, DisplayFormat format, QuotePageActionListener viewModel) {
        Context context = itemView.getContext();

        titleText.setText(slingerHeadline.headline);

        if (dateText != null) {
            String date = format.prettifyDateTime(context, slingerHeadline.updated);
            dateText.setText(date);
        }

        itemView.setOnClickListener(new LatestNewsClickListener(viewModel, slingerHeadline));
    }
}
