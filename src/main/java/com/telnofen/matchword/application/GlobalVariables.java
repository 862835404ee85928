/*
 * An Application subclass that adds no state or behaviour of its own.
 */
package com.telnofen.matchword.application;

import android.app.Application;

public class GlobalVariables extends Application {
}
