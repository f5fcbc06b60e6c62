@file:JvmName("DataStoreKeys")

package repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

// The app's settings, in the DataStore file "preferences"
private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

fun Context.getDataStore(): DataStore<Preferences> = preferencesStore

@JvmField val uidKey = stringPreferencesKey("uid_preferences_key")
@JvmField val crashlyticsUidKey = stringPreferencesKey("crashlytics_uid_preferences_key")
@JvmField val roomJsonVersionKey = intPreferencesKey("room_json_version_preferences_key")
@JvmField val soundOnKey = booleanPreferencesKey("sound_on_preferences_key")

@JvmField val brokenInfoShownKey = booleanPreferencesKey("broken_info_shown_key")
@JvmField val chronoInfoShownKey = booleanPreferencesKey("chrono_info_shown_key")
@JvmField val obfuscatedTextsInfoShownKey = booleanPreferencesKey("obfuscated_texts_info_shown_key")
@JvmField val guessAllInfoShownKey = booleanPreferencesKey("guess_all_info_shown_key")
@JvmField val homeQuizInfoShownKey = booleanPreferencesKey("home_quiz_info_shown_key")
@JvmField val playGamesLoggedInKey = booleanPreferencesKey("play_games_logged_in_key")

@JvmField val ratingMinDateKey = longPreferencesKey("rating_min_date_key")
@JvmField val ratingPromptQuantityKey = intPreferencesKey("rating_prompt_quantity_key")
@JvmField val boosterDateKey = longPreferencesKey("booster_date_key")
@JvmField val pricesGroupKey = intPreferencesKey("prices_group_key")
