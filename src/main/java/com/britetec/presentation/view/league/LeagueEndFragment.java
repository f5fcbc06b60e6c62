/*
 * Shows the league end screen. The constructor wires a lazily created LeagueEndViewModel through
 * the supplier classes, which all share one lazily resolved store owner. onCreateView inflates the
 * layout, checks that every required child view exists and builds a LeagueEndBinding from them.
 * onViewCreated then logs a screen view, observes the view model's leagueEnd data and starts the
 * view model's initial work on the IO dispatcher. getBinding throws until viewBinding has been
 * set.
 */
package com.britetec.presentation.view.league;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel;

import app.league.LeagueEndFragmentBase;
import app.league.LeagueEndLayoutAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;

import databinding.LeagueEndBinding;

import ui.CoroutineErrorHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;


import league.EndInitContinuation;
import league.LeagueEndErrorHandler;

import com.britetec.presentation.view.league.ObserverAdapter;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

public final class LeagueEndFragment extends LeagueEndFragmentBase {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Nothing is created at construction; the view model is built on the first getValue, and later
    * reads return the same cached instance.
    */
   public final ViewModelLazy viewModel;

   public LeagueEndFragment() {
      // The fragment supplies itself as the owner, so the view model is scoped to this fragment's
      // ViewModelStore rather than its activity's.
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // Wrapping the owner lookup in a Lazy lets the store, extras and factory suppliers below
      // resolve the same owner once, on first use.
      Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
      // createViewModelLazy only keeps these suppliers; none runs until viewModel.getValue is
      // first called, and the fragment's store is only reachable once it is attached, so that
      // first call must come after attachment.
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LeagueEndViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
   }

   /** The end-of-week page takes the whole screen: the activity's chrome follows it. */
   public final void prepareView() {
      getContainerActivity().prepareScreen();
   }

   public final LeagueEndBinding getBinding() {
      ViewBinding holder = this.viewBinding;
      // Throws a NullPointerException while viewBinding is null, so this is only usable after the
      // binding has been set.
      Intrinsics.checkNotNull(holder);
      return (LeagueEndBinding)holder;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned root itself;
      // container only supplies the layout parameters.
      View view = inflater.inflate(R.layout.fragment_league_end, container, false);
      // Each required view is looked up in turn; the first missing one is reported by its resource name.
      int id = R.id.fragment_league_avatar;
      AvatarComponent avatar = (AvatarComponent)ViewBindings.findChildViewById(view, id);
      if(avatar != null) {
         id = R.id.fragment_league_avatar_group;
         Group avatarGroup = (Group)ViewBindings.findChildViewById(view, id);
         if(avatarGroup != null) {
            id = R.id.fragment_league_division;
            ImageView division = (ImageView)ViewBindings.findChildViewById(view, id);
            if(division != null) {
               id = R.id.fragment_league_division_group;
               Group divisionGroup = (Group)ViewBindings.findChildViewById(view, id);
               if(divisionGroup != null) {
                  id = R.id.fragment_league_end_button;
                  ActionButtonComponent endButton = (ActionButtonComponent)ViewBindings.findChildViewById(view, id);
                  if(endButton != null) {
                     id = R.id.fragment_league_end_subtitle;
                     TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
                     if(subtitle != null) {
                        id = R.id.fragment_league_end_title;
                        TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                        if(title != null) {
                           id = R.id.fragment_league_info_background_1;
                           View background1 = ViewBindings.findChildViewById(view, id);
                           if(background1 != null) {
                              id = R.id.fragment_league_info_background_2;
                              View background2 = ViewBindings.findChildViewById(view, id);
                              if(background2 != null) {
                                 id = R.id.fragment_league_info_background_3;
                                 View background3 = ViewBindings.findChildViewById(view, id);
                                 if(background3 != null) {
                                    id = R.id.fragment_league_info_background_4;
                                    View background4 = ViewBindings.findChildViewById(view, id);
                                    if(background4 != null) {
                                       id = R.id.fragment_league_info_header_1;
                                       View header1 = ViewBindings.findChildViewById(view, id);
                                       if(header1 != null) {
                                          id = R.id.fragment_league_info_header_2;
                                          View header2 = ViewBindings.findChildViewById(view, id);
                                          if(header2 != null) {
                                             id = R.id.fragment_league_info_header_3;
                                             View header3 = ViewBindings.findChildViewById(view, id);
                                             if(header3 != null) {
                                                id = R.id.fragment_league_info_header_4;
                                                View header4 = ViewBindings.findChildViewById(view, id);
                                                if(header4 != null) {
                                                   id = R.id.fragment_league_info_header_text_1;
                                                   // The four header text lookups share one variable;
                                                   // each must still return a view for inflation to
                                                   // continue.
                                                   TextView headerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if(headerText != null) {
                                                      id = R.id.fragment_league_info_header_text_2;
                                                      headerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if(headerText != null) {
                                                         id = R.id.fragment_league_info_header_text_3;
                                                         headerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if(headerText != null) {
                                                            id = R.id.fragment_league_info_header_text_4;
                                                            headerText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if(headerText != null) {
                                                               id = R.id.fragment_league_rank;
                                                               TextView rank = (TextView)ViewBindings.findChildViewById(view, id);
                                                               if(rank != null) {
                                                                  id = R.id.fragment_league_rank_group;
                                                                  Group rankGroup = (Group)ViewBindings.findChildViewById(view, id);
                                                                  if(rankGroup != null) {
                                                                     id = R.id.fragment_league_score;
                                                                     TextView score = (TextView)ViewBindings.findChildViewById(view, id);
                                                                     if(score != null) {
                                                                        id = R.id.fragment_league_score_group;
                                                                        Group scoreGroup = (Group)ViewBindings.findChildViewById(view, id);
                                                                        if(scoreGroup != null) {
                                                                           id = R.id.fragment_league_score_icon;
                                                                           ImageView scoreIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                           if(scoreIcon != null) {
                                                                              id = R.id.league_cl;
                                                                              ConstraintLayout leagueLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                              if(leagueLayout != null) {
                                                                                 // The inflated root is cast to ConstraintLayout, so
                                                                                 // the layout's top element must be one or this
                                                                                 // throws ClassCastException.
                                                                                 LeagueEndBinding binding = new LeagueEndBinding((ConstraintLayout)view, avatar, avatarGroup, division, divisionGroup, endButton, subtitle, title, background1, background2, background3, background4, header1, header2, header3, header4, rank, rankGroup, score, scoreGroup);
                                                                                 this.setResultCallback(binding);
                                                                                 // The root is read back through getBinding, which
                                                                                 // throws if viewBinding is still null at this point.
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
      }

      // Reached only when a lookup returned null. For example, if fragment_league_division is
      // absent, id still holds that id and the message gives its resource name in
      // package:type/entry form.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewModelLazy lazyViewModel = this.viewModel;
      ((LeagueEndViewModel)lazyViewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "league_end", null, null);
      LiveData leagueEnd = ((LeagueEndViewModel)lazyViewModel.getValue()).leagueEnd;
      // Using the view's lifecycle owner rather than the fragment removes the observer when the
      // view is destroyed, so a recreated view does not stack a second observer on leagueEnd.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Each new handler is bound to this fragment and to the view passed in, so updates always go
      // to the current view.
      LeagueEndStateHandler stateHandler = new LeagueEndStateHandler(this, view);
      leagueEnd.observe(owner, new ObserverAdapter(1, stateHandler));
      this.prepareView();
      LeagueEndViewModel endViewModel = (LeagueEndViewModel)lazyViewModel.getValue();
      // viewModelScope belongs to the view model, not the view: the launched work keeps running
      // across view recreation and is cancelled only when the view model is cleared. A new launch
      // is started each time onViewCreated runs.
      CoroutineScope scope = ViewModelKt.getViewModelScope(endViewModel);
      LeagueEndErrorHandler errorHandler = new LeagueEndErrorHandler(endViewModel);
      EndInitContinuation initBlock = new EndInitContinuation(endViewModel, null);
      // Uncaught exceptions from the init block go to this handler, which forwards them to
      // LeagueEndErrorHandler for the same view model instead of failing the scope.
      CoroutineErrorHandler exceptionHandler = new CoroutineErrorHandler(errorHandler);
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // The work runs on the IO dispatcher combined with the exception handler;
      // CoroutineStart.DEFAULT schedules it right away, so it may still be running when the
      // following layout action is queued.
      BuildersKt.launch(scope, dispatcher.plus(exceptionHandler), CoroutineStart.DEFAULT, initBlock);
      this.runIfAdded(new LeagueEndLayoutAction(this));
   }
}
