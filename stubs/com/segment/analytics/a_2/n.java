// Stand-in for the analytics core (outside code): a callback that receives one value.
package com.segment.analytics.a_2;

public interface n<T> {
    void a(T t);
}
