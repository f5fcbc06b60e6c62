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
import androidx.fragment.app.w0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import binding.FragmentBindingHolder;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.viewmodel.league.LeagueEndViewModel;

import app.league.LeagueEndFragmentBase;
import app.league.LeagueEndLayoutAction;

import context.CoroutineContextOps;

import coroutines.AppDispatchers;
import coroutines.CoroutineScope;
import coroutines.FragmentViewHolder;

import databinding.LeagueEndBinding;

import app.ui.animation.ActionCollector;

import jvm.Intrinsics;
import jvm.Reflection;
import jvm.ViewFinder;

import lang.AnalyticsParam;
import lang.Lazy;

import launcher.CoroutineLauncher;

import league.EndInitContinuation;
import league.LeagueEndErrorHandler;

import observers.ObserverAdapter;

import scheduling.Dispatcher;

import scope.ContextUtils;

public final class LeagueEndFragment extends LeagueEndFragmentBase {
   public static final int DEFAULT_VALUE = 0;
   public final ViewModelLazy viewModel;

   public LeagueEndFragment() {
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      Lazy ownerLazy = FragmentViewHolder.lazy(new StoreOwnerSupplier(fragmentSupplier));
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LeagueEndViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
   }

   public final LeagueEndBinding getBinding() {
      FragmentBindingHolder holder = this.resultCallback;
      Intrinsics.checkNotNull(holder);
      return (LeagueEndBinding)holder;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_league_end, container, false);
      // Each required view is looked up in turn; the first missing one is reported by its resource name.
      int id = R.id.fragment_league_avatar;
      AvatarComponent avatar = (AvatarComponent)ViewFinder.findView(view, id);
      if(avatar != null) {
         id = R.id.fragment_league_avatar_group;
         Group avatarGroup = (Group)ViewFinder.findView(view, id);
         if(avatarGroup != null) {
            id = R.id.fragment_league_division;
            ImageView division = (ImageView)ViewFinder.findView(view, id);
            if(division != null) {
               id = R.id.fragment_league_division_group;
               Group divisionGroup = (Group)ViewFinder.findView(view, id);
               if(divisionGroup != null) {
                  id = R.id.fragment_league_end_button;
                  ActionButtonComponent endButton = (ActionButtonComponent)ViewFinder.findView(view, id);
                  if(endButton != null) {
                     id = R.id.fragment_league_end_subtitle;
                     TextView subtitle = (TextView)ViewFinder.findView(view, id);
                     if(subtitle != null) {
                        id = R.id.fragment_league_end_title;
                        TextView title = (TextView)ViewFinder.findView(view, id);
                        if(title != null) {
                           id = R.id.fragment_league_info_background_1;
                           View background1 = ViewFinder.findView(view, id);
                           if(background1 != null) {
                              id = R.id.fragment_league_info_background_2;
                              View background2 = ViewFinder.findView(view, id);
                              if(background2 != null) {
                                 id = R.id.fragment_league_info_background_3;
                                 View background3 = ViewFinder.findView(view, id);
                                 if(background3 != null) {
                                    id = R.id.fragment_league_info_background_4;
                                    View background4 = ViewFinder.findView(view, id);
                                    if(background4 != null) {
                                       id = R.id.fragment_league_info_header_1;
                                       View header1 = ViewFinder.findView(view, id);
                                       if(header1 != null) {
                                          id = R.id.fragment_league_info_header_2;
                                          View header2 = ViewFinder.findView(view, id);
                                          if(header2 != null) {
                                             id = R.id.fragment_league_info_header_3;
                                             View header3 = ViewFinder.findView(view, id);
                                             if(header3 != null) {
                                                id = R.id.fragment_league_info_header_4;
                                                View header4 = ViewFinder.findView(view, id);
                                                if(header4 != null) {
                                                   id = R.id.fragment_league_info_header_text_1;
                                                   TextView headerText = (TextView)ViewFinder.findView(view, id);
                                                   if(headerText != null) {
                                                      id = R.id.fragment_league_info_header_text_2;
                                                      headerText = (TextView)ViewFinder.findView(view, id);
                                                      if(headerText != null) {
                                                         id = R.id.fragment_league_info_header_text_3;
                                                         headerText = (TextView)ViewFinder.findView(view, id);
                                                         if(headerText != null) {
                                                            id = R.id.fragment_league_info_header_text_4;
                                                            headerText = (TextView)ViewFinder.findView(view, id);
                                                            if(headerText != null) {
                                                               id = R.id.fragment_league_rank;
                                                               TextView rank = (TextView)ViewFinder.findView(view, id);
                                                               if(rank != null) {
                                                                  id = R.id.fragment_league_rank_group;
                                                                  Group rankGroup = (Group)ViewFinder.findView(view, id);
                                                                  if(rankGroup != null) {
                                                                     id = R.id.fragment_league_score;
                                                                     TextView score = (TextView)ViewFinder.findView(view, id);
                                                                     if(score != null) {
                                                                        id = R.id.fragment_league_score_group;
                                                                        Group scoreGroup = (Group)ViewFinder.findView(view, id);
                                                                        if(scoreGroup != null) {
                                                                           id = R.id.fragment_league_score_icon;
                                                                           ImageView scoreIcon = (ImageView)ViewFinder.findView(view, id);
                                                                           if(scoreIcon != null) {
                                                                              id = R.id.league_cl;
                                                                              ConstraintLayout leagueLayout = (ConstraintLayout)ViewFinder.findView(view, id);
                                                                              if(leagueLayout != null) {
                                                                                 LeagueEndBinding binding = new LeagueEndBinding((ConstraintLayout)view, avatar, avatarGroup, division, divisionGroup, endButton, subtitle, title, background1, background2, background3, background4, header1, header2, header3, header4, rank, rankGroup, score, scoreGroup);
                                                                                 this.setResultCallback(binding);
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

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewModelLazy lazyViewModel = this.viewModel;
      BaseViewModel.logEvent$default((LeagueEndViewModel)lazyViewModel.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "league_end", null, null, new AnalyticsParam[0], 221);
      LiveData leagueEnd = ((LeagueEndViewModel)lazyViewModel.getValue()).leagueEnd;
      w0_2 owner = this.E();
      LeagueEndStateHandler stateHandler = new LeagueEndStateHandler(this, view);
      leagueEnd.observe(owner, new ObserverAdapter(1, stateHandler));
      this.prepareView();
      LeagueEndViewModel endViewModel = (LeagueEndViewModel)lazyViewModel.getValue();
      CoroutineScope scope = ContextUtils.viewModelScope(endViewModel);
      LeagueEndErrorHandler errorHandler = new LeagueEndErrorHandler(endViewModel);
      EndInitContinuation initBlock = new EndInitContinuation(endViewModel, null);
      ActionCollector exceptionHandler = new ActionCollector(errorHandler);
      Dispatcher dispatcher = AppDispatchers.background;
      CoroutineLauncher.launch(scope, CoroutineContextOps.Impl.plus(dispatcher, exceptionHandler), initBlock, 2);
      this.runIfAdded(new LeagueEndLayoutAction(this));
   }
}
