/*
 * Lists the states AdWrapper checks; a null status means idle.
 */
package com.syvano.ads.applovin;

public enum AdStatus {
    LOADING,
    LOADED,
    FETCHED,
    SHOWING
}
