/*
 * Turns any click on the view it is attached to into a toggle() call on the held ToggleButton.
 */
package com.briverex.wisdom.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final ToggleButton button;

    ToggleClickListener(ToggleButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.toggle();
    }
}
