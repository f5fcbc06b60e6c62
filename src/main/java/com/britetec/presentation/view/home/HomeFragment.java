/*
 * Drives the home screen. It builds the view binding by hand, starts the view model's loading
 * coroutine, observes its UI state, and routes taps on courses, lesson cards, the info bubble and
 * other quizzes to navigation, dialogs or view model calls. The view model comes from a lazy built
 * on owner, store, extras and factory suppliers that share one lazy owner resolving to this
 * fragment. onCreateView must set the binding before onViewCreated or any tap handler runs,
 * because getBinding throws on a null binding. Background work runs in the view model scope on the
 * IO dispatcher, with a handler wrapping a HomeErrorReporter.
 */
package com.britetec.presentation.view.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.CourseEntity;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.BoosterComponent;
import com.britetec.presentation.view.components.LessonComponent;
import com.britetec.presentation.view.components.LessonInfobulleComponent;
import com.britetec.presentation.view.components.PromoComponent;
import com.britetec.presentation.view.components.TopbarComponent;
import com.britetec.presentation.viewmodel.home.HomeViewModel;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.HomeBinding;

import app.ui.animation.ActionCollector;
import app.ui.animation.UiHelpersKt;

import kotlin.jvm.functions.Function0;

import app.home.CourseClickHandler;
import app.home.HomeErrorReporter;
import app.home.HomeInitCoroutine;

import home.actions.HideLoadingAction;
import home.actions.HomeBackPressedCallback;
import home.actions.HomeFragmentBase;
import home.actions.HomeToCourseDetailsArgs;
import home.actions.HomeTopbarListener;
import home.actions.InvokeCallbackAction;
import homeui.LiveDataObserver;
import home.actions.PremiumStateAction;
import homeui.UiStateObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import app.ui.listeners.ClickListenerAdapter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

import androidx.viewbinding.ViewBinding;

/**
 * Serves as the listener for the three lesson cards, the info bubble and the course list; the
 * cards and bubble receive this fragment in onViewCreated.
 */
public final class HomeFragment extends HomeFragmentBase implements LessonComponent.LessonListener, LessonInfobulleComponent.LessonInfobulleListener, CoursesAdapter.CourseListener {
   public static final int DEFAULT_STATE = 0;
   /**
    * Yields HomeViewModel on first getValue; every supplier passed to it reads the same lazy
    * owner, so the view model lives in this fragment's store.
    */
   public final ViewModelLazy viewModelDelegate;
   /**
    * Nothing in this class assigns it except setAdapter, so it stays null until a caller sets it.
    */
   public CoursesAdapter coursesAdapter;

   public HomeFragment() {
      OwnerProvider ownerProvider = new OwnerProvider(this);
      // NONE adds no locking, so two threads reading it at once could each build the owner;
      // building it here only returns this fragment.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));
      // Store, extras and factory suppliers all take ownerLazy, so the store, the extras and the
      // factory all come from this fragment, with the fragment's default factory used when the
      // owner offers none.
      this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
   }

   /**
    * viewBinding is inherited and only set through setBinding in onCreateView; before that, or
    * once it is null again, the check throws rather than returning null.
    */
   public final HomeBinding getBinding() {
      ViewBinding binding = this.viewBinding;
      Intrinsics.checkNotNull(binding);
      return (HomeBinding)binding;
   }

   // The course adapter under the name HomeStateHandler uses (homeFragment.adapter)
   public final CoursesAdapter getAdapter() {
      return this.coursesAdapter;
   }

   public final void setAdapter(CoursesAdapter adapter) {
      this.coursesAdapter = adapter;
   }

   /**
    * The first call creates or fetches the view model from the store; later calls return the
    * instance the lazy has cached.
    */
   public final HomeViewModel getViewModel() {
      return (HomeViewModel)this.viewModelDelegate.getValue();
   }

   /**
    * Shows the loading dialog, then hands the reload to the container activity along with three
    * fragment- or callback-bound actions; what runs them and when is decided inside loadUserData.
    */
   public static final void loadHome(HomeFragment fragment, boolean refresh, ContainerActivity.ContainerSource source, Function0 callback) {
      fragment.showLoadingDialog();
      fragment.getContainerActivity().loadUserData(refresh, source, new HideLoadingAction(fragment), new InvokeCallbackAction(callback), new PremiumStateAction(fragment));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only the intent data's authority is checked; no data, or data with no authority, leaves
      // authority null and skips the shop branch.
      Uri data = this.getContainerActivity().getIntent().getData();
      String authority;
      if (data != null) {
         authority = data.getAuthority();
      } else {
         authority = null;
      }

      if (Intrinsics.areEqual(authority, "deeplink_goto_shop")) {
         // Clearing the data before opening the shop means a later onCreate with the same intent
         // finds no authority and does not open the shop again.
         this.getContainerActivity().getIntent().setData(null);
         this.getContainerActivity().openShop();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container; the returned root is attached by the fragment
      // machinery.
      View view = inflater.inflate(com.britetec.flags.R.layout.fragment_home, container, false);
      // missingId always holds the ID of the view being looked up next, so whichever lookup
      // returns null leaves its ID for the exception below; if home_cl is absent, missingId is
      // home_cl when the chain breaks.
      int missingId = com.britetec.flags.R.id.home_booster;
      BoosterComponent homeBooster = (BoosterComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_booster);
      if (homeBooster != null) {
         missingId = com.britetec.flags.R.id.home_cl;
         ConstraintLayout homeCl = (ConstraintLayout)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_cl);
         if (homeCl != null) {
            missingId = com.britetec.flags.R.id.home_courses_rv;
            RecyclerView homeCoursesRv = (RecyclerView)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_courses_rv);
            if (homeCoursesRv != null) {
               missingId = com.britetec.flags.R.id.home_info_bulle;
               LessonInfobulleComponent homeInfoBulle = (LessonInfobulleComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_info_bulle);
               if (homeInfoBulle != null) {
                  missingId = com.britetec.flags.R.id.home_lesson_all;
                  LessonComponent homeLessonAll = (LessonComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_lesson_all);
                  if (homeLessonAll != null) {
                     missingId = com.britetec.flags.R.id.home_lesson_all_chrono;
                     LessonComponent homeLessonAllChrono = (LessonComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_lesson_all_chrono);
                     if (homeLessonAllChrono != null) {
                        missingId = com.britetec.flags.R.id.home_lesson_errors;
                        LessonComponent homeLessonErrors = (LessonComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_lesson_errors);
                        if (homeLessonErrors != null) {
                           missingId = com.britetec.flags.R.id.home_promo;
                           PromoComponent homePromo = (PromoComponent)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_promo);
                           if (homePromo != null) {
                              missingId = com.britetec.flags.R.id.home_scrollview;
                              NestedScrollView homeScrollview = (NestedScrollView)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_scrollview);
                              if (homeScrollview != null) {
                                 missingId = com.britetec.flags.R.id.home_top_barrier;
                                 Barrier homeTopBarrier = (Barrier)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_top_barrier);
                                 if (homeTopBarrier != null) {
                                    missingId = com.britetec.flags.R.id.home_welcome_subtitle;
                                    TextView homeWelcomeSubtitle = (TextView)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_welcome_subtitle);
                                    if (homeWelcomeSubtitle != null) {
                                       missingId = com.britetec.flags.R.id.home_welcome_title;
                                       TextView homeWelcomeTitle = (TextView)ViewBindings.findChildViewById(view, com.britetec.flags.R.id.home_welcome_title);
                                       if (homeWelcomeTitle != null) {
                                          // Every lookup succeeded; the root view is cast to
                                          // ConstraintLayout, so the layout's root must be one or
                                          // the cast throws.
                                          this.setBinding(new HomeBinding((ConstraintLayout)view, homeBooster, homeCl, homeCoursesRv, homeInfoBulle, homeLessonAll, homeLessonAllChrono, homeLessonErrors, homePromo, homeScrollview, homeWelcomeSubtitle, homeWelcomeTitle));
                                          ConstraintLayout root = this.getBinding().root;
                                          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Uses the full resource name of the first missing view so the exception names it rather
      // than a bare number.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, not only the first, so coming back from another screen refreshes the
      // container's navigation and top bar again.
      ContainerActivity activity = this.getContainerActivity();
      activity.updateNavigation();
      activity.refreshTopbar();
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // When the inherited closed flag is set the home_loading marker is not started here; the
      // same flag is passed to the init coroutine as wasClosed.
      if (!this.closed) {
         this.getViewModel().startLoading("home_loading");
      }

      // Logs a screen-view event tagged home each time the view is created.
      this.getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "home", null, null);
      HomeViewModel viewModel = this.getViewModel();
      boolean wasClosed = this.closed;
      // freshLaunch and wasClosed are read now and captured by the coroutine, so later changes to
      // either are not seen by it.
      boolean freshLaunch = this.getContainerActivity().freshLaunch;
      this.getContainerActivity();
      // The games sign-in client is created here for the container activity and handed to the init
      // coroutine along with the view model.
      GamesSignInClient signInClient = PlayGames.getGamesSignInClient(this.getContainerActivity());
      viewModel.getClass();
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      HomeErrorReporter errorReporter = new HomeErrorReporter(viewModel);
      HomeInitCoroutine initCoroutine = new HomeInitCoroutine(viewModel, wasClosed, freshLaunch, signInClient, null);
      ActionCollector errorHandler = new ActionCollector(errorReporter);
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      dispatcher.getClass();
      // Launched in the view model scope, so the work is cancelled when the view model is cleared
      // rather than when this view is destroyed; the IO dispatcher is combined with errorHandler,
      // which wraps the HomeErrorReporter.
      BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, initCoroutine);
      ContainerActivity activity = this.getContainerActivity();
      activity.updateNavigation();
      activity.refreshTopbar();
      // Screen state is reset and the state observer attached to the activity on each view
      // creation, not only the first.
      activity.resetScreenState();
      activity.getStateObserver().attach(activity);
      // Shown on every view creation regardless of closed, whereas the top bar state below is
      // cleared only when closed is not set.
      this.showLoadingDialog();
      if (!this.closed) {
         this.getTopbar().setState(TopbarComponent.TopbarState.NOTHING);
      }

      // Refreshed after the state change above, so this refresh runs after the NOTHING state has
      // been set.
      this.getContainerActivity().refreshTopbar();
      LiveData uiState = this.getViewModel().uiState;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      UiStateObserver stateObserver = new UiStateObserver(this, view);
      // Tied to the view lifecycle owner, so updates stop when the view is destroyed and a
      // recreated view registers its own observer instead of stacking one on the old lifecycle.
      uiState.observe(lifecycleOwner, new LiveDataObserver(0, stateObserver));
      // The binding gets the shared top bar on each view creation, since a new binding is made by
      // every onCreateView.
      this.getBinding().topbar = this.getTopbar();
      this.getBinding().homeInfoBulle.setListener(this);
      HomeBinding binding = this.getBinding();
      ClickListenerAdapter clickListener = new ClickListenerAdapter(this, 9);
      binding.homeCl.setOnClickListener(clickListener);
      this.getTopbar().setListener(new HomeTopbarListener(this));
      ComponentActivity hostActivity = this.getActivity();
      // Both the host activity and its dispatcher are null-checked; the callback is tied to the
      // view lifecycle, so it is removed when the view is destroyed.
      if (hostActivity != null) {
         OnBackPressedDispatcher backDispatcher = hostActivity.getOnBackPressedDispatcher();
         if (backDispatcher != null) {
            backDispatcher.addCallback(this.getViewLifecycleOwner(), new HomeBackPressedCallback(this));
         }
      }

      // Each card gets this fragment as its LessonListener, with its own index passed alongside;
      // onLessonClick later tells the cards apart by their lesson IDs.
      this.getBinding().homeLessonAll.bind(this, 0);
      this.getBinding().homeLessonAllChrono.bind(this, 1);
      this.getBinding().homeLessonErrors.bind(this, 2);
   }

   @Override
   public final void onCourseClick(CourseEntity course) {
      // The bubble is hidden first on every course tap, whether the course is unlocked or not.
      this.getBinding().homeInfoBulle.hide();
      if (course.getUnlocked()) {
         this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "goto_course", course.getCourseId(), null, "home", null, null);
         HomeToCourseDetailsArgs directions = new HomeToCourseDetailsArgs(course.getCourseId());
         View view = this.getView();
         // With no view the tap is still logged but no navigation happens.
         if (view != null) {
            UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
         }
      } else {
         // Locked courses go to CourseClickHandler in the view model scope on the IO dispatcher,
         // with the same error handler setup as in onViewCreated.
         HomeViewModel viewModel = this.getViewModel();
         viewModel.getClass();
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         HomeErrorReporter errorReporter = new HomeErrorReporter(viewModel);
         CourseClickHandler clickHandler = new CourseClickHandler(viewModel, course, null);
         ActionCollector errorHandler = new ActionCollector(errorReporter);
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         dispatcher.getClass();
         BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, clickHandler);
      }

   }

   @Override
   public final void onInfobulleAction(int lessonId, Integer questionCount, Integer option) {
      // Hides the bubble and shows the loading dialog before asking the view model to start the
      // quiz; questionCount may be null and is passed on as is.
      this.getBinding().homeInfoBulle.hide();
      this.showLoadingDialog();
      this.getViewModel().startQuiz(lessonId, questionCount);
   }

   @Override
   public final void onOtherQuizzesClick() {
      this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "home_other_quizzes", null, null, "home", null, null);

      // Navigation throws IllegalArgumentException when the current destination cannot follow this
      // action; it is sent to the view model's error reporter instead of crashing.
      try {
         ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.britetec.flags.R.id.action_homeFragment_to_otherQuizzesFragment);
         View view = this.getView();
         if (view != null) {
            UiHelpersKt.navigateToDestination(Navigation.findNavController(view), directions);
         }
      } catch (IllegalArgumentException exception) {
         this.getViewModel().getErrorReporter().report(exception);
      }

   }

   @Override
   public final void onLessonClick(int lessonId, Integer questionCount, boolean unlocked) {
      // Matches lessonId against each card's current lesson ID in the order all, chrono, errors; a
      // null card ID never matches. With no match the all card is used, e.g. lessonId 7 with card
      // IDs 3, 5 and null falls back to homeLessonAll.
      Integer candidateId = this.getBinding().homeLessonAll.getLessonId();
      LessonComponent lesson;
      if (candidateId != null && lessonId == candidateId) {
         lesson = this.getBinding().homeLessonAll;
      } else {
         candidateId = this.getBinding().homeLessonAllChrono.getLessonId();
         if (candidateId != null && lessonId == candidateId) {
            lesson = this.getBinding().homeLessonAllChrono;
         } else {
            candidateId = this.getBinding().homeLessonErrors.getLessonId();
            if (candidateId != null && lessonId == candidateId) {
               lesson = this.getBinding().homeLessonErrors;
            } else {
               lesson = this.getBinding().homeLessonAll;
            }
         }
      }

      Intrinsics.checkNotNull(lesson);
      // The errors card always passes; the all and chrono cards pass only when unlocked. A locked
      // tap on the chrono card opens the locked dialog, while a locked tap on the errors card
      // still goes on, and an unmatched ID is judged as the all card.
      if (!Intrinsics.areEqual(lesson, this.getBinding().homeLessonAll) && !Intrinsics.areEqual(lesson, this.getBinding().homeLessonAllChrono) || unlocked) {
         if (Intrinsics.areEqual(lesson, this.getBinding().homeLessonErrors)) {
            Integer circleValue = this.getBinding().homeLessonErrors.getCircleValue();
            // Only a count of exactly zero shows the not-enough-mistakes dialog and stops; a null
            // or positive count goes on to the bubble.
            if (circleValue != null && circleValue == 0) {
               this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "lesson_mistakes_none", null, null, "home", null, null);
               Context context = this.getContext();
               String title = this.getString(com.britetec.flags.R.string.mistakes_not_enough_title);
               Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
               String message = this.getString(com.britetec.flags.R.string.mistakes_not_enough_message);
               String closeLabel = this.getString(com.britetec.flags.R.string.mistakes_not_enough_close);
               Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(...)");
               UiHelpersKt.showMessageDialog(context, title, message, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(closeLabel, ActionButtonComponent.ButtonStyle.NORMAL, null)}, 10);
               return;
            }
         }

         // The event name follows the chosen card; only the all and chrono events carry
         // questionCount.
         if (Intrinsics.areEqual(lesson, this.getBinding().homeLessonAll)) {
            this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "lesson_all", null, null, "home", questionCount, null);
         } else if (Intrinsics.areEqual(lesson, this.getBinding().homeLessonAllChrono)) {
            this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "lesson_all_chrono", null, null, "home", questionCount, null);
         } else {
            this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "lesson_mistakes", null, null, "home", null, null);
         }

         LessonInfobulleComponent infoBulle = this.getBinding().homeInfoBulle;
         Intrinsics.checkNotNullExpressionValue(infoBulle, "homeInfoBulle");
         NestedScrollView scrollView = this.getBinding().homeScrollview;
         Intrinsics.checkNotNullExpressionValue(scrollView, "homeScrollview");
         // The bubble is shown for lessonId with the chosen card, the scroll view and the top bar
         // passed along, so it can relate to where the card sits on screen.
         infoBulle.show(lessonId, lesson, questionCount, scrollView, this.getTopbar(), false);
      } else {
         // Reached only for the all or chrono card when the lesson is locked, including an
         // unmatched ID that fell back to the all card.
         this.getViewModel().logEvent(false, AnalyticsEvent.CUSTOM, "lesson_all_locked", null, null, "home", null, null);
         Context context = this.getContext();
         String title = this.getString(com.britetec.flags.R.string.all_learned_locked_dialog_title);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         String message = this.getString(com.britetec.flags.R.string.all_learned_locked_dialog_message);
         String buttonLabel = this.getString(com.britetec.flags.R.string.all_learned_locked_dialog_button);
         Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(...)");
         UiHelpersKt.showMessageDialog(context, title, message, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(buttonLabel, ActionButtonComponent.ButtonStyle.NORMAL, null)}, 10);
      }

   }
}
