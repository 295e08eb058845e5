/*
 * Declares the callback that story pages use to report taps on their left and right flip arrows.
 */
package com.fenvevo.blackstories.ui.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public interface OnFlipClickListener {
        void onFlipLeftClick();
        void onFlipRightClick();
    }

}
