package app.cards;

public interface CardsFragmentComponent {
    void injectCardScratchFragment();
}
