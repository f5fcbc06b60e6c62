package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.britetec.presentation.view.components.TopbarCardsComponent;

// The container activity's binding as CardsFragment's first-commit lines type it (`CardsBinding b =
// getContainerActivity().binding; b.topbarCards`): the part of ActivityContainerBinding that holds the cards bar.
public abstract class CardsBinding implements ViewBinding {
    @NonNull
    public final TopbarCardsComponent topbarCards;

    protected CardsBinding(@NonNull TopbarCardsComponent topbarCards) {
        this.topbarCards = topbarCards;
    }
}
