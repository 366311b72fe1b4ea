/*
 * A paragraph span that indents only the first lineCount lines of its text by a fixed margin and
 * draws nothing in the reserved space.
 */
package com.evvidor.galdevia.cyriria.utils.textWrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class LeftMarginSpan implements LeadingMarginSpan.LeadingMarginSpan2{
    private int margin;
    private int lineCount;

    public LeftMarginSpan(int lineCount, int margin){
        this.margin=margin;
        this.lineCount=lineCount;
    }
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

    }

    @Override
    public int getLeadingMargin(boolean first){
        // Android passes first as true for lines within getLeadingMarginLineCount, so every line
        // past that count gets no indent.
        return first?margin:0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lineCount;
    }

}
