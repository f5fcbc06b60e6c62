/*
 * Singleton mapping that hands back an AnswerProperty's image list for flattening. The cast relies
 * on IconFilter running first; any other answer type would throw ClassCastException.
 */
package ng;

import java.util.List;

import kf.Answer;
import kf.AnswerProperty;
import kf.ImageAnswer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Credits details pipeline, step 2: an image property → its images (flattened). */
public final class IconMapper extends Lambda<List<ImageAnswer>> implements Function1<Answer, List<ImageAnswer>> {
    public static final IconMapper INSTANCE = new IconMapper();

    private IconMapper() {
        super(1);
    }

    @Override
    public List<ImageAnswer> invoke(Answer answer) {
        return ((AnswerProperty) answer).images;
    }
}
