/*
 * Holds the app's preferences DataStore and the typed keys used to read and write entries in it.
 * getDataStore resolves the store for a Context through the preferencesDataStore delegate. The
 * Set…Action and StoreUserUidAction classes write their values under these keys.
 */
package repository;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreKeys {
    /**
     * A store file named preferences, with no migrations because the producer returns an empty
     * list. Its work runs on the IO dispatcher under a SupervisorJob, so one failing child job
     * does not cancel the scope.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreProperty = PreferenceDataStoreDelegateKt.preferencesDataStore("preferences", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));
    /**
     * The property handle passed to the delegate's getValue; it describes a dataStore extension
     * property on Context with the getDataStore signature.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreKeys.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * The strings are the names stored on disk; renaming one leaves values saved under the old
     * name unreachable through the new key.
     */
    public static final Preferences.Key<String> uidKey = PreferencesKeys.stringKey((String) "uid_preferences_key");
    public static final Preferences.Key<String> crashlyticsUidKey = PreferencesKeys.stringKey((String) "crashlytics_uid_preferences_key");
    public static final Preferences.Key<Integer> roomJsonVersionKey = PreferencesKeys.intKey((String) "room_json_version_preferences_key");
    public static final Preferences.Key<Boolean> soundOnKey = PreferencesKeys.booleanKey((String) "sound_on_preferences_key");

    public static final Preferences.Key<Boolean> brokenInfoShownKey = PreferencesKeys.booleanKey((String) "broken_info_shown_key");
    public static final Preferences.Key<Boolean> chronoInfoShownKey = PreferencesKeys.booleanKey((String) "chrono_info_shown_key");
    public static final Preferences.Key<Boolean> obfuscatedTextsInfoShownKey = PreferencesKeys.booleanKey((String) "obfuscated_texts_info_shown_key");
    public static final Preferences.Key<Boolean> guessAllInfoShownKey = PreferencesKeys.booleanKey((String) "guess_all_info_shown_key");
    public static final Preferences.Key<Boolean> homeQuizInfoShownKey = PreferencesKeys.booleanKey((String) "home_quiz_info_shown_key");
    public static final Preferences.Key<Boolean> playGamesLoggedInKey = PreferencesKeys.booleanKey((String) "play_games_logged_in_key");

    /**
     * Long keys; ratingPromptQuantityKey and pricesGroupKey in this group hold ints.
     */
    public static final Preferences.Key<Long> ratingMinDateKey = PreferencesKeys.longKey( "rating_min_date_key");
    public static final Preferences.Key<Integer> ratingPromptQuantityKey = PreferencesKeys.intKey( "rating_prompt_quantity_key");
    public static final Preferences.Key<Long> boosterDateKey = PreferencesKeys.longKey((String) "booster_date_key");
    public static final Preferences.Key<Integer> pricesGroupKey = PreferencesKeys.intKey((String) "prices_group_key");

    /**
     * Repeated calls get the store held by dataStoreProperty rather than a new one for the same
     * file.
     */
    public static final DataStore<Preferences> getDataStore(Context $this$dataStore) {
        return dataStoreProperty.getValue($this$dataStore, delegates[0]);
    }
}
