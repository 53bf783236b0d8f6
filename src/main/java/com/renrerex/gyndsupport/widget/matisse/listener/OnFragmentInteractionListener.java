/*
 * Callback with no arguments that is invoked to report a click.
 */
package com.renrerex.gyndsupport.widget.matisse.listener;

public interface OnFragmentInteractionListener {
    void onClick();
}
