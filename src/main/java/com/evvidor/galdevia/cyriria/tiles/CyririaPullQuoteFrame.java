/*
 * Renders a pull quote: the quote body set between opening and closing quote marks. Factory builds
 * the frame under the "pullquote" type key, and ViewHolderFactory inflates pull_quote_frame for
 * its view type. bind sets the body text. When the params carry a non-empty quote Text, that text
 * becomes the opening mark and PullQuoteUtil derives the closing mark from it. Otherwise the marks
 * fall back to curly double quotes.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.tiles.params.CyririaPullQuoteTileParams;
import com.evvidor.galdevia.cyriria.utils.PullQuoteUtil;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;

public class CyririaPullQuoteFrame extends Frame<CyririaPullQuoteTileParams> {

    /* Constructor */
    private CyririaPullQuoteFrame(Context context, CyririaPullQuoteTileParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BLOCK_QUOTE;
    }

    @Override
    public void setFrameTextStyle() {
        // Styles both the body and the quote-mark Text, which bind then reads.
        applyTextStylesToText(getParams().pullquote, getTextStyles());
        applyTextStylesToText(getParams().quote, getTextStyles());
    }

    /* Factories */
    static public class Factory implements FrameFactory<CyririaPullQuoteTileParams> {
        @Override
        public Frame make(Context context, CyririaPullQuoteTileParams params) {
            return new CyririaPullQuoteFrame(context, params);
        }

        @Override
        public Class<CyririaPullQuoteTileParams> paramClass() {
            return CyririaPullQuoteTileParams.class;
        }

        @Override
        public String typeKey() {
            return FRAME_TYPE_PULLQUOTE;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaPullQuoteFrame> {
        private TextView startQuoteMark;
        private TextView endQuoteMark;
        private TextView quoteText;
        public ViewHolder(View view) {
            super(view);
            quoteText = view.findViewById(R.id.quoteText);
            startQuoteMark = view.findViewById(R.id.quoteMarkStart);
            endQuoteMark = view.findViewById(R.id.quoteMarkEnd);
        }

        /**
         * The pullquote Text is read without a null check, so params must always carry one, while
         * the quote Text is optional.
         */
        @Override
        public void bind(CyririaPullQuoteFrame frame) {
            super.bind(frame);
            quoteText.setText(frame.getParams().pullquote.getText());
            // The subscription lets text scale changes resize the body using its own Text
            // settings.
            getTextScale().subscribe(quoteText, frame.getParams().pullquote);

            // Quote mark styling and text
            Text quote = frame.getParams().quote;

            // Set quote symbol text if the quote text is present
            if (quote != null && !TextUtils.isEmpty(quote.getText())) {
                // An empty string counts as absent and falls through to the default marks instead
                // of leaving them blank.
                final String startQuoteSymbol = quote.getText();
                startQuoteMark.setText(startQuoteSymbol);
                // The closing mark is derived from the opening one rather than read from the
                // params.
                endQuoteMark.setText(PullQuoteUtil.endQuoteSymbol(startQuoteSymbol));
                // Both marks follow the quote Text's scaling, so they stay the same size as each
                // other.
                getTextScale().subscribe(startQuoteMark, quote);
                getTextScale().subscribe(endQuoteMark, quote);
            } else {
                // Show default open and close quotes
                startQuoteMark.setText("\u201c");
                // Neither default mark is subscribed to text scaling, so both keep the size set in
                // the layout.
                endQuoteMark.setText("\u201d");
            }
        }
    }

    static public class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BLOCK_QUOTE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.pull_quote_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    public static final String FRAME_TYPE_PULLQUOTE = "pullquote";
    public static final String VIEW_TYPE_BLOCK_QUOTE = "PullQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";

}
