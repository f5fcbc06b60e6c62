package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.TimelineComponent;

// ViewBinding of res/layout/fragment_questions.xml (fields = camelCase of the view ids). The quiz screen (QuestionsFragment): the timeline, the sound and share buttons, the pager of pages; the app icon, title and link show only on a shared screenshot.
public final class FragmentQuestionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView questionAppIcon;

    @NonNull
    public final TextView questionAppSubtitle;

    @NonNull
    public final TextView questionAppTitle;

    @NonNull
    public final ImageView questionShareImage;

    @NonNull
    public final ImageView questionSoundImage;

    @NonNull
    public final ViewPager2 questionsPager;

    @NonNull
    public final TimelineComponent questionsTimeline;

    // the same view under the name its callers use
    @NonNull
    public final TimelineComponent quizzTimeline;

    // the same view under the name its callers use
    @NonNull
    public final ImageView questionIcon1;

    // the same view under the name its callers use
    @NonNull
    public final ImageView questionIcon2;

    // the same view under the name its callers use
    @NonNull
    public final ImageView shareLogo;

    // the same view under the name its callers use
    @NonNull
    public final TextView shareTitle;

    // the same view under the name its callers use
    @NonNull
    public final TextView shareLink;

    // the same view under the name its callers use
    @NonNull
    public final ImageView shareButton;

    // the same view under the name its callers use
    @NonNull
    public final ImageView closeButton;

    // the same view under the name its callers use
    @NonNull
    public final TimelineComponent topbar;

    public FragmentQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView questionAppIcon, @NonNull TextView questionAppSubtitle, @NonNull TextView questionAppTitle, @NonNull ImageView questionShareImage, @NonNull ImageView questionSoundImage, @NonNull ViewPager2 questionsPager, @NonNull TimelineComponent questionsTimeline) {
        this.rootView = rootView;
        this.questionAppIcon = questionAppIcon;
        this.questionAppSubtitle = questionAppSubtitle;
        this.questionAppTitle = questionAppTitle;
        this.questionShareImage = questionShareImage;
        this.questionSoundImage = questionSoundImage;
        this.questionsPager = questionsPager;
        this.questionsTimeline = questionsTimeline;
        this.quizzTimeline = this.questionsTimeline;
        this.questionIcon1 = this.questionSoundImage;
        this.questionIcon2 = this.questionShareImage;
        this.shareLogo = this.questionAppIcon;
        this.shareTitle = this.questionAppTitle;
        this.shareLink = this.questionAppSubtitle;
        this.shareButton = this.questionShareImage;
        this.closeButton = this.questionSoundImage;
        this.topbar = this.questionsTimeline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionsBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.question_app_icon;
            ImageView questionAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (questionAppIcon == null) {
                break missingId;
            }
            id = R.id.question_app_subtitle;
            TextView questionAppSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (questionAppSubtitle == null) {
                break missingId;
            }
            id = R.id.question_app_title;
            TextView questionAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionAppTitle == null) {
                break missingId;
            }
            id = R.id.question_share_image;
            ImageView questionShareImage = ViewBindings.findChildViewById(rootView, id);
            if (questionShareImage == null) {
                break missingId;
            }
            id = R.id.question_sound_image;
            ImageView questionSoundImage = ViewBindings.findChildViewById(rootView, id);
            if (questionSoundImage == null) {
                break missingId;
            }
            id = R.id.questions_pager;
            ViewPager2 questionsPager = ViewBindings.findChildViewById(rootView, id);
            if (questionsPager == null) {
                break missingId;
            }
            id = R.id.questions_timeline;
            TimelineComponent questionsTimeline = ViewBindings.findChildViewById(rootView, id);
            if (questionsTimeline == null) {
                break missingId;
            }
            return new FragmentQuestionsBinding((ConstraintLayout) rootView, questionAppIcon, questionAppSubtitle, questionAppTitle, questionShareImage, questionSoundImage, questionsPager, questionsTimeline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
