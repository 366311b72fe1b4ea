/*
 * Compound search field made of an EditText and a cancel button, inflated from layout_search_bar
 * into this LinearLayout. Pressing the keyboard's search action sends the current text to
 * SearchBarListener.onSearchQueryUpdated and hides the keyboard. Focusing the field shows the
 * cancel button. Cancel, or a call to clear, hides the button, drops focus and keyboard and
 * empties the text, telling the listener only when there was text to remove.
 */
package com.evvidor.galdevia.cyriria.ui.search.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.utils.Utils;

public class SearchBar extends LinearLayout {
    public interface SearchBarListener {
        void onSearchQueryCleared();
        void onSearchQueryUpdated(String query);
    }

    @BindView(R.id.search_bar_cancel_button)
    Button cancelButton;
    @BindView(R.id.search_bar_edit_text)
    EditText searchEditText;

    /**
     * May be null, since both places that call it check first, so the bar works with no listener
     * set.
     */
    SearchBarListener listener;

    public SearchBar(Context context) {
        super(context);
        initViews();
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Only ever shows the cancel button; losing focus leaves it as it is, and only clear hides it
     * again.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            cancelButton.setVisibility(VISIBLE);
        }
    }

    private boolean onEditorActionHandled(TextView v, int actionId, KeyEvent event) {
        hideKeyboard();
        return false;
    }

    private void onCancelClicked(View v) {
        clear();
    }

    void initViews() {
        final SearchBar self = this;

        // Views must be inflated into this layout before ButterKnife.bind, which throws if either
        // bound id is missing.
        inflate(getContext(), R.layout.layout_search_bar, this);

        ButterKnife.bind(this);

        searchEditText.setOnFocusChangeListener(self::onFocusChanged);
        searchEditText.setOnEditorActionListener(self::onEditorActionHandled);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false so the EditText keeps its default handling, while the
                // search action is consumed here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        listener.onSearchQueryUpdated(v.getText().toString());
                    }

                    hideKeyboard();
                    return true;
                }

                return false;
            }
        });

        cancelButton.setOnClickListener(self::onCancelClicked);
    }

    public String getText() {
        return searchEditText.getText().toString();
    }

    /**
     * Button, focus and keyboard are reset even when the text is already empty; for example,
     * focusing an empty field and tapping cancel hides the button but sends no
     * onSearchQueryCleared.
     */
    public void clear() {
        cancelButton.setVisibility(GONE);
        searchEditText.clearFocus();
        hideKeyboard();

        if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            // Do nothing, query is already empty
            return;
        }

        searchEditText.setText("");

        if (listener != null) {
            listener.onSearchQueryCleared();
        }
    }

    public void hideKeyboard() {
        Utils.hideKeyboard(searchEditText);
    }

    public void setHint(String hint) {
        searchEditText.setHint((hint == null ? "" : hint));
    }

    public void setListener(SearchBarListener listener) {
        this.listener = listener;
    }
}
