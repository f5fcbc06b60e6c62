package repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The app's settings, in the DataStore file "preferences" (DataStoreKeys.java): the receiver form that the Kotlin callers use
fun Context.getDataStore(): DataStore<Preferences> = DataStoreKeys.getDataStore(this)
