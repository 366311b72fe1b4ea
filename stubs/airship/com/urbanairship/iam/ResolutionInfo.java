// Stand-in for Urban Airship's ResolutionInfo: how a shown in-app message ended.
package com.urbanairship.iam;

public final class ResolutionInfo {
    private final String type;
    private final ButtonInfo buttonInfo;

    private ResolutionInfo(String type, ButtonInfo buttonInfo) {
        this.type = type;
        this.buttonInfo = buttonInfo;
    }

    public static ResolutionInfo dismissed() {
        return new ResolutionInfo("user_dismissed", null);
    }

    public static ResolutionInfo buttonPressed(ButtonInfo buttonInfo) {
        return new ResolutionInfo("button_click", buttonInfo);
    }

    @Override
    public String toString() {
        return buttonInfo == null ? type : type + " " + buttonInfo.getLabel().getText();
    }
}
