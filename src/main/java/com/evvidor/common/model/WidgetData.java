/*
 * Gson-mapped model of widget content: a list of screens, each holding frames. Each frame carries
 * a full and a small image, a styled title, and the ids of the screen and theater it targets.
 */
package com.evvidor.common.model;

import com.google.gson.annotations.SerializedName;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;

import java.util.List;

public class WidgetData {
    @SerializedName("screens")
    public List<WidgetScreen> widgetScreen;

    public class WidgetScreen {
        @SerializedName("frames")
        public List<WidgetData.WidgetFrame> frame;
    }

    public class WidgetFrame {
        @SerializedName("image")
        public Image image;

        @SerializedName("smallImage")
        public Image smallImage;

        @SerializedName("title")
        public Text title;

        @SerializedName("targetScreenId")
        public String targetScreenId;

        @SerializedName("targetTheaterId")
        public String targetTheaterId;
    }
}
