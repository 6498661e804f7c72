/*
 * Extends androidx.lifecycle.x_2 and adds one accessor returning a StaticHolder.
 */
package app.state;

import app.util.StaticHolder;

import androidx.lifecycle.x_2;

public interface StateHolder extends x_2 {

    StaticHolder getContent();

}
