/*
 * Wraps text beside an image of a given width by indenting as many lines as fit in the component's
 * height.
 */
package com.evvidor.galdevia.cyriria.utils.textWrapper;

import android.text.SpannableString;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TextWrapper {
    /**
     * Needs RelativeLayout params; clearing RIGHT_OF lets the text start at the left edge behind
     * the margin. For a height of 200 px and a text size of 40 px, 5 lines are indented by
     * imageWidth plus padding.
     */
    public static void wrapText(String text, TextView textView, int imageWidth, int componentHeight, int padding){
        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).getRules()[RelativeLayout.RIGHT_OF]=0;
        float textSize = textView.getPaint().getTextSize();
        int count = Math.round(componentHeight/textSize);
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new LeftMarginSpan(count, imageWidth+padding), 0, ss.length(), 0);
        textView.setText(ss);
    }
}
