/*
 * Shows the first tutorial page, the app logo above the first tutorial text, using the layout
 * shared by all tutorial pages.
 */
package com.fenvevo.blackstories.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvevo.blackstories.R;

public class TutorialFragmentOne extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same fragment_tutorial layout serves all three tutorial pages. Only the image and
        // string resources set below differ.
        final View view = inflater.inflate(R.layout.fragment_tutorial, container, false);
        ImageView icon = view.findViewById(R.id.story_icon_image_view);
        icon.setImageResource(R.drawable.im_logo);
        TextView text = view.findViewById(R.id.tutorial);
        // The TextView is given a string resource id and resolves the text itself.
        text.setText(R.string.tutorial_text_1);
        return view;
    }
}
