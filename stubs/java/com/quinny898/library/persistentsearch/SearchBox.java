// Stand-in for the persistent-search library's SearchBox (the library is not served): a logo row, a text field,
// a loading indicator and a list of suggestions, reporting typing, submit and suggestion clicks to its listener.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SearchBox extends LinearLayout {

    public interface SearchListener {
        void onSearchOpened();

        void onSearch(String searchTerm);

        void onSearchCleared();

        /**
         * This stub never calls it, since it has no way to close the search once opened, while the
         * library calls it when its search closes.
         */
        void onSearchClosed();

        void onSearchTermChanged();
    }

    private final ImageView drawerLogo;
    private final TextView logo;
    private final EditText field;
    private final ProgressBar loading;
    private final ImageView menu;
    private final LinearLayout results;
    private final List<SearchResult> searchables = new ArrayList<>();
    private SearchListener listener;

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        drawerLogo = new ImageView(context);
        logo = new TextView(context);
        field = new EditText(context);
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setVisibility(GONE);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        ImageView mic = new ImageView(context);
        mic.setId(az.myvideo.mobile.R.id.mic);
        menu = new ImageView(context);
        bar.addView(drawerLogo);
        bar.addView(logo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(loading);
        bar.addView(mic);
        bar.addView(menu);
        addView(bar);
        results = new LinearLayout(context);
        results.setOrientation(VERTICAL);
        addView(results);
        logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    if (s.length() == 0) {
                        listener.onSearchCleared();
                    }
                    listener.onSearchTermChanged();
                }
            }
        });
        field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (listener != null) {
                    listener.onSearch(getSearchText());
                }
                return true;
            }
        });
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setMenuVisibility(int visibility) {
        menu.setVisibility(visibility);
    }

    public void setLogoText(String text) {
        logo.setText(text);
    }

    public void setDrawerLogo(Drawable drawable) {
        drawerLogo.setImageDrawable(drawable);
    }

    public String getSearchText() {
        return field.getText().toString();
    }

    public void showLoading(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }

    /** Opens the search field (the menu item's position is only where the real view animates from). */
    public void revealFromMenuItem(int id, Activity activity) {
        setVisibility(VISIBLE);
        open();
    }

    private void open() {
        logo.setVisibility(GONE);
        field.setVisibility(VISIBLE);
        field.requestFocus();
        if (listener != null) {
            listener.onSearchOpened();
        }
    }

    public void addSearchable(SearchResult result) {
        searchables.add(result);
    }

    public void clearSearchable() {
        searchables.clear();
    }

    /** Shows the current searchables as the suggestion list; a click submits its title. */
    public void updateResults() {
        clearResults();
        for (final SearchResult result : searchables) {
            TextView row = new TextView(getContext());
            row.setText(result.title);
            row.setCompoundDrawablesWithIntrinsicBounds(result.icon, null, null, null);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    field.setText(result.title);
                    if (listener != null) {
                        listener.onSearch(result.title);
                    }
                }
            });
            results.addView(row);
        }
        results.setVisibility(VISIBLE);
    }

    public void clearResults() {
        results.removeAllViews();
    }

    public void hideResults() {
        results.setVisibility(GONE);
    }
}
