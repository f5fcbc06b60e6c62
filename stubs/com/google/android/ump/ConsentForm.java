// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform, which no registry serves): a consent
// form and the listener told when it is dismissed (with a FormError, or null).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
