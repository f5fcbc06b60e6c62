/*
 * Shows the rewards earned after a round of questions and reveals them one at a time. onCreateView
 * inflates and binds the layout. onViewCreated loads three sound players, reads the learned items,
 * the rewards array and the starting totals from the arguments, then calls buildRewardViews, which
 * adds one hidden RewardItemView per reward to the flow layout. showRewardItem reveals view n,
 * shows the matching running total, counts it up through animateCount, adds the reward to the
 * totals and posts NextRewardRunnable. The totals and rewards list are shared fragment state;
 * reportOutcome turns learnedItems and totalGems into a navigation event on the activity-scoped
 * QuestionsViewModel.
 */
package app.questions2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.cards.ScreenClickDispatcher;
import app.ui.animation.SoundPlayer;
import app.ui.animation.UiHelpersKt;
import app.ui.components.RewardItemView;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.questions.QuestionsViewModel;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import config.EnergyLimits;
import databinding.RewardItemBinding;
import databinding.RewardsFragmentBinding;
import app.questions.QuestionsGoToSignup;
import app.questions.QuestionsGoToHome;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import events.Event;

public final class QuestionRewardsFragment extends WidgetFragment {
    public static final int DEFAULT_COUNT = 0;
    public MediaPlayer boosterPlayer;
    public boolean soundOn;
    /**
     * Running totals, seeded from the arguments in onViewCreated. showRewardItem displays a total
     * before adding the newly revealed reward to it, so updateTotalDisplay shows the pre-reward
     * value and animateCount starts just above it.
     */
    public int totalGems;
    public int totalItems;
    public int totalEnergy;
    public int totalStars;
    /**
     * Passed to EnergyLimits.getMaxEnergy to choose the ceiling that caps energy rewards.
     */
    public boolean packReward;
    /**
     * Null until onViewCreated sets it, to an empty list when the argument is absent;
     * reportOutcome throws an uninitialized-property exception while it is still null.
     */
    public List<Integer> learnedItems;
    /**
     * Rewards in display order, or null when the arguments hold no rewards array. buildRewardViews
     * builds views in this order, and showRewardItem looks a reward up by the same index as its
     * view.
     */
    public List<QuestionsViewModel.RewardEntry> rewards;
    /**
     * The count animation in progress; animateCount cancels it before starting a new one, so a new
     * count replaces an unfinished one.
     */
    public ValueAnimator countAnimator;
    public MediaPlayer coinPlayer;
    public MediaPlayer whooshPlayer;
    /**
     * Resolved lazily from the activity's ViewModelStore, creation extras and default factory, so
     * the instance is the one held by the host activity rather than one owned by this fragment. It
     * is first fetched when reportOutcome reads it.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuestionsViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_rewards, container, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // nested checks fall through and the exception below names that view. The guideline and
        // the scroll view are only checked for presence and are not passed to the binding.
        int missingId = R.id.guideline3;
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline3) != null) {
            missingId = R.id.rewards_button;
            ActionButtonComponent rewardsButton = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.rewards_button);
            if (rewardsButton != null) {
                missingId = R.id.rewards_flow_layout;
                FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.rewards_flow_layout);
                if (flowLayout != null) {
                    missingId = R.id.rewards_info;
                    TextView rewardsInfo = (TextView) ViewBindings.findChildViewById(view, R.id.rewards_info);
                    if (rewardsInfo != null) {
                        missingId = R.id.rewards_scroll;
                        if ((ScrollView) ViewBindings.findChildViewById(view, R.id.rewards_scroll) != null) {
                            missingId = R.id.rewards_total;
                            TextView rewardsTotal = (TextView) ViewBindings.findChildViewById(view, R.id.rewards_total);
                            if (rewardsTotal != null) {
                                missingId = R.id.rewards_total_background;
                                View totalBackground = ViewBindings.findChildViewById(view, R.id.rewards_total_background);
                                if (totalBackground != null) {
                                    missingId = R.id.rewards_total_group;
                                    Group totalGroup = (Group) ViewBindings.findChildViewById(view, R.id.rewards_total_group);
                                    if (totalGroup != null) {
                                        missingId = R.id.rewards_total_icon;
                                        ImageView totalIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.rewards_total_icon);
                                        if (totalIcon != null) {
                                            // The inflated root is cast to ConstraintLayout here,
                                            // so the layout's root must be one; getBinding later
                                            // returns this binding.
                                            setBinding(new RewardsFragmentBinding((ConstraintLayout) view, rewardsButton,
                                                    flowLayout, rewardsInfo, rewardsTotal, totalBackground, totalGroup,
                                                    totalIcon));
                                            ConstraintLayout root = getBinding().rootView;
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
        // Reached only when a lookup above came back null; missingId then holds that view's id,
        // for example rewards_info if the info text is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Releases each sound player created in onViewCreated; a player that failed to load is
        // null and is skipped.
        super.onDestroyView();
        MediaPlayer coinPlayer = this.coinPlayer;
        if (coinPlayer != null) {
            coinPlayer.release();
        }
        MediaPlayer whooshPlayer = this.whooshPlayer;
        if (whooshPlayer != null) {
            whooshPlayer.release();
        }
        MediaPlayer boosterPlayer = this.boosterPlayer;
        if (boosterPlayer != null) {
            boosterPlayer.release();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        try {
            // MediaPlayer.create returns null when a sound cannot be prepared, and without a
            // context no player is created, so each player is null-checked before its error
            // listener is set.
            Context context = getContext();
            if (context != null) {
                this.coinPlayer = MediaPlayer.create(context, R.raw.coin);
                this.whooshPlayer = MediaPlayer.create(getContext(), R.raw.whoosh);
                this.boosterPlayer = MediaPlayer.create(getContext(), R.raw.booster);
            }
            MediaPlayer coinPlayer = this.coinPlayer;
            if (coinPlayer != null) {
                coinPlayer.setOnErrorListener(new CoinSoundErrorListener(this));
            }
            MediaPlayer whooshPlayer = this.whooshPlayer;
            if (whooshPlayer != null) {
                whooshPlayer.setOnErrorListener(new WhooshSoundErrorListener(this));
            }
            MediaPlayer boosterPlayer = this.boosterPlayer;
            if (boosterPlayer != null) {
                boosterPlayer.setOnErrorListener(new WhooshAltErrorListener(this));
            }
            BaseBundle arguments = getArguments();
            int[] learnedItemIds;
            List learnedItemList;
            // A missing bundle or key gives an empty list, so learnedItems is non-null from here
            // on, which reportOutcome relies on.
            if (arguments != null && (learnedItemIds = arguments.getIntArray("LEARNED_ITEMS_KEY")) != null) {
                learnedItemList = ArraysKt.toList(learnedItemIds);
            } else {
                learnedItemList = CollectionsKt.emptyList();
            }
            this.learnedItems = learnedItemList;
            Bundle rewardsArguments = getArguments();
            List sortedRewards = null;
            // A wrongly typed rewards array ends up in the ClassCastException handler below
            Object[] rewardArray = (rewardsArguments != null
                    ? rewardsArguments.getParcelableArray("REWARDS_KEY") : null);
            if (rewardArray != null) {
                // Two sorts run. The copy is first sorted with RewardComparator, then sortedWith
                // applies RewardOrderComparator. Both sorts are stable, so the final order follows
                // RewardOrderComparator, and ties keep their RewardComparator order. Sorting a
                // copy leaves the array held in the arguments unchanged.
                RewardComparator comparator = new RewardComparator<>();
                if (rewardArray.length != 0) {
                    rewardArray = Arrays.copyOf(rewardArray, rewardArray.length);
                    if (rewardArray.length > 1) {
                        Arrays.sort(rewardArray, comparator);
                    }
                }
                sortedRewards = CollectionsKt.sortedWith(ArraysKt.asList(rewardArray), new RewardOrderComparator<>());
            }
            this.rewards = sortedRewards;
            // Bundle.getInt and getBoolean return 0 and false for an absent key, and missing
            // arguments give the same defaults, so a missing total starts at zero.
            this.totalGems = getArguments() != null ? getArguments().getInt("TOTAL_GEMS_KEY") : 0;
            this.totalItems = getArguments() != null ? getArguments().getInt("TOTAL_ITEMS_KEY") : 0;
            this.totalEnergy = getArguments() != null ? getArguments().getInt("TOTAL_ENERGY_KEY") : 0;
            this.totalStars = getArguments() != null ? getArguments().getInt("TOTAL_STARS_KEY") : 0;
            this.packReward = getArguments() != null ? getArguments().getBoolean("PACK") : false;
            this.soundOn = getArguments() != null ? getArguments().getBoolean("SOUND_ON_KEY") : false;
            // On small screens the total's background gets its top margin from the small-screen
            // dimension resource.
            if (UiHelpersKt.isSmallScreen(getContext())) {
                View totalBackground = getBinding().rewardsTotalBackground;
                UiHelpersKt.setMargins(totalBackground, null,
                        (int) getResources().getDimension(R.dimen.question_rewards_total_margin_top_small_screen));
            }
            // Needs rewards and the binding, both set above; it builds the views and starts the
            // timed reveal.
            buildRewardViews();
            getBinding().rewardsButton.setOnClickListener(new ScreenClickDispatcher(this, 11));
        } catch (ClassCastException e) {
            reportOutcome(false, false);
        }
    }

    /**
     * Counts from limit + 1 up to limit + gemsCount at a constant rate over duration ms; with a
     * total of 10 and a reward of 5 the values run from 11 to 15. lastSoundValue starts at -1 and
     * lives in an IntRef, so every update the listener receives shares the same value.
     */
    public final void animateCount(int gemsCount, int limit, MediaPlayer player, long duration) {
        ValueAnimator previousAnimator = this.countAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        Ref.IntRef lastSoundValue = new Ref.IntRef();
        lastSoundValue.element = -1;
        ValueAnimator animator = ValueAnimator.ofInt(limit + 1, limit + gemsCount);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new CountAnimatorListener(lastSoundValue, player, this));
        this.countAnimator = animator;
        animator.start();
    }

    /**
     * Makes the total group and the view at index visible, activates that view and shows its info
     * text, and deactivates the previous view (there is none at index 0). The reward at the same
     * index picks a branch by type ordinal; a missing reward gives ordinal -1, no count and a zero
     * duration. The method ends by posting NextRewardRunnable.
     */
    public final void showRewardItem(int index, List rewardViews) {
        Group totalGroup = getBinding().rewardsTotalGroup;
        int amount = 0;
        totalGroup.setVisibility(0);
        RewardItemView currentView = (RewardItemView) rewardViews.get(index);
        currentView.setVisibility(0);
        currentView.activate();
        getBinding().rewardsInfo.setText(currentView.getInfoText());
        RewardItemView previousView = (RewardItemView) CollectionsKt.getOrNull(rewardViews, index - 1);
        if (previousView != null) {
            previousView.deactivate();
        }
        List<QuestionsViewModel.RewardEntry> rewards = this.rewards;
        QuestionsViewModel.RewardType rewardType = null;
        QuestionsViewModel.RewardEntry reward;
        if (rewards != null) {
            reward = (QuestionsViewModel.RewardEntry) CollectionsKt.getOrNull(rewards, index);
        } else {
            reward = null;
        }
        // Runs before the totals change, so the label shows the total without this reward.
        updateTotalDisplay(reward != null ? reward.rewardType : null);
        if (reward != null) {
            rewardType = reward.rewardType;
        }
        int typeIndex;
        if (rewardType == null) {
            typeIndex = -1;
        } else {
            typeIndex = rewardType.ordinal();
        }
        long duration;
        // Ordinal 0 adds gems with the coin sound, 1 energy, 2 booster, 3 stars and 4 items;
        // energy, stars and items count with the whoosh sound. A null reward value counts as 0.
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        if (typeIndex != 4) {
                            duration = 0L;
                        } else {
                            Integer value = reward.value;
                            if (value != null) {
                                amount = value;
                            }
                            // The duration is 200 ms per unit, clamped to 600–1500 ms: 2 units
                            // give 400, raised to 600; 5 give 1000; 10 give 2000, cut to 1500. The
                            // energy, star and gem branches use the same rule.
                            duration = RangesKt.coerceIn(amount * 200L, 600L, 1500L);
                            animateCount(amount, totalItems, whooshPlayer, duration);
                            totalItems += amount;
                        }
                    } else {
                        Integer value = reward.value;
                        if (value != null) {
                            amount = value;
                        }
                        duration = RangesKt.coerceIn(amount * 200L, 600L, 1500L);
                        animateCount(amount, totalStars, whooshPlayer, duration);
                        totalStars += amount;
                    }
                } else {
                    // A booster adds the gems and stars of all reward items shown
                    ViewGroup container = getBinding().rewardsFlowLayout;
                    // The loop visits every RewardItemView in the flow layout, hidden ones
                    // included. Amounts of ordinal 0 go to gems and those of ordinal 3 to stars;
                    // other types are ignored.
                    int boosterGemsReward = 0;
                    int boosterStarsReward = 0;
                    int nextChildIndex;
                    for (int childIndex = 0; childIndex < container.getChildCount(); childIndex = nextChildIndex) {
                        nextChildIndex = childIndex + 1;
                        View child = container.getChildAt(childIndex);
                        if (child == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        if (child instanceof RewardItemView) {
                            RewardItemView itemView = (RewardItemView) child;
                            int ordinal = itemView.getRewardType().ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 3) {
                                    boosterStarsReward += itemView.getRewardAmount();
                                }
                            } else {
                                boosterGemsReward += itemView.getRewardAmount();
                            }
                        }
                    }
                    // The booster sound plays only when soundOn is set. IllegalStateException and
                    // IllegalArgumentException from playback are swallowed, so the reveal
                    // continues.
                    MediaPlayer boosterSound = boosterPlayer;
                    boolean soundOn = this.soundOn;
                    if (boosterSound != null) {
                        SoundPlayer soundPlayer = new SoundPlayer(boosterSound);
                        if (soundOn) {
                            try {
                                soundPlayer.play();
                            } catch (IllegalStateException | IllegalArgumentException e) {}
                        }
                    }
                    // Booster gains are added without a count animation, and the next step waits a
                    // fixed 1000 + 300 ms.
                    totalGems += boosterGemsReward;
                    totalStars += boosterStarsReward;
                    duration = 1000L;
                }
            } else {
                Integer value = reward.value;
                if (value != null) {
                    amount = value;
                }
                // Energy is capped at what is left up to the maximum
                int remainingEnergy = EnergyLimits.getMaxEnergy(packReward) - totalEnergy;
                // For example, if getMaxEnergy returns 20 and totalEnergy is 18, a reward of 5 is
                // cut to 2, so the total lands on 20.
                if (amount > remainingEnergy) {
                    amount = remainingEnergy;
                }
                duration = RangesKt.coerceIn(amount * 200L, 600L, 1500L);
                animateCount(amount, totalEnergy, whooshPlayer, duration);
                totalEnergy += amount;
            }
        } else {
            Integer value = reward.value;
            if (value != null) {
                amount = value;
            }
            duration = RangesKt.coerceIn(amount * 200L, 600L, 1500L);
            animateCount(amount, totalGems, coinPlayer, duration);
            totalGems += amount;
        }
        // The next step runs on the main thread after the count plus a 300 ms pause; for a 5-gem
        // reward that is 1000 + 300 = 1300 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new NextRewardRunnable(index, rewardViews, this),
                duration + 300L);
    }

    /**
     * Throws NullPointerException when no binding is held, for instance before onCreateView has
     * run.
     */
    public final RewardsFragmentBinding getBinding() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        return (RewardsFragmentBinding) binding;
    }

    // ToggleHandler's name for reportOutcome
    public final void reportResult(boolean leaveScreen, boolean forceExit) {
        reportOutcome(leaveScreen, forceExit);
    }

    /**
     * With showLearnedItems set, it sends a QuestionsGoToSignup event carrying the learned items
     * and the gem total. Otherwise it sends a QuestionsGoToHome event with the number of questions
     * left (10 total and 7 completed give 3), a continue flag that is true only when canContinue
     * holds and leaveScreen is false, and forceExit as given.
     */
    public final void reportOutcome(boolean leaveScreen, boolean forceExit) {
        QuestionsViewModel viewModel = (QuestionsViewModel) viewModel$delegate.getValue();
        List<Integer> learnedItems = this.learnedItems;
        if (learnedItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("learnedItems");
            throw null;
        }
        int totalGems = this.totalGems;
        boolean showLearnedItems = viewModel.showLearnedItems;
        // LiveData.setValue must be called on the main thread.
        MutableLiveData navigationEvent = viewModel.navigationEvent;
        if (showLearnedItems) {
            navigationEvent.setValue(new Event<>(new QuestionsGoToSignup(learnedItems, totalGems)));
        } else {
            navigationEvent.setValue(new Event<>(new QuestionsGoToHome(viewModel.totalQuestions - viewModel.completedQuestions,
                    viewModel.canContinue && !leaveScreen, forceExit)));
        }
    }

    /**
     * Builds one RewardItemView per reward in list order. Each view is deactivated and set
     * INVISIBLE, so it keeps its place in the flow layout and revealing it later does not move the
     * others. A reward is skipped when there is no context. If at least one view is built,
     * showRewardItem(0) is posted after 300 ms.
     */
    public final void buildRewardViews() {
        ArrayList rewardViews = new ArrayList<>();
        List<QuestionsViewModel.RewardEntry> rewards = this.rewards;
        if (rewards != null) {
            int index = 0;
            for (Object item : rewards) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                QuestionsViewModel.RewardEntry reward = (QuestionsViewModel.RewardEntry) item;
                Context context = getContext();
                addItem: {
                    if (context != null) {
                        RewardItemView rewardItemView = new RewardItemView(context);
                        // broken starts true and is cleared below unless the reward text is
                        // questions_rewards_broken.
                        boolean broken = true;
                        // Inflates the item layout into the view itself; the icon and text lookups
                        // report a missing view through missingId, as onCreateView does.
                        View.inflate(context, R.layout.component_reward_item, rewardItemView);
                        int missingId = R.id.reward_item_icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rewardItemView, R.id.reward_item_icon);
                        if (icon != null) {
                            missingId = R.id.reward_item_text;
                            TextView text = (TextView) ViewBindings.findChildViewById(rewardItemView, R.id.reward_item_text);
                            if (text != null) {
                                rewardItemView.binding = new RewardItemBinding(rewardItemView, icon, text);
                                Number valueTextResId = reward.valueTextResId;
                                String valueString;
                                // The value text comes from valueTextResId when set, otherwise
                                // from value turned into a string.
                                if (valueTextResId == null || (valueString = getString(valueTextResId.intValue())) == null) {
                                    valueString = String.valueOf(reward.value);
                                }
                                int rewardTextResId = reward.rewardTextResId;
                                String textArg = reward.textArg;
                                String infoText;
                                // The info text is formatted with textArg first, else with the
                                // string of textArgResId, else taken without formatting.
                                if (textArg != null) {
                                    infoText = getString(rewardTextResId, textArg);
                                } else {
                                    Integer textArgResId = reward.textArgResId;
                                    if (textArgResId != null) {
                                        infoText = getString(rewardTextResId, getString(textArgResId));
                                    } else {
                                        infoText = getString(rewardTextResId);
                                    }
                                }
                                Intrinsics.checkNotNull(infoText);
                                QuestionsViewModel.RewardType rewardType = reward.rewardType;
                                int ordinal = rewardType.ordinal();
                                int iconResId;
                                // Chooses the icon by type ordinal; an ordinal outside 0–4 throws
                                // NoWhenBranchMatchedException.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                iconResId = R.drawable.ic_mascot;
                                            } else {
                                                iconResId = R.drawable.ic_star;
                                            }
                                        } else {
                                            iconResId = R.drawable.booster;
                                        }
                                    } else {
                                        iconResId = R.drawable.ic_energy;
                                    }
                                } else {
                                    iconResId = R.drawable.ic_gem;
                                }
                                Number inactiveIconResId;
                                // Only ordinal 3 (stars) has a separate grey inactive icon; every
                                // other type reuses its active icon.
                                switch (rewardType.ordinal()) {
                                    case 3:
                                        inactiveIconResId = R.drawable.ic_star_grey;
                                        break;
                                    default:
                                        inactiveIconResId = null;
                                        break;
                                }
                                if (rewardTextResId != R.string.questions_rewards_broken) {
                                    broken = false;
                                }
                                rewardItemView.setInfoText(infoText);
                                rewardItemView.broken = broken;
                                rewardItemView.setRewardType(rewardType);
                                RewardItemBinding textBinding = rewardItemView.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.rewardItemText.setText(valueString);
                                RewardItemBinding iconBinding = rewardItemView.binding;
                                if (iconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Drawable drawable = ContextCompat.getDrawable(rewardItemView.getContext(), iconResId);
                                iconBinding.rewardItemIcon.setImageDrawable(drawable);
                                rewardItemView.activeIcon = ContextCompat.getDrawable(rewardItemView.getContext(), iconResId);
                                Drawable inactiveIcon;
                                // If the grey icon fails to load, the active icon is used instead.
                                if (inactiveIconResId != null) {
                                    int inactiveIconId = inactiveIconResId.intValue();
                                    inactiveIcon = ContextCompat.getDrawable(rewardItemView.getContext(), inactiveIconId);
                                    if (inactiveIcon == null) {
                                        inactiveIcon = rewardItemView.activeIcon;
                                    }
                                } else {
                                    inactiveIcon = rewardItemView.activeIcon;
                                }
                                rewardItemView.inactiveIcon = inactiveIcon;
                                rewardItemView.deactivate();
                                rewardItemView.setVisibility(4);
                                rewardViews.add(rewardItemView);
                                // The list and the flow layout receive the views in the same
                                // order, following the rewards list.
                                getBinding().rewardsFlowLayout.addView(rewardItemView);
                                break addItem;
                            }
                        }
                        String resourceName = rewardItemView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                index = nextIndex;
            }
        }
        // no reward line (a defeat that learned no new flag; the page after a league quiz's end): the button at once
        if (rewardViews.isEmpty()) new RewardItemsRunnable(-1, rewardViews, this).run(); else
        new Handler(Looper.getMainLooper()).postDelayed(() -> showRewardItem(0, rewardViews), 300L);
    }

    /**
     * Sets the total icon and number for the given type; a null type or a missing context leaves
     * both unchanged. Ordinals 0, 1, 3 and 4 show totalGems, totalEnergy, totalStars and
     * totalItems, while ordinal 2 (booster) shows a fixed quantity string instead of a count.
     */
    public final void updateTotalDisplay(QuestionsViewModel.RewardType rewardType) {
        Context context = getContext();
        if (context != null) {
            int typeIndex;
            if (rewardType == null) {
                typeIndex = -1;
            } else {
                typeIndex = rewardType.ordinal();
            }
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        if (typeIndex != 3) {
                            if (typeIndex == 4) {
                                RewardsFragmentBinding iconBinding = getBinding();
                                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_mascot_stroke);
                                iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                                RewardsFragmentBinding textBinding = getBinding();
                                String itemsString = String.valueOf(totalItems);
                                textBinding.rewardsTotal.setText(itemsString);
                            }
                        } else {
                            RewardsFragmentBinding iconBinding = getBinding();
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_stroked);
                            iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                            RewardsFragmentBinding textBinding = getBinding();
                            String starsString = String.valueOf(totalStars);
                            textBinding.rewardsTotal.setText(starsString);
                        }
                    } else {
                        RewardsFragmentBinding iconBinding = getBinding();
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.booster);
                        iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                        RewardsFragmentBinding textBinding = getBinding();
                        String valueString = getString(R.string.questions_rewards_booster_quantity);
                        textBinding.rewardsTotal.setText(valueString);
                    }
                } else {
                    RewardsFragmentBinding iconBinding = getBinding();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_energy_stroke);
                    iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                    RewardsFragmentBinding textBinding = getBinding();
                    String energyString = String.valueOf(totalEnergy);
                    textBinding.rewardsTotal.setText(energyString);
                }
            } else {
                RewardsFragmentBinding iconBinding = getBinding();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_gem_stroke);
                iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                RewardsFragmentBinding textBinding = getBinding();
                String gemsString = String.valueOf(totalGems);
                textBinding.rewardsTotal.setText(gemsString);
            }
        }
    }
}
