/*
 * Replacement of wheelview's selection listener (com.contrarywind:wheelview 4.1.0), which no
 * registry serves: told the index a wheel stops on after the user turns it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
