/*
 * Routes taps from many unrelated screens and components through one listener: type chooses a
 * branch and target is cast to the object that branch acts on. Several branches forward to a
 * listener or view model held by the target, four press back on the host activity, and type 9
 * captures the question screen as a PNG and offers it through the share sheet. Types 0 to 11 have
 * their own branches, and any other value is treated as a web view fragment.
 */
package app.ui.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import app.questions2.QuestionEndFragment;
import app.shop.packdialog.StarterPackDialog;
import app.ui.animation.UiHelpersKt;

import callbacks.DialogCallbacks;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.LessonInfobulleComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.view.components.TopbarLeagueComponent;
import com.britetec.presentation.view.home.OtherQuizzesFragment;
import com.britetec.presentation.view.login.LoginFragment;
import com.britetec.presentation.view.profile.ChangeInfosFragment;
import com.britetec.presentation.view.questions.QuestionsFragment;
import com.britetec.presentation.view.signup.SignupChoiceFragment;
import com.britetec.presentation.view.signup.SignupEmailFragment;
import com.britetec.presentation.view.webview.WebviewFragment;
import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel;
import com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Branch selector; target must be of the type that branch casts to, or onClick throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0: {
                LessonInfobulleComponent component = (LessonInfobulleComponent) target;
                Number lessonId = component.lessonId;
                // Nothing happens unless both a lesson id and a listener are set.
                if (lessonId != null) {
                    int id = lessonId.intValue();
                    LessonInfobulleComponent.Listener listener = component.listener;
                    if (listener != null) {
                        Integer nextLevel = null;
                        // Special lessons and lessons without a level pass null as the next level;
                        // otherwise level 1 gives 2, and level 3 gives 4, which is capped to 3.
                        if (!component.isSpecial) {
                            Integer level = component.level;
                            if (level != null) {
                                // next level, capped at 3
                                int next = level.intValue() + 1;
                                nextLevel = next > 3 ? 3 : next;
                            }
                        }
                        listener.onLessonClick(id, nextLevel, component.level);
                    }
                }
                break;
            }
            case 1:
                ((TopbarComponent) target).setState(TopbarComponent.State.NOTHING);
                break;
            case 2: {
                TopbarLeagueComponent component = (TopbarLeagueComponent) target;
                TopbarLeagueComponent.Listener listener = component.listener;
                if (listener != null) {
                    // The click is logged before the state reset, and the listener is read again
                    // afterwards, so onVipClick goes to whatever the field holds after setState.
                    listener.logClick("topbar_vip_button");
                }
                component.setState(TopbarLeagueComponent.State.NOTHING);
                listener = component.listener;
                if (listener != null) {
                    listener.onVipClick();
                }
                break;
            }
            case 3:
                // The target is a one-argument function that receives the tapped view.
                invokeCallback((Function1) target, v);
                break;
            case 4: {
                StarterPackDialog dialog = (StarterPackDialog) target;
                // Both buttons are disabled before confirming, so a repeated tap cannot confirm
                // twice; nothing here enables them again.
                dialog.getBinding().primaryButton.setEnabled(false);
                dialog.getBinding().secondaryButton.setEnabled(false);
                DialogCallbacks.Listener listener = dialog.confirmListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            }
            case 5: {
                OtherQuizzesFragment fragment = (OtherQuizzesFragment) target;
                ComponentActivity activity = fragment.getActivity();
                // Back press only when the fragment is still attached to an activity; types 6, 11
                // and the default branch do the same for their own fragments.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 6: {
                LoginFragment fragment = (LoginFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 7: {
                ChangeInfosFragment fragment = (ChangeInfosFragment) target;
                BaseViewModel.logEvent$default(fragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "update_password", null, null,
                        "change_infos", null, null, new Pair[0], 217);
                fragment.showLoading();
                ChangeInfosViewModel viewModel = fragment.getViewModel();
                EditText passwordEditText = fragment.getBinding().passwordInput.getEditText();
                // A missing EditText yields the text "null", since String.valueOf of a null
                // reference returns that word; the view model receives both strings as they are.
                String password = String.valueOf(passwordEditText != null ? passwordEditText.getText() : null);
                EditText confirmEditText = fragment.getBinding().passwordConfirmInput.getEditText();
                viewModel.updatePassword(password, String.valueOf(confirmEditText != null ? confirmEditText.getText() : null));
                break;
            }
            case 8: {
                QuestionEndFragment fragment = (QuestionEndFragment) target;
                // Disabling continue first keeps a second tap from calling proceed again.
                fragment.getBinding().continueButton.setEnabled(false);
                fragment.getViewModel().proceed(false);
                break;
            }
            case 9: {
                QuestionsFragment fragment = (QuestionsFragment) target;
                BaseViewModel.logEvent$default(fragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "share_question", null, null,
                        "questions", null, null, new Pair[0], 217);
                // swap the interactive views for the share-only ones while the screen is captured
                fragment.getBinding().topbar.setVisibility(8);
                fragment.getBinding().shareButton.setVisibility(8);
                fragment.getBinding().closeButton.setVisibility(8);
                // Visibility 8 is GONE and 0 is VISIBLE; the restore below uses 4, INVISIBLE, so
                // the share views keep their space while hidden.
                fragment.getBinding().shareLogo.setVisibility(0);
                fragment.getBinding().shareTitle.setVisibility(0);
                fragment.getBinding().shareLink.setVisibility(0);
                Context context = fragment.getContext();
                View screen;
                // shared stays null when the fragment has no context or view, is true after the
                // chooser starts and false when any step throws; only true skips the error dialog.
                Boolean shared;
                if (context != null && (screen = fragment.getView()) != null) {
                    boolean success = true;
                    try {
                        // The bitmap takes the view's current size; a view not yet laid out has
                        // width or height 0, createBitmap then throws and the share counts as
                        // failed.
                        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Drawable background = screen.getBackground();
                        if (background != null) {
                            background.draw(canvas);
                        } else {
                            // -1 is opaque white, filling the canvas when the view has no
                            // background so the PNG is not transparent.
                            canvas.drawColor(-1);
                        }
                        screen.draw(canvas);
                        File externalCacheDir = context.getExternalCacheDir();
                        File directory = new File(externalCacheDir, "my_images/");
                        directory.mkdirs();
                        // The same file name is used each time, so every share overwrites the
                        // previous image in the external cache.
                        File file = new File(directory, "share_image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                        stream.close();
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for this app whose paths cover my_images, or
                        // getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
                        // context that is not an activity, and 1 is FLAG_GRANT_READ_URI_PERMISSION
                        // so the receiving app can read the content URI.
                        intent.setFlags(268435456);
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("image/png");
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
                    } catch (Exception e) {
                        success = false;
                    }
                    shared = success;
                } else {
                    shared = null;
                }
                // The normal views come back whether or not the capture worked, right after the
                // chooser is launched.
                fragment.getBinding().topbar.setVisibility(0);
                fragment.getBinding().shareButton.setVisibility(0);
                fragment.getBinding().closeButton.setVisibility(0);
                fragment.getBinding().shareLogo.setVisibility(4);
                fragment.getBinding().shareTitle.setVisibility(4);
                fragment.getBinding().shareLink.setVisibility(4);
                // Both a failure and a missing context or view reach this error dialog.
                if (!Intrinsics.areEqual(shared, Boolean.TRUE)) {
                    Context errorContext = fragment.getContext();
                    String title = fragment.getString(R.string.share_error_title);
                    String message = fragment.getString(R.string.share_error_message);
                    ActionDialog.Button[] buttons = new ActionDialog.Button[1];
                    String buttonText = fragment.getString(R.string.share_error_button);
                    ActionButtonComponent.Style style = ActionButtonComponent.Style.NORMAL;
                    buttons[0] = new ActionDialog.Button(buttonText, style, null);
                    UiHelpersKt.showDialog(errorContext, title, message, null, buttons, 10);
                }
                break;
            }
            case 10: {
                SignupChoiceFragment fragment = (SignupChoiceFragment) target;
                BaseViewModel.logEvent$default(fragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "later", null, null, "signup_choice",
                        null, null, new Pair[0], 217);
                fragment.showLoading();
                SignupChoiceViewModel viewModel = fragment.getViewModel();
                // The later choice signs up anonymously, with no credential and the ANONYMOUS
                // provider, after the tap is logged and loading is shown.
                viewModel.signup(null, ProviderEntity.ANONYMOUS);
                break;
            }
            case 11: {
                SignupEmailFragment fragment = (SignupEmailFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                // Any type above 11 lands here, so target must be a WebviewFragment.
                WebviewFragment fragment = (WebviewFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }

    }

    private static void invokeCallback(Function1 function, android.view.View view) {
        // Forwards the tapped view; the function's return value is ignored.
        function.invoke(view);
    }
}
