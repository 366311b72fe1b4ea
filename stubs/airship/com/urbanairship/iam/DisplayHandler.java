// Stand-in for Urban Airship's DisplayHandler: reports the end of a shown in-app message.
package com.urbanairship.iam;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class DisplayHandler implements Parcelable {
    private final String scheduleId;

    public DisplayHandler(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Only logs here; Airship's DisplayHandler reports the resolution to its automation engine,
     * which ends the schedule.
     */
    public void finished(ResolutionInfo resolutionInfo, long displayMilliseconds) {
        Log.d("InAppMessage", "Message " + scheduleId + " ended (" + resolutionInfo + ") after " + displayMilliseconds + " ms");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheduleId);
    }

    public static final Creator<DisplayHandler> CREATOR = new Creator<DisplayHandler>() {
        @Override
        public DisplayHandler createFromParcel(Parcel source) {
            return new DisplayHandler(source.readString());
        }

        @Override
        public DisplayHandler[] newArray(int size) {
            return new DisplayHandler[size];
        }
    };
}
