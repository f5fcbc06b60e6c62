/*
 * Single abstract type that joins Hilt's fragment component with every fragment injector, entry
 * point and callback interface of the screens, so one concrete component can serve all fragments.
 * It declares no members of its own. Whatever methods those interfaces declare, a concrete
 * subclass must implement all of them. Adding a fragment screen to the injection graph means
 * adding its interface to the implements list below. The last two entries tie it into Hilt: the
 * fragment entry point for default ViewModel factories and the GeneratedComponent marker.
 */
package app.di;

import app.cards.CardsFragmentComponent;
import app.cards.CardsFragmentInjector;
import app.credits.CreditsDetailsFragmentInjector;
import app.credits.CreditsFragmentInjector;
import coursedetails.CourseDetailsHost;
import app.shop.packdialog.HiltInjector;
import app.shop.packdialog.StarterPackInjector;
import home.actions.HomeInjector;
import home.actions.OtherQuizzesInjector;
import app.league.LeagueDivisionFragment_GeneratedInjector;
import app.league.LeagueEndCallback;
import app.league.LeagueProfileCallback;
import app.league.LeagueRulesCallback;
import app.login.LoginFragmentInjector;
import app.login.PasswordFragmentInjector;
import app.pages.PageFragmentInjector;
import quizz.fragments.BrokenInfoEntryPoint;
import quizz.fragments.MaintenanceEntryPoint;
import quizz.fragments.SuccessBadgeEntryPoint;
import quizz.fragments.SuccessCourseUnlockedEntryPoint;
import app.profile.fragments.ChangeInfosFragmentInjector;
import app.profile.fragments.HelpFragmentInjector;
import app.profile.fragments.LegalsInfosFragmentInjector;
import app.profile.fragments.ProbasFragmentInjector;
import app.profile.fragments.ProfileFragmentInjector;
import app.questions2.Refreshable;
import app.questions2.AnswerListener;
import app.questions2.RetryCallback;
import app.questions2.ProgressCallback;
import app.questions2.Refresher;
import app.questions2.Renderable;
import app.questions2.ScreenCallback;
import app.questions2.DoneCallback;
import app.questions2.QuestionsInjector;
import app.questioninfo.QuestionInfoAlternativeFragmentInjector;
import app.questioninfo.QuestionInfoChronoFragmentInjector;
import app.questioninfo.QuestionInfoGuessAllFragmentInjector;
import app.questioninfo.QuestionInfoFragmentInjector;
import shop.ui.ShopUpdateListener;
import app.navigation.SignupChoiceEntryPoint;
import app.navigation.SignupEmailEntryPoint;
import app.navigation.SignupHelloEntryPoint;
import app.navigation.SignupSuccessEntryPoint;
import app.webview.WebviewComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Java merges identical method signatures, so two listed interfaces that declare the same method
 * need only one implementation. The same signature with incompatible return types in two
 * interfaces would stop this type from compiling. The blank lines only group the list visually and
 * have no effect on behaviour.
 */
public abstract class CompositeContract implements
    FragmentComponent,
    CardsFragmentComponent, 
    CardsFragmentInjector, 
    CourseDetailsHost,
    HiltInjector, 
    StarterPackInjector, 
    HomeInjector,
    OtherQuizzesInjector, 
    LeagueDivisionFragment_GeneratedInjector, 
    LeagueEndCallback, 
    LeagueProfileCallback, 
    LeagueRulesCallback, 
    LoginFragmentInjector, 
    PasswordFragmentInjector,
    BrokenInfoEntryPoint, 
    MaintenanceEntryPoint, 
    SuccessBadgeEntryPoint, 
    SuccessCourseUnlockedEntryPoint,
    ChangeInfosFragmentInjector, 
    HelpFragmentInjector, 
    LegalsInfosFragmentInjector, 
    ProbasFragmentInjector,
    ProfileFragmentInjector, 
    CreditsFragmentInjector, 
    CreditsDetailsFragmentInjector, 
    PageFragmentInjector, 
    Refreshable, 
    AnswerListener, 
    RetryCallback, 
    ProgressCallback, 
    Refresher, 
    Renderable,
    ScreenCallback,
    DoneCallback,

    QuestionsInjector,
    QuestionInfoAlternativeFragmentInjector,
    QuestionInfoChronoFragmentInjector,
    QuestionInfoGuessAllFragmentInjector,
    QuestionInfoFragmentInjector,

    ShopUpdateListener,

    SignupChoiceEntryPoint,
    SignupEmailEntryPoint,
    SignupHelloEntryPoint,
    SignupSuccessEntryPoint,
    
    WebviewComponent,
    DefaultViewModelFactories.FragmentEntryPoint, 
    GeneratedComponent {
}
