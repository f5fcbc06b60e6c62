package app.questions2;

/** QuestionWelcomeFragment's base under the name it uses: the Hilt base SettingsFragment. */
public abstract class AbstractBindingFragment extends SettingsFragment {
}
