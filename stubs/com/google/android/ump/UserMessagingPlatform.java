// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform, which no registry serves),
// kept by the process: the player is outside any region that requires a consent form, so an information update
// succeeds at once (its listener is called before the call returns) and ads may be requested after it; the
// privacy options are not required, and a privacy-options form that is asked for is dismissed at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static boolean updated;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                synchronized (UserMessagingPlatform.class) {
                    updated = true;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean canRequestAds() {
                synchronized (UserMessagingPlatform.class) {
                    return updated;
                }
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                synchronized (UserMessagingPlatform.class) {
                    return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
                }
            }
        };
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
