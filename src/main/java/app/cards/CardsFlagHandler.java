/*
 * One-argument callback that takes a Boolean flag, dismisses the fragment's loading dialog and
 * then shows or hides the container activity's navigation bar to match the flag.
 */
package app.cards;

import com.britetec.presentation.view.cards.CardsFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment;
import kotlin.Unit;

public final class CardsFlagHandler extends Lambda implements Function1 {
    public final CardsFragment fragment;

    public CardsFlagHandler(CardsFragment cardsFragment) {
        super(1);
        this.fragment = cardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or this line throws before the dialog is
        // hidden.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment baseFragment = this.fragment;
        baseFragment.hideLoadingDialog();
        baseFragment.getContainerActivity().setNavigationBarVisible(booleanValue);
        return Unit.INSTANCE;
    }
}
