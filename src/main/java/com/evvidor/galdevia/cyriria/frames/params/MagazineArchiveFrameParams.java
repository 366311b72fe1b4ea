/*
 * Models a magazine archive entry and derives three strings from its date text: an issue date
 * prefix, a formatted date, and an ID that joins the theater ID and the formatted date.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.utils.DateUtils;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.styles.Text;

import java.util.Date;
import java.util.List;

public class MagazineArchiveFrameParams extends FrameParams {
    public String theaterID;

    public Text date;

    public Image image;

    public List<MenuItem> screenIds;

    public String baseUrl;

    private boolean isDateNotNull() {
        // TextUtils.isEmpty treats a null text as empty too, so a missing Text and a blank one
        // both count as no date.
        return date != null && !TextUtils.isEmpty(date.getText());
    }

    public String getIssueDate() {
        // Takes the first 10 characters, or the whole text when it is shorter. Returns
        // "default" when there is no date.
        return isDateNotNull() ? date.getText().substring(0, Math.min(10, date.getText().length())) : "default";
    }

    public String getFormattedDateValue() {
        Date formattedDate = null;
        if (isDateNotNull()) {
            // The JSON-style parser is tried first, and parseDate is used only when it returns
            // null.
            formattedDate = DateUtils.parseJsonDate(date.getText());
            if (formattedDate == null) {
                formattedDate = DateUtils.parseDate(date.getText());
            }
        }
        return formattedDate == null ? "" : DateUtils.formatDate(formattedDate);
    }

    public String getUniqueMagazineId() {
        // With a missing or unparsable date the ID ends in a bare dash, as in "T1-"; a null
        // theaterID is concatenated as the text null.
        return theaterID +"-"+ getFormattedDateValue();
    }
}
