package stream.contracts;

import bi.m_2;

public interface SourceProvider<T>
{
    m_2<T> source();
}
