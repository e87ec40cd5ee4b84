// Stand-in for Flora (com.ghnor.flora): receives the result of a compression.
package com.ghnor.flora.callback;

public interface Callback<T> {
    void callback(T t);
}
