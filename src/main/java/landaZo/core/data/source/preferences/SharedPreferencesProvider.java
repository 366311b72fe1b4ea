/*
 * Each stored value pairs a save method with a get method, and some values also have a remove
 * method. The values are strings, longs, booleans or a map of booleans.
 */
package landaZo.core.data.source.preferences;

import java.util.HashMap;

/**
 * The SDK's persisted state: session (token, ids, spot), reading times, caches of config and ad
 * config, A/B groups and settings. A Java interface so that Kotlin callers may use both the getters
 * and their property form.
 */
public interface SharedPreferencesProvider {
    /**
     * Pairs with getCashedCommentMessage, but it is not named like the save methods.
     */
    void cashedCommentMessage(String message);

    void clear();

    String getAbTestGroups();

    String getAbTestVersions();

    String getAdConfig();

    String getAppLanguage();

    String getAuthToken();

    String getCashedCommentMessage();

    String getConfig();

    /**
     * This is the only getter that takes an argument: a conversation id is looked up per postId.
     */
    String getConversationId(String postId);

    long getConversationReadingTime();

    String getGuid();

    boolean getIsUserRegistered();

    String getNickname();

    String getOpenwebToken();

    String getPageViewId();

    /**
     * The map is read and written as a whole, and no method adds or removes a single entry. To
     * change one entry, get the map, modify it and save it back.
     */
    HashMap<String, Boolean> getReportedComments();

    String getSpotId();

    long getStartReadingTime();

    boolean getUseWhiteNavigationColor();

    String getUserId();

    void removeAbTestGroups();

    void removeAdConfig();

    void removeAuthToken();

    void removeConfig();

    void removeConversationReadingTime();

    void removeNickname();

    void removePageViewId();

    void removeReportedComments();

    void saveAbTestGroups(String abTestGroups);

    void saveAbTestVersions(String abTestVersions);

    void saveAdConfig(String adConfig);

    void saveAppLanguage(String lang);

    void saveAuthToken(String token);

    void saveConfig(String config);

    /**
     * The parameter name gives the unit as seconds; the signature of saveStartReadingTime gives no
     * unit.
     */
    void saveConversationReadingTime(long timeInSec);

    void saveGuid(String guid);

    void saveIsUserRegistered(boolean isRegistered);

    void saveNickname(String nickname);

    void saveOpenwebToken(String token);

    void savePageViewId(String pageViewId);

    void saveReportedComments(HashMap<String, Boolean> reportedComments);

    void saveSpotId(String spotId);

    void saveStartReadingTime(long startTime);

    void saveUseWhiteNavigationColor(boolean useWhiteNavigationColor);

    void saveUserId(String userId);
}
