/*
 * Callback type whose single method receives a String result when something finishes.
 */
package com.belvetec.ang.interfaces;

public interface RequestListener {
    void onEnd(String result);
}
