/*
 * Fills a dialog that has no title bar with the title, description and poster given to the
 * constructor. Picasso loads the poster in the background and shows the movi drawable while it
 * loads and when the load fails.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalriren.R;

/** The player's info about what plays: its title, description and poster. */
public class MovieInfoDlg extends Dialog {
    private final String title;
    private final String description;
    private final String imageUrl;

    public MovieInfoDlg(Context context, String title, String description, String imageUrl) {
        super(context);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_movie_info);
        ((TextView) findViewById(R.id.info_title)).setText(title);
        ((TextView) findViewById(R.id.info_description)).setText(description);
        ImageView image = findViewById(R.id.info_image);
        // A null or empty URL skips the load entirely, leaving the ImageView as the layout defines
        // it, without the placeholder.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.movi).error(R.drawable.movi).into(image);
        }
    }
}
