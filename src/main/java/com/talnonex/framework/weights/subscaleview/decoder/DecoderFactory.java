/*
 * Generic factory whose make builds a T and may throw reflection-related exceptions.
 */
package com.talnonex.framework.weights.subscaleview.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
