/*
 * Tests the shared action button and message dialog on a plain Activity styled with the app theme:
 * how the button's style sets whether it can be clicked, which dialog buttons are shown and what
 * their clicks run, and the error-dialog helper. Each test instance gets its own activity, which
 * all three tests build their views on.
 */
package com.britetec.presentation.view.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent.ButtonStyle;
import com.britetec.presentation.view.components.ActionDialog.DialogButtonConf;

import app.ui.animation.UiHelpersKt;
import databinding.ActionDialogBinding;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import quizz.error.QuizzException;

/** The shared button and message dialog: styles decide clickability, dialogs show their buttons and run their actions. */
@RunWith(RobolectricTestRunner.class)
public class ActionComponentsTest {
    private final Activity activity = themedActivity();

    /**
     * The theme is set before setup, so it is in place when the activity is created and views are
     * inflated.
     */
    private static Activity themedActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(R.style.Theme_Flags);
        return controller.setup().get();
    }

    @Test
    public void buttonStyleRules() {
        // The button comes from inflating the dialog layout on its own, so it is tested without
        // showing any dialog.
        ActionButtonComponent button = (ActionButtonComponent) ActionDialogBinding.inflate(activity.getLayoutInflater()).dialogButton1;
        button.disable();
        assertEquals(ButtonStyle.DISABLED, button.getType());
        assertFalse(button.isEnabled());
        button.enable();
        assertEquals(ButtonStyle.NORMAL, button.getType());
        assertTrue(button.isEnabled());
        button.setButtonStyle(ButtonStyle.OUTLINE);
        assertTrue(button.isEnabled());
        // showCooldown disables the button, and refresh enables it again while keeping the OUTLINE
        // style chosen before the cooldown.
        button.showCooldown();
        assertFalse(button.isEnabled());
        button.refresh();
        assertTrue(button.isEnabled());
        assertEquals(ButtonStyle.OUTLINE, button.getType());
    }

    @Test
    public void dialogShowsItsButtonsAndRunsTheChosenAction() {
        // The array slot counts OK presses; it is an array so the lambda can change it.
        int[] calls = new int[2];
        ActionDialog dialog = new ActionDialog(activity);
        // Only two buttons are configured, so the third must stay GONE. Cancel's action is null.
        dialog.show("Title", null, "Content", null,
                new DialogButtonConf("Cancel", ButtonStyle.OUTLINE, null),
                new DialogButtonConf("OK", ButtonStyle.NORMAL, () -> { calls[1]++; return Unit.INSTANCE; }));
        // Displays the dialog before its binding is checked.
        dialog.show();
        ActionDialogBinding binding = dialog.binding;
        assertEquals("Content", binding.dialogContent.getText().toString());
        assertEquals(View.VISIBLE, binding.dialogButton2.getVisibility());
        assertEquals(View.GONE, binding.dialogButton3.getVisibility());
        assertEquals(ButtonStyle.OUTLINE, binding.dialogButton1.getType());

        // The second button carries the OK settings, so clicking it must run its action once and
        // close the dialog.
        binding.dialogButton2.performClick();
        assertEquals(1, calls[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void errorDialogShowsTheExceptionsMessageAndRunsTheClickAction() {
        int[] calls = new int[1];
        // The dialog text must be the string of the exception's message resource.
        QuizzException error = new QuizzException(null, 500, "", R.string.error_dialog_generic_message);
        UiHelpersKt.showErrorDialog(activity, error, () -> { calls[0]++; return Unit.INSTANCE; });
        // The latest shown dialog must be an ActionDialog, or this cast throws.
        ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_dialog_generic_message), dialog.binding.dialogContent.getText().toString());
        // The first button must run the click action once and close the dialog.
        dialog.binding.dialogButton1.performClick();
        assertEquals(1, calls[0]);
        assertFalse(dialog.isShowing());
    }
}
