/*
 * Frame parameters for a ticker list: a boxed refresh rate that may be null, and a list of tickers
 * that each pair a symbol with a name text and styling.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;

import java.io.Serializable;
import java.util.List;

public class TickerListFrameParams extends FrameParams {
    public Integer refreshRate;
    public List<Ticker> tickers;

    /**
     * Being a non-static inner class, a Ticker can only be created through an enclosing
     * TickerListFrameParams instance.
     */
    public class Ticker implements Serializable {
        public String symbol;
        public Text name;
        public String valueTextStyleID;
        public TextStyle tickerTextStyle;
    }
}
