package ng;

import kf.ImageAnswer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Credits details pipeline, step 3: the images that carry a caption (their copyright). */
public final class NonNullFilter extends Lambda<Boolean> implements Function1<ImageAnswer, Boolean> {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    private NonNullFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(ImageAnswer image) {
        return image.caption != null;
    }
}
