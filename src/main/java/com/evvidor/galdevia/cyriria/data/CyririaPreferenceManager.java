/*
 * Keeps app settings and small cached data in SharedPreferences, such as the app version, the
 * first launch flag, magazine issue data, prefetch times, the last played media, recently read
 * articles and soft notification dismissals. Simple values go through helpers inherited from
 * DJPreferenceManager or straight through the SharedPreferences instance. Lists, sets and maps are
 * stored as Gson JSON strings and rebuilt on each read. Recently read articles and the dismissal
 * record share one text form, a dateFormat timestamp, then ##, then a value, which
 * recentArticlePattern splits back apart. reset wipes the store, then logs out a logged-in user.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.model.MagazineInfo;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.frames.params.MagazineArchiveFrameParams;
import com.evvidor.galdevia.cyriria.model.DatedValue;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.news.screens.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CyririaPreferenceManager extends DJPreferenceManager {

	private static final String PREVIOUS_APP_VERSION = "PREVIOUS_APP_VERSION";
	private static final String FIRST_LAUNCH_CYRIRIA = "firstLaunchCyriria";
	private static final String MAGAZINE_ISSUE_DATE_LIST = "MAGAZINE_ISSUE_DATE_LIST";
	private static final String KEY_PREFETCH_TIME = "KEY_PREFETCH_TIME";
	private static final String METADATA_MAGAZINE_INFO = "METADATA_MAGAZINE_INFO";
	private static final String LAST_PREFETCH_MAGAZINE_DATE = "LAST_PREFETCH_MAGAZINE_DATE";
	private static final String LAST_EDIT_DATE_OF_MAGAZINE_ARCHIVE = "LAST_EDIT_DATE_OF_MAGAZINE_ARCHIVE";
	private static final String SHARE_TOKENS = "SHARE_TOKENS";
	private static final String TOKEN_EXPIRE_TIMESTAMP = "TOKEN_EXPIRE_TIMESTAMP";
	private static final String NEED_SHOW_MINIPLAYER = "NEED_SHOW_MINIPLAYER";
	private static final String LAST_PLAYING_MEDIA_TITLE = "LAST_PLAYING_MEDIA_TITLE";
	private static final String LAST_PLAYING_MEDIA_DESCRIPTION = "LAST_PLAYING_MEDIA_DESCRIPTION";
	private static final String LAST_PLAYING_CONTENT_SOURCE = "LAST_PLAYING_CONTENT_SOURCE";
	private static final String LAST_PLAYING_MEDIA_DATE = "LAST_PLAYING_MEDIA_DATE";
	private static final String LAST_PLAYING_MEDIA_IMAGE_URL = "LAST_PLAYING_MEDIA_IMAGE_URL";
	private static final String LAST_PLAYING_MEDIA_URL = "LAST_PLAYING_MEDIA_URL";
	private static final String LAST_PLAYING_SHARE_URL = "LAST_PLAYING_SHARE_URL";
	private static final String LAST_PLAYING_MEDIA_SUBSCRIPTION_LINKS = "LAST_PLAYING_MEDIA_SUBSCRIPTION_LINKS";
	private static final String LATEST_MAGAZINE_LIST = "LATEST_MAGAZINE_LIST";
	private static final String APP_UPDATE_DIALOG_COUNT = "APP_UPDATE_DIALOG_COUNT";

	/**
	 * The fields are zero-padded and run from year down to millisecond, so comparing two formatted
	 * strings as text gives the same order as comparing their times; the TreeSet in
	 * addRecentArticle depends on this to find the oldest entry.
	 */
	private static final DateFormat dateFormat =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
	// Entries are stored as "<timestamp>##<value>"
	private static final Pattern recentArticlePattern = Pattern
			.compile("([0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3})##(.+)");

	private final Context appContext;
	private final SharedPreferences sharedPreferences;
	private final CyririaUserManager userManager;

	/**
	 * The injected UserManager must be a CyririaUserManager, or construction fails with a
	 * ClassCastException.
	 */
	@Inject
	public CyririaPreferenceManager(Application application, UserManager userManager) { // Based on Application Context
		super(application);
		this.appContext = application;
		// Reads and writes in this class that need a default value or an Editor use this instance
		// directly.
		this.sharedPreferences = preferences();
		this.userManager = (CyririaUserManager) userManager;
	}

	public int getPreviousAppVersion() {
		return getInt(PREVIOUS_APP_VERSION);
	}

	public void updateAppVersion(int version) {
		putInt(PREVIOUS_APP_VERSION, version);
	}

	/**
	 * Defaults to true when the key has never been written, and again after reset clears the
	 * store.
	 */
	public boolean isFirstLaunch() {
		return sharedPreferences.getBoolean(FIRST_LAUNCH_CYRIRIA, true);
	}

	public void updateFirstLaunch(boolean firstLaunch) {
		sharedPreferences.edit().putBoolean(FIRST_LAUNCH_CYRIRIA, firstLaunch).apply();
	}

	/**
	 * The key is taken from a string resource, not from the constants above.
	 */
	public int getMaxIssue() {
		return getInt(appContext.getString(R.string.preferences_key_max_issues));
	}

	public void updateMaxIssue(int maxIssue) {
		putInt(appContext.getString(R.string.preferences_key_max_issues), maxIssue);
	}

	/**
	 * Each call builds a new set from the stored JSON, so changing the result stores nothing until
	 * it is passed to updateMagazineIssueDateList; an empty stored string gives an empty set.
	 */
	public HashSet<String> getMagazineIssueDateList() {
		final String magazineIssueDateJson = getString(MAGAZINE_ISSUE_DATE_LIST);
		if (magazineIssueDateJson.isEmpty()) {
			return new HashSet<>();
		}

		Type setType = new TypeToken<HashSet<String>>() {
		}.getType();
		return new Gson().fromJson(magazineIssueDateJson, setType);
	}

	/**
	 * Read, change, write back: adding a date that is already present leaves the stored set the
	 * same, and removing a date that is absent does nothing.
	 */
	public void addMagazineIssueDateList(String issueDate) {
		HashSet<String> dates = getMagazineIssueDateList();
		dates.add(issueDate);
		updateMagazineIssueDateList(dates);
	}

	public void removeMagazineIssueDateList(String issueDate) {
		HashSet<String> dates = getMagazineIssueDateList();
		dates.remove(issueDate);
		updateMagazineIssueDateList(dates);
	}

	public void updateAutoDownloadIssueCount(String count) {
		putString(appContext.getString(R.string.preferences_key_num_auto_download_issues), count);
	}

	/**
	 * Stored as a string; when the key is absent, the default comes from a string resource.
	 */
	public String getAutoDownloadIssueCount() {
		String key = appContext.getString(R.string.preferences_key_num_auto_download_issues);
		String defaultAutoDownloadNumIssues =
				appContext.getString(R.string.settings_preferences_auto_download_default);

		return sharedPreferences.getString(key, defaultAutoDownloadNumIssues);
	}

	/**
	 * Returns 0 until saveLastOfflinePrefetchTime has run, so any period that is not larger than
	 * the current epoch time counts as passed.
	 */
	public long getLastOfflinePrefetchTime() {
		return sharedPreferences.getLong(KEY_PREFETCH_TIME, 0L);
	}

	public void saveLastOfflinePrefetchTime() {
		long currentTimeInMillis = System.currentTimeMillis();
		sharedPreferences.edit().putLong(KEY_PREFETCH_TIME, currentTimeInMillis).apply();
	}

	/**
	 * Equality counts as passed: last prefetch at 1000 ms, now 4600 ms, period 3600 ms gives 3600
	 * >= 3600, which returns true.
	 */
	public boolean refreshIntervalHasPassed(long periodInMillis) {
		long lastPrefetchTime = getLastOfflinePrefetchTime();
		long currentTime = System.currentTimeMillis();
		return currentTime - lastPrefetchTime >= periodInMillis;
	}

	/**
	 * An empty stored string gives a new empty list; otherwise the JSON from saveMagazineMetaData
	 * is parsed into a new list on each call.
	 */
	public List<MagazineInfo> getMagazineMetaData() {
		final String magazineInfoJson = getString(METADATA_MAGAZINE_INFO);
		if (magazineInfoJson.isEmpty()) {
			return new ArrayList<>();
		}

		Type listType = new TypeToken<List<MagazineInfo>>() {
		}.getType();
		return new Gson().fromJson(magazineInfoJson, listType);
	}

	public void saveMagazineMetaData(List<MagazineInfo> magazineInfoList) {
		String magazineMetaJson = new Gson().toJson(magazineInfoList);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(METADATA_MAGAZINE_INFO, magazineMetaJson);
		editor.apply();
	}

	public String getLastMagazinePrefetchDate() {
		return getString(LAST_PREFETCH_MAGAZINE_DATE);
	}

	public void saveLastMagazinePrefetchDate(String issueDate) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(LAST_PREFETCH_MAGAZINE_DATE, issueDate);
		editor.apply();
	}

	/**
	 * Each issue has its own key, made by appending issueDate to the constant prefix, so edit
	 * dates for different issues never overwrite each other.
	 */
	public String getLastMagazineEditDate(String issueDate) {
		return getString(LAST_EDIT_DATE_OF_MAGAZINE_ARCHIVE + issueDate);
	}

	public void saveLastMagazineEditDate(String issueDate, String editDate) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(LAST_EDIT_DATE_OF_MAGAZINE_ARCHIVE + issueDate, editDate);
		editor.apply();
	}

	public void updateMagazineIssueDateList(HashSet<String> dates) {
		String magazineIssueDateList = new Gson().toJson(dates);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(MAGAZINE_ISSUE_DATE_LIST, magazineIssueDateList);
		editor.apply();
	}

	/**
	 * The store is cleared when this method is called, whether or not anyone subscribes, and
	 * clearing also resets the first launch flag to its default of true. Either branch completes
	 * without emitting items: the logged-in path passes the logout result to
	 * LogoutObservableFunction, which turns it into an empty Observable, while errors from logout
	 * reach the subscriber.
	 */
	public Observable<Void> reset() {
		sharedPreferences.edit().clear().apply();

		if (!userManager.isLoggedIn()) {
			return Observable.empty();
		} else {
			return userManager
				.logout()
				.flatMapObservable(new LogoutObservableFunction());
		}
	}

	/**
	 * The argument is ignored, and the result is always an empty Observable.
	 */
	public static ObservableSource<Void> logoutObservable(Boolean loggedOut) {
		return Observable.empty();
	}

	public void updateShareTokenList(Set<String> shareTokens) {
		putStringSet(SHARE_TOKENS, shareTokens);
	}

	public Set<String> getShareTokenList() {
		return getStringSet(SHARE_TOKENS);
	}

	public void updateTokenExpireTimestamp(Long timestamp) {
		putLong(TOKEN_EXPIRE_TIMESTAMP, timestamp);
	}

	public Long getTokenExpireTimestamp() {
		return getLong(TOKEN_EXPIRE_TIMESTAMP);
	}


	public void updateNeedShowMiniPlayer(boolean needShow) {
		putBoolean(NEED_SHOW_MINIPLAYER, needShow);
	}

	public boolean getNeedShowMiniPlayer() {
		return getBoolean(NEED_SHOW_MINIPLAYER);
	}

	/**
	 * Seven plain fields go through putString, while the subscription links are written separately
	 * as Gson JSON. A null map is stored as the JSON text null, which
	 * getLastPlayingMediaSubscriptionLinks then reads back as null.
	 */
	public void updateMediaPlayerPreference(String title, String description, String contentSource,
											String date, String imageUrl, String url, String shareUrl,
											Map<String, String> subscriptionLinks) {
		putString(LAST_PLAYING_MEDIA_TITLE, title);
		putString(LAST_PLAYING_MEDIA_DESCRIPTION, description);
		putString(LAST_PLAYING_CONTENT_SOURCE, contentSource);
		putString(LAST_PLAYING_MEDIA_DATE, date);
		putString(LAST_PLAYING_MEDIA_IMAGE_URL, imageUrl);
		putString(LAST_PLAYING_MEDIA_URL, url);
		putString(LAST_PLAYING_SHARE_URL, shareUrl);

		String magazineMetaJson = new Gson().toJson(subscriptionLinks);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(LAST_PLAYING_MEDIA_SUBSCRIPTION_LINKS, magazineMetaJson);
		editor.apply();
	}

	public String getLastPlayingMediaTitle() {
		return getString(LAST_PLAYING_MEDIA_TITLE);
	}

	public String getLastPlayingMediaDescription() {
		return getString(LAST_PLAYING_MEDIA_DESCRIPTION);
	}

	public String getLastPlayingContentSource() {
		return getString(LAST_PLAYING_CONTENT_SOURCE);
	}

	public String getLastPlayingMediaDate() {
		return getString(LAST_PLAYING_MEDIA_DATE);
	}

	public String getLastPlayingMediaImageUrl() {
		return getString(LAST_PLAYING_MEDIA_IMAGE_URL);
	}

	public String getLastPlayingMediaUrl() {
		return getString(LAST_PLAYING_MEDIA_URL);
	}

	public String getLastPlayingShareUrl() {
		return getString(LAST_PLAYING_SHARE_URL);
	}

	/**
	 * When the key is absent, the default is the JSON for an empty map, so the method returns an
	 * empty HashMap instead of null.
	 */
	public Map<String, String> getLastPlayingMediaSubscriptionLinks() {
		final Map<String, String> emptyMap = new HashMap<>();
		String gson = new Gson().toJson(emptyMap);
		final String defValue = sharedPreferences.getString(LAST_PLAYING_MEDIA_SUBSCRIPTION_LINKS, gson);

		Type mapType = new TypeToken<HashMap<String, String>>() {}.getType();
		return new Gson().fromJson( defValue, mapType );
	}

	public void updateMagazinePreference(List<MagazineArchiveFrameParams> magazinesList) {
		String magazineMetaJson = new Gson().toJson(magazinesList);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(LATEST_MAGAZINE_LIST, magazineMetaJson);
		editor.apply();
	}

	/**
	 * Same empty-string rule as getMagazineMetaData, but for the list written by
	 * updateMagazinePreference.
	 */
	public ArrayList<MagazineArchiveFrameParams> getMagazinesList() {
		final String magazineMetaJson = getString(LATEST_MAGAZINE_LIST);
		if (magazineMetaJson.isEmpty()) {
			return new ArrayList<>();
		}

		Type listType = new TypeToken<ArrayList<MagazineArchiveFrameParams>>() {
		}.getType();
		return new Gson().fromJson(magazineMetaJson, listType);
	}

	/**
	 * Choosing "later" resets the counter; every other call adds one. A stored 2 becomes 3 with
	 * false and 0 with true.
	 */
	public void updateAppUpdateDialogCount(boolean userSelectedLater) {
		int appUpdateDialogCount = getAppUpdateCount();
		if (userSelectedLater) {
			appUpdateDialogCount = 0;
		} else {
			appUpdateDialogCount++;
		}
		putInt(APP_UPDATE_DIALOG_COUNT, appUpdateDialogCount);
	}

	public int getAppUpdateCount() {
		return getInt(APP_UPDATE_DIALOG_COUNT);
	}

	/**
	 * Add article to the list of recently read articles
	 * @param articleId The ID of a currently displayed article
	 * @return True if this article is not already in the list of recently read articles
	 */
	public boolean addRecentArticle(String articleId) {
		if (articleId == null) {
			Timber.e("Empty article ID");
			return false;
		}
		String key = appContext.getString(R.string.preferences_key_recently_read_articles);
		// Android does not allow changes to the set returned by getStringSet, so a TreeSet copy is
		// edited instead; it also keeps entries sorted oldest first.
		Set<String> articles = sharedPreferences.getStringSet(key, new HashSet<String>());
		TreeSet<String> sortedArticles = new TreeSet<>(articles);
		boolean articleIdIsNew = true;
		// Removes every earlier entry for this ID, so each ID appears at most once and moves to
		// the newest position. Entries that do not match the pattern are kept.
		for (String articleInfo : articles) {
			Matcher matcher = recentArticlePattern.matcher(articleInfo);
			if (matcher.matches()) {
				String id = matcher.group(2);
				if (articleId.equals(id)) {
					sortedArticles.remove(articleInfo);
					articleIdIsNew = false;
				}
			}
		}
		// The new entry carries the current time, so it sorts after every entry already stored.
		String articleInfo = String.format(
				Locale.getDefault(),
				"%s##%s",
				dateFormat.format(java.util.Calendar.getInstance().getTime()),
				articleId);
		sortedArticles.add(articleInfo);
		// Holds the list at three entries. With stored entries A < B < C and a new ID D, the set
		// grows to four and A, the oldest, is dropped. For an ID that was already present, its old
		// entry was removed above, so the size stays at three or below.
		if (sortedArticles.size() > 3) {
			// Drop the oldest entry
			sortedArticles.remove(sortedArticles.pollFirst());
		}
		sharedPreferences.edit().putStringSet(key, sortedArticles).apply();
		return articleIdIsNew;
	}

	/**
	 * Reuses the recent-article format with a count as the value. Returns null when the key is
	 * absent, when the text does not match, or when the date fails to parse, and callers treat
	 * null as never dismissed.
	 */
	private DatedValue<Integer> readSoftNotificationDismissal() {
		String key = appContext.getString(R.string.preferences_key_article_soft_notification_dismissal);
		String val = sharedPreferences.getString(key, "");
		Matcher matcher = recentArticlePattern.matcher(val);
		if (!matcher.matches()) {
			return null;
		}
		try {
			Date date = dateFormat.parse(matcher.group(1));
			Integer count = Integer.parseInt(matcher.group(2));
			return new DatedValue<>(date, count);
		} catch (ParseException e) {
			Timber.e("Unable to parse date in soft notification dismissal: %s", e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Shown only while notifications are off and maxNumArticles is at least 3. It is never shown
	 * again after three dismissals. Otherwise it waits more than a month after the last dismissal:
	 * with count 2 and a last dismissal 40 days ago it returns true, while 10 days ago it returns
	 * false.
	 */
	public boolean shouldShowArticleSoftNotification(Context context, int maxNumArticles) {
		boolean notificationsAreEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
		if (notificationsAreEnabled || maxNumArticles < 3) {
			return false;
		}
		DatedValue<Integer> notificationSoftDismissal = readSoftNotificationDismissal();
		if (notificationSoftDismissal == null) {
			return true;
		}
		Integer count = notificationSoftDismissal.value;
		if (count >= 3) {
			return false;
		}
		java.util.Calendar oneMonthAgo = java.util.Calendar.getInstance();
		oneMonthAgo.add(java.util.Calendar.MONTH, -1);
		java.util.Calendar dismissalDate = java.util.Calendar.getInstance();
		dismissalDate.setTime(notificationSoftDismissal.date);
		return oneMonthAgo.after(dismissalDate);
	}

	public void dismissArticleSoftNotification() {
		String key = appContext.getString(R.string.preferences_key_article_soft_notification_dismissal);
		String date = dateFormat.format(java.util.Calendar.getInstance().getTime());
		DatedValue<Integer> oldValue = readSoftNotificationDismissal();
		// The count starts at 1 and rises by one on each call. The timestamp is always reset to
		// now, which restarts the one-month wait in shouldShowArticleSoftNotification.
		int count = oldValue != null ? oldValue.value + 1 : 1;
		String value = String.format("%s##%s", date, Integer.valueOf(count).toString());
		sharedPreferences.edit().putString(key, value).apply();
	}

	/**
	 * Returns article IDs keyed by time, oldest first. Entries that do not match the pattern or
	 * fail to parse are skipped. Two entries with the same timestamp share one key, so only one
	 * survives.
	 */
	public SortedMap<Date, String> getRecentArticles() {
		String key = appContext.getString(R.string.preferences_key_recently_read_articles);
		Set<String> articles = sharedPreferences.getStringSet(key, new HashSet<String>());
		TreeMap<Date, String> articleMap = new TreeMap<>();
		for (String articleInfo : articles) {
			Matcher matcher = recentArticlePattern.matcher(articleInfo);
			if (matcher.matches()) {
				Date date;
				try {
					date = dateFormat.parse(matcher.group(1));
				} catch (ParseException e) {
					Timber.e("Unable to parse date in recently read articles: %s", e.getMessage());
					e.printStackTrace();
					continue;
				}
				String articleId = matcher.group(2);
				articleMap.put(date, articleId);
			}
		}
		return articleMap;
	}

}
