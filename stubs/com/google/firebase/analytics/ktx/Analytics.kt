// Stand-in for com.google.firebase.analytics.ktx (Firebase Analytics KTX, which no registry serves): Firebase.analytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().applicationContext)
