/*
 * Renders a pull quote: the pullquote text between opening and closing marks, with the marks taken
 * from the quote param when it has text. Factory builds the frame for params under the "pullquote"
 * key. ViewHolderFactory inflates the layout for the view type string that getViewType returns,
 * and the two strings must match for the registry to pair them. setFrameTextStyle styles both
 * texts, and ViewHolder.bind fills the three text views.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.frames.params.CyririaPullQuoteFrameParams;
import com.evvidor.galdevia.cyriria.utils.PullQuoteUtil;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;

public class CyririaPullQuoteFrame extends Frame<CyririaPullQuoteFrameParams> {

    private CyririaPullQuoteFrame(Context context, CyririaPullQuoteFrameParams params) {
        super(context, params);
    }

    @Override public String getViewType() {
        // This view type string does not follow the class name; it must equal the one in
        // ViewHolderFactory.getViewTypes.
        return "PullQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<CyririaPullQuoteFrame> {
        private TextView quoteTextView;
        private TextView startQuoteMarkTextView;
        private TextView endQuoteMarkTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            quoteTextView = itemView.findViewById(R.id.quoteText);
            startQuoteMarkTextView = itemView.findViewById(R.id.quoteMarkStart);
            endQuoteMarkTextView = itemView.findViewById(R.id.quoteMarkEnd);
        }

        @Override public void bind(CyririaPullQuoteFrame frame) {
            super.bind(frame);
            // The pullquote text view is subscribed to text scaling on every bind, before its text
            // is set.
            getTextScale().subscribe(quoteTextView, getColorStyles());

            Text quote = frame.getParams().quote;
            // A quote with text supplies the marks: its whole text goes into the start mark, and
            // PullQuoteUtil.endQuoteSymbol derives the end mark from it. The mark views are
            // subscribed to text scaling only in this branch.
            if (quote != null && !TextUtils.isEmpty(quote.getText())) {
                String quoteText = quote.getText();
                startQuoteMarkTextView.setText(quoteText);
                endQuoteMarkTextView.setText(PullQuoteUtil.endQuoteSymbol(quoteText));
                getTextScale().subscribe(startQuoteMarkTextView, getColorStyles());
                getTextScale().subscribe(endQuoteMarkTextView, getColorStyles());
            } else {
                //arrange default quotes text
                startQuoteMarkTextView.setText("“");
                endQuoteMarkTextView.setText("”");
            }

            Text pullquote = frame.getParams().pullquote;
            // Without a pullquote, quoteTextView is cleared.
            if (pullquote != null) {
                bindTextView(quoteTextView, pullquote);
            } else {
                // Holders are reused, so without this the previous frame's pullquote text would
                // stay on screen.
                quoteTextView.setText(null);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override public String[] getViewTypes() {
            return new String[] { "PullQuoteFrame.VIEW_TYPE_BLOCK_QUOTE" };
        }

        @Override public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.pull_quote_frame, parent, false);
            return new ViewHolder(view);
        }
    }

    public static class Factory implements FrameFactory<CyririaPullQuoteFrameParams> {

        @Override public Frame make(Context context, CyririaPullQuoteFrameParams frameParams) {
            return new CyririaPullQuoteFrame(context, frameParams);
        }

        @Override public String typeKey() {
            return "pullquote";
        }

        @Override public Class<CyririaPullQuoteFrameParams> paramClass() {
            return CyririaPullQuoteFrameParams.class;
        }
    }

    @Override
    public void setFrameTextStyle() {
        // Both fields are styled, including quote, whose text becomes the start mark.
        applyTextStylesToText(getParams().pullquote,getTextStyles());
        applyTextStylesToText(getParams().quote,getTextStyles());
    }
}
