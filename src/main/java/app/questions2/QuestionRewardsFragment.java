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
import navigation.LearnedItemsNavigation;
import navigation.ResultsNavigation;
import events.Event;

public final class QuestionRewardsFragment extends WidgetFragment {
    public static final int DEFAULT_COUNT = 0;
    public MediaPlayer boosterPlayer;
    public boolean soundOn;
    public int totalGems;
    public int totalItems;
    public int totalEnergy;
    public int totalStars;
    public boolean packReward;
    public List<Integer> learnedItems;
    public List<QuestionsViewModel.RewardEntry> rewards;
    public ValueAnimator countAnimator;
    public MediaPlayer coinPlayer;
    public MediaPlayer whooshPlayer;
    public final ViewModelLazy viewModel$delegate = FragmentViewModelLazyKt.a(this, mj.w_2.a(QuestionsViewModel.class),
            new QuestionRewardsFragment$ViewModelStoreProvider(this),
            new QuestionRewardsFragment$ViewModelOwnerProvider(this),
            new QuestionRewardsFragment$ViewModelFactoryProvider(this));

    @Override
    public final View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_rewards, container, false);
        int missingId = R.id.guideline3;
        if ((Guideline) mj.j_2.q(view, R.id.guideline3) != null) {
            missingId = R.id.rewards_button;
            ActionButtonComponent rewardsButton = (ActionButtonComponent) mj.j_2.q(view, R.id.rewards_button);
            if (rewardsButton != null) {
                missingId = R.id.rewards_flow_layout;
                FlowLayout flowLayout = (FlowLayout) mj.j_2.q(view, R.id.rewards_flow_layout);
                if (flowLayout != null) {
                    missingId = R.id.rewards_info;
                    TextView rewardsInfo = (TextView) mj.j_2.q(view, R.id.rewards_info);
                    if (rewardsInfo != null) {
                        missingId = R.id.rewards_scroll;
                        if ((ScrollView) mj.j_2.q(view, R.id.rewards_scroll) != null) {
                            missingId = R.id.rewards_total;
                            TextView rewardsTotal = (TextView) mj.j_2.q(view, R.id.rewards_total);
                            if (rewardsTotal != null) {
                                missingId = R.id.rewards_total_background;
                                View totalBackground = mj.j_2.q(view, R.id.rewards_total_background);
                                if (totalBackground != null) {
                                    missingId = R.id.rewards_total_group;
                                    Group totalGroup = (Group) mj.j_2.q(view, R.id.rewards_total_group);
                                    if (totalGroup != null) {
                                        missingId = R.id.rewards_total_icon;
                                        ImageView totalIcon = (ImageView) mj.j_2.q(view, R.id.rewards_total_icon);
                                        if (totalIcon != null) {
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Q() {
        super.Q();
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
    public final void a0(View view) {
        try {
            Context context = x();
            if (context != null) {
                this.coinPlayer = MediaPlayer.create(context, R.raw.coin);
                this.whooshPlayer = MediaPlayer.create(x(), R.raw.whoosh);
                this.boosterPlayer = MediaPlayer.create(x(), R.raw.booster);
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
            BaseBundle arguments = o;
            int[] learnedItemIds;
            List learnedItemList;
            if (arguments != null && (learnedItemIds = arguments.getIntArray("LEARNED_ITEMS_KEY")) != null) {
                learnedItemList = aj.j_2.T(learnedItemIds);
            } else {
                learnedItemList = aj.t_2.a;
            }
            this.learnedItems = learnedItemList;
            Bundle rewardsArguments = o;
            List sortedRewards = null;
            // A wrongly typed rewards array ends up in the ClassCastException handler below
            Object[] rewardArray = (QuestionsViewModel.RewardEntry[]) (rewardsArguments != null
                    ? rewardsArguments.getParcelableArray("REWARDS_KEY") : null);
            if (rewardArray != null) {
                RewardComparator comparator = new RewardComparator<>();
                if (rewardArray.length != 0) {
                    rewardArray = Arrays.copyOf(rewardArray, rewardArray.length);
                    if (rewardArray.length > 1) {
                        Arrays.sort(rewardArray, comparator);
                    }
                }
                sortedRewards = aj.r_2.i0((Iterable) aj.i_2.K(rewardArray), new RewardOrderComparator<>());
            }
            this.rewards = sortedRewards;
            this.totalGems = o != null ? o.getInt("TOTAL_GEMS_KEY") : 0;
            this.totalItems = o != null ? o.getInt("TOTAL_ITEMS_KEY") : 0;
            this.totalEnergy = o != null ? o.getInt("TOTAL_ENERGY_KEY") : 0;
            this.totalStars = o != null ? o.getInt("TOTAL_STARS_KEY") : 0;
            this.packReward = o != null ? o.getBoolean("PACK") : false;
            this.soundOn = o != null ? o.getBoolean("SOUND_ON_KEY") : false;
            if (UiHelpersKt.isSmallScreen(v())) {
                View totalBackground = getBinding().rewardsTotalBackground;
                UiHelpersKt.setMargins(totalBackground, null,
                        (int) B().getDimension(R.dimen.question_rewards_total_margin_top_small_screen),
                        null, null, 13);
            }
            buildRewardViews();
            getBinding().rewardsButton.setOnClickListener(new ScreenClickDispatcher(this, 11));
        } catch (ClassCastException e) {
            reportOutcome(false, false);
        }
    }

    public final void animateCount(int gemsCount, int limit, MediaPlayer player, long duration) {
        ValueAnimator previousAnimator = this.countAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        mj.u_2 lastSoundValue = new mj.u_2();
        lastSoundValue.a = -1;
        ValueAnimator animator = ValueAnimator.ofInt(limit + 1, limit + gemsCount);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new CountAnimatorListener(lastSoundValue, player, this));
        this.countAnimator = animator;
        animator.start();
    }

    public final void showRewardItem(int index, List rewardViews) {
        Group totalGroup = getBinding().rewardsTotalGroup;
        int amount = 0;
        totalGroup.setVisibility(0);
        RewardItemView currentView = (RewardItemView) rewardViews.get(index);
        currentView.setVisibility(0);
        currentView.activate();
        getBinding().rewardsInfo.setText(currentView.getInfoText());
        RewardItemView previousView = (RewardItemView) aj.r_2.T(index - 1, rewardViews);
        if (previousView != null) {
            previousView.deactivate();
        }
        List<QuestionsViewModel.RewardEntry> rewards = this.rewards;
        QuestionsViewModel.RewardType rewardType = null;
        QuestionsViewModel.RewardEntry reward;
        if (rewards != null) {
            reward = (QuestionsViewModel.RewardEntry) aj.r_2.T(index, rewards);
        } else {
            reward = null;
        }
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
                            duration = qj.j_2.U(amount * 200L, 600L, 1500L);
                            animateCount(amount, totalItems, whooshPlayer, duration);
                            totalItems += amount;
                        }
                    } else {
                        Integer value = reward.value;
                        if (value != null) {
                            amount = value;
                        }
                        duration = qj.j_2.U(amount * 200L, 600L, 1500L);
                        animateCount(amount, totalStars, whooshPlayer, duration);
                        totalStars += amount;
                    }
                } else {
                    // A booster adds the gems and stars of all reward items shown
                    ViewGroup container = getBinding().rewardsFlowLayout;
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
                if (amount > remainingEnergy) {
                    amount = remainingEnergy;
                }
                duration = qj.j_2.U(amount * 200L, 600L, 1500L);
                animateCount(amount, totalEnergy, whooshPlayer, duration);
                totalEnergy += amount;
            }
        } else {
            Integer value = reward.value;
            if (value != null) {
                amount = value;
            }
            duration = qj.j_2.U(amount * 200L, 600L, 1500L);
            animateCount(amount, totalGems, coinPlayer, duration);
            totalGems += amount;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new NextRewardRunnable(index, rewardViews, this),
                duration + 300L);
    }

    public final RewardsFragmentBinding getBinding() {
        o2.a_2 binding = this.binding;
        mj.k_2.c(binding);
        return (RewardsFragmentBinding) binding;
    }

    public final void reportOutcome(boolean leaveScreen, boolean forceExit) {
        QuestionsViewModel viewModel = (QuestionsViewModel) viewModel$delegate.getValue();
        List<Integer> learnedItems = this.learnedItems;
        if (learnedItems == null) {
            mj.k_2.l("learnedItems");
            throw null;
        }
        int totalGems = this.totalGems;
        boolean showLearnedItems = viewModel.showLearnedItems;
        androidx.lifecycle.u_2 navigationEvent = viewModel.navigationEvent;
        if (showLearnedItems) {
            navigationEvent.j(new Event<>(new LearnedItemsNavigation(learnedItems, totalGems)));
        } else {
            navigationEvent.j(new Event<>(new ResultsNavigation(viewModel.totalQuestions - viewModel.completedQuestions,
                    viewModel.canContinue && !leaveScreen, forceExit)));
        }
    }

    public final void buildRewardViews() {
        ArrayList rewardViews = new ArrayList<>();
        List<QuestionsViewModel.RewardEntry> rewards = this.rewards;
        if (rewards != null) {
            int index = 0;
            for (Object item : rewards) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ai.c_2.H();
                    throw null;
                }
                QuestionsViewModel.RewardEntry reward = (QuestionsViewModel.RewardEntry) item;
                Context context = x();
                addItem: {
                    if (context != null) {
                        RewardItemView rewardItemView = new RewardItemView(context);
                        // Layout state of the reward item view
                        rewardItemView.a = new SparseArray<>();
                        rewardItemView.b = new ArrayList<>(4);
                        rewardItemView.c = new v.f_2();
                        rewardItemView.d = 0;
                        rewardItemView.e = 0;
                        rewardItemView.o = Integer.MAX_VALUE;
                        rewardItemView.p = Integer.MAX_VALUE;
                        boolean broken = true;
                        rewardItemView.q = true;
                        rewardItemView.r = 257;
                        rewardItemView.s = null;
                        rewardItemView.t_3 = null;
                        rewardItemView.u_3 = -1;
                        rewardItemView.v_3 = new HashMap<>();
                        rewardItemView.w = new SparseArray<>();
                        rewardItemView.x = rewardItemView.new b_2(rewardItemView);
                        rewardItemView.y_3 = 0;
                        rewardItemView.z_3 = 0;
                        rewardItemView.e(null, 0);
                        View.inflate(context, R.layout.component_reward_item, rewardItemView);
                        int missingId = R.id.reward_item_icon;
                        ImageView icon = (ImageView) mj.j_2.q(rewardItemView, R.id.reward_item_icon);
                        if (icon != null) {
                            missingId = R.id.reward_item_text;
                            TextView text = (TextView) mj.j_2.q(rewardItemView, R.id.reward_item_text);
                            if (text != null) {
                                rewardItemView.binding = new RewardItemBinding(rewardItemView, icon, text);
                                Number valueTextResId = reward.valueTextResId;
                                String valueString;
                                if (valueTextResId == null || (valueString = C(valueTextResId.intValue())) == null) {
                                    valueString = String.valueOf(reward.value);
                                }
                                int rewardTextResId = reward.rewardTextResId;
                                String textArg = reward.textArg;
                                String infoText;
                                if (textArg != null) {
                                    infoText = D(rewardTextResId, textArg);
                                } else {
                                    Integer textArgResId = reward.textArgResId;
                                    if (textArgResId != null) {
                                        infoText = D(rewardTextResId, C(textArgResId));
                                    } else {
                                        infoText = C(rewardTextResId);
                                    }
                                }
                                mj.k_2.c(infoText);
                                QuestionsViewModel.RewardType rewardType = reward.rewardType;
                                int ordinal = rewardType.ordinal();
                                int iconResId;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new zi.g_2();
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
                                    mj.k_2.l("binding");
                                    throw null;
                                }
                                textBinding.rewardItemText.setText(valueString);
                                RewardItemBinding iconBinding = rewardItemView.binding;
                                if (iconBinding == null) {
                                    mj.k_2.l("binding");
                                    throw null;
                                }
                                Drawable drawable = e0.a_2.getDrawable(rewardItemView.getContext(), iconResId);
                                iconBinding.rewardItemIcon.setImageDrawable(drawable);
                                rewardItemView.activeIcon = e0.a_2.getDrawable(rewardItemView.getContext(), iconResId);
                                Drawable inactiveIcon;
                                if (inactiveIconResId != null) {
                                    int inactiveIconId = inactiveIconResId.intValue();
                                    inactiveIcon = e0.a_2.getDrawable(rewardItemView.getContext(), inactiveIconId);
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
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.z0_2(11, this, rewardViews), 300L);
    }

    public final void updateTotalDisplay(QuestionsViewModel.RewardType rewardType) {
        Context context = x();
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
                                Drawable drawable = e0.a_2.getDrawable(context, R.drawable.ic_mascot_stroke);
                                iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                                RewardsFragmentBinding textBinding = getBinding();
                                String itemsString = String.valueOf(totalItems);
                                textBinding.rewardsTotal.setText(itemsString);
                            }
                        } else {
                            RewardsFragmentBinding iconBinding = getBinding();
                            Drawable drawable = e0.a_2.getDrawable(context, R.drawable.ic_star_stroked);
                            iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                            RewardsFragmentBinding textBinding = getBinding();
                            String starsString = String.valueOf(totalStars);
                            textBinding.rewardsTotal.setText(starsString);
                        }
                    } else {
                        RewardsFragmentBinding iconBinding = getBinding();
                        Drawable drawable = e0.a_2.getDrawable(context, R.drawable.booster);
                        iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                        RewardsFragmentBinding textBinding = getBinding();
                        String valueString = C(R.string.questions_rewards_booster_quantity);
                        textBinding.rewardsTotal.setText(valueString);
                    }
                } else {
                    RewardsFragmentBinding iconBinding = getBinding();
                    Drawable drawable = e0.a_2.getDrawable(context, R.drawable.ic_energy_stroke);
                    iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                    RewardsFragmentBinding textBinding = getBinding();
                    String energyString = String.valueOf(totalEnergy);
                    textBinding.rewardsTotal.setText(energyString);
                }
            } else {
                RewardsFragmentBinding iconBinding = getBinding();
                Drawable drawable = e0.a_2.getDrawable(context, R.drawable.ic_gem_stroke);
                iconBinding.rewardsTotalIcon.setImageDrawable(drawable);
                RewardsFragmentBinding textBinding = getBinding();
                String gemsString = String.valueOf(totalGems);
                textBinding.rewardsTotal.setText(gemsString);
            }
        }
    }
}
