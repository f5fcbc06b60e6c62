/*
 * Shows a modal for an unlocked course, built from its navigation arguments. The title is
 * formatted from the course title, the text is a plural chosen by the star count, and the icon is
 * set only when its id names a drawable. After wiring the close button, it observes the view
 * model's courseUnlocked stream through SuccessCourseUnlockedStateObserver and then calls
 * onCourseUnlockedShown. Whatever player is left in mediaPlayer is released and cleared when the
 * view is destroyed.
 */
package com.britetec.presentation.view.modales;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.modales.SuccessCourseUnlockedViewModel;

import app.cards.ViewClickListener;
import app.container.callbacks.FunctionObserverWrapper;
import databinding.FragmentSuccessCourseUnlockedBinding;
import kotlin.jvm.internal.Reflection;
import quizz.fragments.HiltSuccessCourseUnlockedFragment;
import quizz.fragments.SuccessCourseUnlockedFragmentArgs;
import quizz.fragments.SuccessCourseUnlockedStateObserver;

/**
 * The course-unlocked modal (home, once a course is bought): the course's title and icon and the stars it holds,
 * with the victory sound (SuccessCourseUnlockedStateObserver); its button closes it (ViewClickListener case 7).
 */
public final class SuccessCourseUnlockedFragment extends HiltSuccessCourseUnlockedFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Public so that other code can set it. onDestroyView releases whatever player is left here
     * and nulls the field.
     */
    public MediaPlayer mediaPlayer;

    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SuccessCourseUnlockedViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());

    /**
     * Reads the fragment's arguments on first getValue. With no arguments set, the lambda throws
     * IllegalStateException naming the fragment, because these arguments are required.
     */
    public final NavArgsLazy<SuccessCourseUnlockedFragmentArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SuccessCourseUnlockedFragmentArgs.class), () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            });

    public final SuccessCourseUnlockedViewModel getViewModel() {
        return (SuccessCourseUnlockedViewModel) viewModel.getValue();
    }

    public final SuccessCourseUnlockedFragmentArgs getArgs() {
        return args.getValue();
    }

    public final FragmentSuccessCourseUnlockedBinding getBinding() {
        return (FragmentSuccessCourseUnlockedBinding) viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentSuccessCourseUnlockedBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "course_unlocked", null, null);
        SuccessCourseUnlockedFragmentArgs args = getArgs();
        // The course title is the single format argument of course_unlocked_title_format.
        getBinding().courseUnlockedTitle.setText(getString(R.string.course_unlocked_title_format, args.courseTitle));
        // maxStars is used twice: once to select the plural quantity and once as the string's
        // format argument. For example, 3 selects the quantity form for 3 and also fills in the
        // number 3.
        getBinding().courseUnlockedText.setText(getResources().getQuantityString(R.plurals.course_unlocked_stars, args.maxStars, args.maxStars));
        // An id that is not a drawable leaves whatever image the layout already shows.
        if (isDrawable(args.courseIconId)) {
            getBinding().courseUnlockedIcon.setImageResource(args.courseIconId);
        }
        getBinding().courseUnlockedButton.setOnClickListener(new ViewClickListener(this, 7));
        // Bound to the view lifecycle, so values reach the observer only while the view is active,
        // and the observer is removed along with the view.
        getViewModel().courseUnlocked.observe(getViewLifecycleOwner(),
                new FunctionObserverWrapper(2, new SuccessCourseUnlockedStateObserver(this)));
        // Called after the observer is registered and on every view creation, so a recreated view
        // calls it again.
        getViewModel().onCourseUnlockedShown();
    }

    // The course's icon, when the id is that of a drawable
    private boolean isDrawable(int resId) {
        try {
            // Zero is never a valid resource id, so it is rejected before any lookup.
            // getResourceTypeName returns the type part of the id, for example drawable for an
            // R.drawable id.
            return resId != 0 && "drawable".equals(getResources().getResourceTypeName(resId));
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is torn down, the player is released and the field cleared, so a later
        // call finds null and releases nothing twice.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
            mediaPlayer = null;
        }
    }
}
