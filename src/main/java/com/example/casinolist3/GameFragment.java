/*
 * Shows one list item as a page with its title, description, logo and an optional button that
 * opens the item's link. A caller creates the fragment through getInstance, which stores the
 * position in the fragment's arguments. When the view is built, onCreateView reads that position
 * back, fetches the item with App.getItem and fills the views from it.
 */
package com.example.casinolist3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class GameFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    /**
     * Passing the position through arguments rather than a constructor lets the framework recreate
     * the fragment with the same position after a configuration change.
     */
    public static GameFragment getInstance(int position) {
        GameFragment gameFragment = new GameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, position);
        gameFragment.setArguments(bundle);
        return gameFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, null);

        // Falls back to 0 when the key is absent; it relies on getArguments() being set, as
        // getInstance does.
        int position = getArguments().getInt(ARG_POSITION, 0);
        Item current = App.getItem(position);

        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textDescription = view.findViewById(R.id.text_description);
        ImageView imageLogo = view.findViewById(R.id.image_logo);
        Button buttonOpen = view.findViewById(R.id.button_open);

        textTitle.setText(current.title);
        textDescription.setText(current.description);

        String link = current.link;
        String button = current.button;

        // The button appears only when both the label and the link are non-empty; for example, a
        // link with an empty button_text hides it.
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(button)) {
            buttonOpen.setVisibility(View.GONE);
        } else {
            buttonOpen.setVisibility(View.VISIBLE);
            buttonOpen.setText(button);
            // The link is kept in the view's tag so the listener reads it from the clicked view
            // instead of capturing the local variable.
            buttonOpen.setTag(link);
            buttonOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = (String) view.getTag();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW with the parsed URI lets the system choose an app to handle it,
                    // such as a browser for an http link.
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });
        }

        // Glide loads the image from current.image off the main thread and center-crops it to fill
        // the ImageView.
        Glide.with(imageLogo.getContext())
                .load(current.image)
                .centerCrop()
                .into(imageLogo);

        return view;
    }
}
