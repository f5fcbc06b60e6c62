// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX, which no registry serves): the receiver of the
// Firebase.auth / Firebase.performance / Firebase.analytics properties.
package com.google.firebase.ktx

object Firebase
