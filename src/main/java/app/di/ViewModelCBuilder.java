package app.di;

public final class ViewModelCBuilder {
  public final ViewModelCImpl viewModelC;

  public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
      ViewModelCImpl viewModelC) {
    this.viewModelC = viewModelC;
  }
}
