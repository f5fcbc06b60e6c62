package app.cards;

import com.britetec.presentation.view.cards.CardsFragment;
import com.britetec.presentation.viewmodel.cards.Card;
import com.britetec.presentation.viewmodel.cards.CardsViewModel;

import mj.Lambda;
import lj.Function0;

import app.cardsmodel.VideoErrorReporter;
import cards.events.CardsEvent;
import cards.events.WatchVideoEvent;
import app.cardsmodel.WatchVideoJob;

import vj.CoroutineScope;
import vj.Dispatchers;

import app.ui.animation.ActionCollector;
import dj.CoroutineContext;
import zi.Unit;

public final class CardActionRunner extends Lambda implements Function0 {
    public final CardsEvent $cardWrapper;
    public final CardsFragment fragment;

    public CardActionRunner(CardsFragment cardsFragment, CardsEvent cardsEvent) {
        super(0);
        this.fragment = cardsFragment;
        this.$cardWrapper = cardsEvent;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = CardsFragment.DEFAULT_INDEX;
        CardsViewModel viewModel = this.fragment.getViewModel();
        Card card = ((WatchVideoEvent) this.$cardWrapper).card;
        CoroutineScope scope = e8.a_2.b0(viewModel);
        VideoErrorReporter errorReporter = new VideoErrorReporter(viewModel);
        WatchVideoJob job = new WatchVideoJob(viewModel, card, null);
        ActionCollector errorHandler = new ActionCollector(errorReporter);
        dk.b_2 dispatcher = Dispatchers.b;
        ai.c_2.r(scope, CoroutineContext.DefaultImpls.plus(dispatcher, errorHandler), job, 2);
        return Unit.INSTANCE;
    }
}
