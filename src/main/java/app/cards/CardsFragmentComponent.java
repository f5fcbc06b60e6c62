package app.cards;

public interface CardsFragmentComponent {
    void onDone();

    // The injection CardScratchFragmentBase calls
    void injectCardScratchFragment();
}
