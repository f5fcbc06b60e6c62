/*
 * Turns one captioned image into a credits row, resolving its caption resource id to text through
 * the fragment. It runs after the step that drops uncaptioned images, since the caption is passed
 * straight to getString.
 */
package ng;

import com.britetec.presentation.view.profile.credits.CreditsDetailsFragment;
import com.britetec.presentation.view.profile.credits.CreditsIconAdapter;

import kf.ImageAnswer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Credits details pipeline, step 4: an image → its credits row (the image and its copyright text). */
public final class CopyrightMapper extends Lambda<CreditsIconAdapter.IconItem> implements Function1<ImageAnswer, CreditsIconAdapter.IconItem> {
    public final CreditsDetailsFragment fragment;

    public CopyrightMapper(CreditsDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public CreditsIconAdapter.IconItem invoke(ImageAnswer image) {
        return new CreditsIconAdapter.IconItem(image.imageRes, fragment.getString(image.caption));
    }
}
