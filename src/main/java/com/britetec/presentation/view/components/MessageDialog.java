/*
 * A holder class that cannot be instantiated, whose only content is an immutable button
 * configuration (text, style, callback) that copies its three fields unchanged into the dialog's
 * own configuration type.
 */
package com.britetec.presentation.view.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// ActionDialog under the name CardsStateHandler uses: its button configurations, which
// UiHelpersKt.showMessageDialog turns into ActionDialog.DialogButtonConf.
public final class MessageDialog {
    private MessageDialog() {
    }

    public static final class DialogButtonConf {
        public final String text;
        public final ActionButtonComponent.ButtonStyle type;
        public final Function0<Unit> callBack;

        public DialogButtonConf(String text, ActionButtonComponent.ButtonStyle type, Function0<Unit> callBack) {
            this.text = text;
            this.type = type;
            this.callBack = callBack;
        }

        /**
         * Each call builds a new ActionDialog configuration from the same three fields, in the
         * same order.
         */
        public ActionDialog.DialogButtonConf toActionDialogConf() {
            return new ActionDialog.DialogButtonConf(text, type, callBack);
        }
    }
}
