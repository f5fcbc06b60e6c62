package app.cards;

public interface CardsFragmentComponent {
    void onDone();
}
