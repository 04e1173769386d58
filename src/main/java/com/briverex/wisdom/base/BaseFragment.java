/*
 * Empty base for the app's fragments; adds nothing to the support Fragment.
 */
package com.briverex.wisdom.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
