/*
 * Builds one slider page: newInstance stores a section number and an image address in the
 * fragment's arguments, and onCreateView reads them back to fill a text label and load the picture
 * with Picasso.
 */
package com.zalriren.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.zalriren.R;

/** One page of the home slider (AutoScrollPagerAdapter): its number and its picture. */
public class SlideFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_IMAGE = "image";

    /**
     * Values go into the arguments Bundle rather than fields so they survive when the platform
     * recreates the fragment.
     */
    public static Fragment newInstance(int sectionNumber, String image) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putString(ARG_IMAGE, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        ((TextView) view.findViewById(R.id.sectionLabel)).setText(String.valueOf(getArguments().getInt(ARG_SECTION_NUMBER)));
        String image = getArguments().getString(ARG_IMAGE);
        // A null or empty address skips loading and leaves the ImageView as the layout defines it.
        if (image != null && !image.isEmpty()) {
            // The same drawable shows while loading and again if loading fails.
            Picasso.get().load(image).placeholder(R.drawable.no_movie_poster).error(R.drawable.no_movie_poster).into((ImageView) view.findViewById(R.id.imageView));
        }
        return view;
    }
}
