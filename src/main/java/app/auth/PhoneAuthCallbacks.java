/*
 * Callback base for phone verification. Subclasses must handle completion, which arrives with a
 * PhoneAuthCredential, and failure, which arrives with a BaseException. onCodeSent is an empty
 * hook that subclasses may override. The auto-retrieval timeout only writes an info log line
 * through a LogHelper named PhoneAuthProvider.
 */
package app.auth;

import android.util.Log;

import common.BaseException;
import logging.LogHelper;

public abstract class PhoneAuthCallbacks {

    private static final LogHelper LOGGER = new LogHelper("PhoneAuthProvider");

    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);
    public abstract void onVerificationFailed(BaseException baseException);

    public void onCodeSent(String verificationId, EmptyCredential forceResendingToken) {

    }

    public void onCodeAutoRetrievalTimeOut(String verificationId) {
        LogHelper logger = LOGGER;
        String str = "Sms auto retrieval timed-out.";
        Object[] objArr = new Object[0];
        // Logs at info level using the helper's tag and its formatted message; nothing else is
        // done on timeout.
        Log.i(logger.tag, logger.format(str, objArr));
    }
}
