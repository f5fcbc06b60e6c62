package stream.contracts;

public interface ObservableProvider<T>
{
    bi.e_2<T> observable();
}
