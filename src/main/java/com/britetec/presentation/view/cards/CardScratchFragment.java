/*
 * Runs the scratch-card screen. It binds the layout, reads the card and the sound flag from the
 * navigation args, and prepares three sounds. It paints the card image into the ScratchView's
 * offscreen bitmap, where touch strokes erase pixels, then launches a background job on the
 * ViewModel to load the card's content. Results come back through the ViewModel's state LiveData
 * to CardScratchStateHandler. onViewCreated relies on the binding set in onCreateView, and
 * onDestroyView ends the loading animation and releases the players that onViewCreated created.
 */
package com.britetec.presentation.view.cards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;
import com.britetec.presentation.view.components.ScratchView;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.cards.CardScratchInitJob;
import com.britetec.presentation.viewmodel.cards.CardScratchViewModel;

import app.cards.CallbackObserver;
import app.cards.CardScratchFragmentArgs;
import app.cards.CardScratchFragmentBase;
import app.cards.ScratchTouchListener;
import app.cards.ScratchViewCallback;
import cards.ScratchViewTouchListener;

import app.ui.animation.AnimatorUpdateHandler;
import ui.CoroutineErrorHandler;
import app.ui.animation.SoundPlayer;
import app.ui.animation.UiHelpersKt;

import app.ui.listeners.ClickListenerAdapter;

import databinding.CardScratchBinding;

import errors.ErrorReporter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CardScratchFragment extends CardScratchFragmentBase {
    public static final int INITIAL_VALUE = 0;

    /**
     * Parses CardScratchFragmentArgs from the arguments Bundle on first access. A fragment without
     * arguments throws at that point.
     */
    public final NavArgsLazy navArgs;
    /**
     * Each player is null when MediaPlayer.create fails, which is why every release and play below
     * checks for null first.
     */
    public MediaPlayer scratchPlayer;
    public MediaPlayer collectPlayer;
    public MediaPlayer cardPlayer;
    /**
     * Copied from the nav args in onViewCreated. It chooses the sound icon and whether the card
     * sound plays when the screen opens.
     */
    public boolean soundEnabled;
    /**
     * The repeating loading animation on the scratch button. onDestroyView ends it so it stops
     * driving a view that is gone.
     */
    public ValueAnimator animator;
    public int scratchProgress;

    /**
     * Enabled from the start, so the first back press on this screen is intercepted and shows a
     * warning instead of leaving.
     */
    public final OnBackPressedCallback backCallback;

    /**
     * Created on first getViewModel call through the provider chain built in the constructor.
     */
    public final Lazy viewModel;

    public CardScratchFragment() {
        // The fragment provider yields this fragment, so the store, the extras and the factory
        // providers all resolve against it and the ViewModel is scoped to this fragment.
        // LazyThreadSafetyMode.NONE skips synchronization, so this Lazy must only be read from one
        // thread.
        CardScratchFragment$FragmentProvider fragmentProvider = new CardScratchFragment$FragmentProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CardScratchFragment$StoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardScratchViewModel.class), new CardScratchFragment$ViewModelStoreProvider(storeOwner), new CardScratchFragment$CreationExtrasProvider(storeOwner), new CardScratchFragment$ViewModelFactoryProvider(this, storeOwner));

        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CardScratchFragmentArgs.class), new CardScratchFragment$ArgumentsLookup(this));

        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // The callback disables itself first, so only the first back press shows the
                // warning. Later presses skip this callback and reach the next handler in the
                // dispatcher.
                this.setEnabled(false);

                String title = CardScratchFragment.this.getString(R.string.scratch_card_back_title);
                String content = CardScratchFragment.this.getString(R.string.scratch_card_back_content);
                String buttonText = CardScratchFragment.this.getString(R.string.scratch_card_back_button);

                // The dialog's single button is given no action.
                UiHelpersKt.showMessageDialog(CardScratchFragment.this.getContext(), title, content, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(buttonText, ActionButtonComponent.ButtonStyle.NORMAL, null)}, 10);
            }
        };
    }

    /**
     * Casts the lazily created ViewModel. The first call triggers creation through the store,
     * extras and factory providers.
     */
    public final CardScratchViewModel getViewModel() {
        return (CardScratchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replace the default transitions of this screen with an empty one
        TransitionInflater inflater = TransitionInflater.from(this.getContext());
        // A separate Transition instance is inflated for the shared-element transition rather than
        // reusing the first, so neither enter animation plays.
        Transition transition = inflater.inflateTransition(R.transition.no_transition);

        this.setEnterTransition(transition);

        transition = inflater.inflateTransition(R.transition.no_transition);
        this.setSharedElementEnterTransition(transition);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment's container adds the returned root
        // itself.
        View view = inflater.inflate(R.layout.fragment_card_scratch, container, false);

        // id always holds the last lookup. When any required child is missing, the exception below
        // therefore names that exact view's resource, for example scratch_title if the title view
        // is absent.
        int id = R.id.scratch_button;
        ActionButtonComponent scratchButton = (ActionButtonComponent) ViewBindings.findChildViewById(view, id);

        if (scratchButton != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.scratch_rewards;

            ViewStub scratchRewards = (ViewStub) ViewBindings.findChildViewById(view, id);

            if (scratchRewards != null) {
                id = R.id.scratch_sound_image;
                ImageView scratchSoundImage = (ImageView) ViewBindings.findChildViewById(view, id);

                if (scratchSoundImage != null) {
                    id = R.id.scratch_title;
                    TextView scratchTitle = (TextView) ViewBindings.findChildViewById(view, id);

                    if (scratchTitle != null) {
                        id = R.id.scratch_touch;
                        LottieAnimationView scratchTouch = (LottieAnimationView) ViewBindings.findChildViewById(view, id);

                        if (scratchTouch != null) {
                            id = R.id.scratch_view;
                            ScratchView scratchView = (ScratchView) ViewBindings.findChildViewById(view, id);

                            if (scratchView != null) {
                                // The root ConstraintLayout fills both the root slot and the
                                // scratchLayout slot. The stored binding is what getBinding
                                // returns from then on.
                                this.setBinding(new CardScratchBinding(layout, scratchButton, layout, scratchRewards, scratchSoundImage, scratchTitle, scratchTouch, scratchView));

                                ConstraintLayout root = this.getBinding().getRoot();

                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required lookups returned null.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // end() jumps the animator to its final value and stops any further repeats, so no update
        // reaches the destroyed button.
        ValueAnimator valueAnimator = this.animator;

        if (valueAnimator != null) {
        valueAnimator.end();
        }

        // Releases the native resources of each player. A null field means MediaPlayer.create
        // failed, so there is nothing to release.
        MediaPlayer player = this.scratchPlayer;

        if (player != null) {
            player.release();
        }

        player = this.cardPlayer;

        if (player != null) {
            player.release();
        }

        player = this.collectPlayer;

        if (player != null) {
            player.release();
        }
    }

    /**
     * Returns the binding stored through setBinding in onCreateView, cast to this screen's binding
     * type.
     */
    public final CardScratchBinding getBinding() {
        ViewBinding viewBinding = this.viewBinding;

        return (CardScratchBinding) viewBinding;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Repeats the container toolbar and bottom bar setup from onViewCreated each time the
        // screen resumes.
        ContainerActivity containerActivity = requireContainerActivity();
        containerActivity.setupToolbar();
        containerActivity.setupBottomBar();
    }

    @Override
    public final void onViewCreated(View view) {
        // The trace starts before any setup or loading, so it spans everything below. The
        // screen-view event is tracked with the name card_scratch.
        this.getViewModel().startTrace("card_scratch_loading");
        BaseViewModel.trackEvent(this.getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "card_scratch", null, null, new Pair[0], 221);
        this.inject();

        NavArgsLazy args = this.navArgs;

        // Reading the args here forces the NavArgsLazy to parse them, so missing arguments fail
        // before any view work starts.
        this.soundEnabled = ((CardScratchFragmentArgs) args.getValue()).soundEnabled;

        Context context = this.getContext();

        // The icon is set only while a Context exists. For example, soundEnabled true shows
        // ic_sound_on and false shows ic_sound_off.
        if (context != null) {
            CardScratchBinding scratchBinding = this.getBinding();
            boolean soundOn = this.soundEnabled;
            int iconRes;

            if (soundOn) {
                iconRes = R.drawable.ic_sound_on;
            } else {
                iconRes = R.drawable.ic_sound_off;
            }

            scratchBinding.scratchSoundImage.setImageDrawable(AppCompatResources.getDrawable(context, iconRes));
        }

        // The card sound plays once on open, only when sound is on. IllegalStateException and
        // IllegalArgumentException from the player are swallowed, so a player that is not ready
        // cannot stop the screen from opening.
        this.cardPlayer = MediaPlayer.create(this.getContext(), R.raw.card);

        this.collectPlayer = MediaPlayer.create(this.getContext(), R.raw.collect);
        MediaPlayer player = this.cardPlayer;
        boolean playSound = this.soundEnabled;

        if (player != null) {
            SoundPlayer soundPlayer = new SoundPlayer(player);

            if (playSound) {
                try {
                    soundPlayer.play();
                } catch (IllegalStateException ignored) {
                    // Do nothing
                } catch (IllegalArgumentException ignored) {
                    // Do nothing
                }
            }
        }

        // The scratch sound is set to loop. It is only prepared here and is not started.
        MediaPlayer scratchSound = MediaPlayer.create(this.getContext(), R.raw.scratch);
        this.scratchPlayer = scratchSound;

        if (scratchSound != null) {
            scratchSound.setLooping(true);
        }

        // Tapping the sound icon is routed to ClickListenerAdapter with this fragment.
        this.getBinding().scratchSoundImage.setOnClickListener(new ClickListenerAdapter(this, 1));

        ComponentActivity activity = this.getActivity();

        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();

            if (dispatcher != null) {
                // Registering against the view lifecycle owner removes the callback when the view
                // is destroyed and adds it again for each new view.
                dispatcher.addCallback(this.getViewLifecycleOwner(), this.backCallback);
            }
        }

        ContainerActivity containerActivity = this.requireContainerActivity();

        containerActivity.setupToolbar();
        containerActivity.setupBottomBar();

        // Every state the ViewModel posts is handed to CardScratchStateHandler along with this
        // view. Observation stops when the view lifecycle ends.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new CallbackObserver(0, new CardScratchStateHandler(this, view)));

        CardScratchBinding cardBinding = this.getBinding();
        // The card image resource, read from the same parsed args.
        int imageRes = ((CardScratchFragmentArgs) args.getValue()).card.imageRes;
        UiHelpersKt.isSmallScreen(this.requireContainerActivity());
        ScratchView scratchView = cardBinding.scratchView;

        // Builds the erase brush. The CLEAR xfermode makes each stroke wipe pixels out of the
        // offscreen bitmap instead of painting, so the colour set here never shows. Round caps and
        // anti-aliasing soften the edges of each stroke.
        scratchView.touchPath = new Path();
        scratchView.erasePaint = new Paint();
        scratchView.erasePaint.setAntiAlias(true);
        scratchView.erasePaint.setDither(true);
        scratchView.erasePaint.setColor(-65536);
        scratchView.erasePaint.setStyle(Paint.Style.STROKE);
        scratchView.erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        scratchView.erasePaint.setStrokeCap(Paint.Cap.ROUND);
        scratchView.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        scratchView.setStrokeWidth(6);
        scratchView.gradientBgPaint = new Paint();
        scratchView.erasePath = new Path();
        scratchView.bitmapPaint = new Paint(4);

        // decodeResource returns null for resources that are not bitmap files, such as vector
        // drawables. In that case the drawable is loaded and rendered into a new bitmap instead.
        Bitmap bitmap = BitmapFactory.decodeResource(scratchView.getResources(), imageRes);
        if (bitmap == null) {
            Drawable drawable = ContextCompat.getDrawable(scratchView.getContext(), imageRes);

            if (drawable != null) {
                if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // A 24×32 drawable becomes a 24×32 ARGB bitmap. A drawable with no intrinsic
                    // size reports a non-positive width or height and gets a 1×1 bitmap instead.
                    if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }

                    Canvas drawCanvas = new Canvas(bitmap);

                    drawable.setBounds(0, 0, drawCanvas.getWidth(), drawCanvas.getHeight());
                    drawable.draw(drawCanvas);
                }
            } else {
                // With no drawable at all, the image cannot be shown, and the error dialog branch
                // below is taken.
                bitmap = null;
            }
        }

        if (bitmap != null) {
            // The image is scaled to a square whose side is the scratch_card_size dimension in
            // pixels, so a non-square image is stretched. Filtering is turned off for the scaling.
            int size = (int) scratchView.getResources().getDimension(R.dimen.scratch_card_size);
            Resources resources = scratchView.getResources();

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);

            scratchView.drawable = RoundedBitmapDrawableFactory.create(resources, scaledBitmap);

            // This offscreen bitmap, wrapped by the canvas below, is what the erase strokes later
            // act on.
            scratchView.scratchBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            scratchView.canvas = new Canvas(scratchView.scratchBitmap);
            Rect bounds = new Rect(0, 0, size, size);

            scratchView.drawable.setBounds(bounds);
            scratchView.drawable.setBounds(bounds);

            Context viewContext = scratchView.getContext();

            // 16dp corner radius
            float radius = 16.0F * viewContext.getResources().getDisplayMetrics().density;
            // The eight values give x and y radii for each of the four corners. For example, at
            // density 2.0 each value is 32 px.
            float[] corners = new float[8];

            for (int i = 0; i < 8; i++) {
                corners[i] = radius;
            }

            Path path = new Path();
            path.addRoundRect(new RectF(bounds), corners, Path.Direction.CW);

            // Draws the rounded background with gradientBgPaint first, then the card image on top
            // of it, into the offscreen bitmap.
            scratchView.canvas.drawPath(path, scratchView.gradientBgPaint);

            scratchView.drawable.draw(scratchView.canvas);

            ActionButtonComponent scratchButton = this.getBinding().scratchButton;

            scratchButton.setTextSize(0, scratchButton.getResources().getDimension(R.dimen.button_text_size_loading));

            // Emits the values 1 through 4 over each 1.2 s cycle and repeats until ended in
            // onDestroyView. The handler receives the button for both of its view arguments.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 4);

            valueAnimator.setRepeatCount(-1);

            valueAnimator.setDuration(1200L);

            valueAnimator.addUpdateListener(new AnimatorUpdateHandler(0, scratchButton, scratchButton));

            valueAnimator.start();
            this.animator = valueAnimator;

            // Reveal callbacks and touches on both the layout and the scratch view are each routed
            // to a handler holding this fragment.
            this.getBinding().scratchView.setRevealListener(new ScratchViewCallback(this));
            this.getBinding().scratchLayout.setOnTouchListener(new ScratchTouchListener(this));

            CardScratchFragmentArgs cardArgs = (CardScratchFragmentArgs) args.getValue();

            // Limits playback of the touch hint to frames 40 through 250 of the card's animation.
            this.getBinding().scratchTouch.setMinFrame(40);
            this.getBinding().scratchTouch.setMaxFrame(250);

            this.getBinding().scratchTouch.setAnimation(cardArgs.card.animationRes);

            this.getBinding().scratchView.setOnTouchListener(new ScratchViewTouchListener(this));

            // Load the card content in the background
            CardScratchViewModel model = this.getViewModel();
            Card card = ((CardScratchFragmentArgs) args.getValue()).card;
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            ErrorReporter errorReporter = new ErrorReporter(model);
            CardScratchInitJob job = new CardScratchInitJob(model, card, null);
            CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(errorReporter);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, job);
        } else {
            // Reached when no bitmap could be produced from imageRes, so there is no card to
            // scratch.
            this.showErrorDialog();
        }
    }

    // Called from onViewCreated; what it did in the original is unknown
    public final void inject() {
    }

    /**
     * The dialog's only button runs BackPressAction, which takes the user off a screen that has no
     * card image to show.
     */
    public final void showErrorDialog() {
        Context context = this.getContext();
        String title = this.getString(R.string.scratch_card_error_title);
        String content = this.getString(R.string.scratch_card_error_content);
        String buttonText = this.getString(R.string.scratch_card_error_button);

        UiHelpersKt.showMessageDialog(context, title, content, null, new ActionDialog.DialogButtonConf[]{new ActionDialog.DialogButtonConf(buttonText, ActionButtonComponent.ButtonStyle.NORMAL, new BackPressAction())}, 10);
    }

    /**
     * Calls activity.onBackPressed, which goes through the OnBackPressedDispatcher. While
     * backCallback is still enabled, this shows the leave warning instead of leaving the screen.
     */
    public final class BackPressAction extends Lambda implements Function0 {

        public BackPressAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ComponentActivity activity = CardScratchFragment.this.getActivity();

            // Does nothing once the fragment is detached, because getActivity is then null.
            if (activity != null) {
                activity.onBackPressed();
            }

            return Unit.INSTANCE;
        }
    }
}
