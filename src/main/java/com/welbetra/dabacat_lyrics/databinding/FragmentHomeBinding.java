/*
 * Inflates fragment_home and keeps its root and its no-results text, so callers hold that view
 * without searching for it again.
 */
package com.welbetra.dabacat_lyrics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetra.dabacat_lyrics.R;

// The view binding of fragment_home.xml, written by hand in the form that view binding generates.
public final class FragmentHomeBinding {

    private final View rootView;

    public final TextView textNoresultsHome;

    private FragmentHomeBinding(View rootView, TextView textNoresultsHome) {
        this.rootView = rootView;
        this.textNoresultsHome = textNoresultsHome;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added below only when asked, so parent may be null when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks text_noresults_home, the field is null.
        return new FragmentHomeBinding(root, root.findViewById(R.id.text_noresults_home));
    }
}
