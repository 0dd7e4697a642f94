/*
 * Provides a custom title bar view that inflates its own layout and lets the home activity switch
 * it between a plain title, a home bar with logo and menu toggle, and a search bar. Each show
 * method sets the visibility, colours and icons of the child views and rewires their click
 * listeners. No method resets everything, so whatever a method leaves untouched keeps the state
 * from earlier calls. Both search variants share one TextWatcher. That watcher sends typed text to
 * either the song search listener or the caller tune listener, chosen by a flag that the most
 * recent search method sets.
 */
package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.interfaces.CallerTuneSearchListener;
import com.mivavia.koyeel.interfaces.CallerTuneTextListener;
import com.mivavia.koyeel.interfaces.SearchListener;
import com.mivavia.koyeel.interfaces.SearchTrendingListener;
import com.mivavia.koyeel.util.Helper;

public class Titlebar extends RelativeLayout {

    ImageView ivSearch, ivSearch2, ivSetting, ivBack, ivLogo, ivCancel, iv_backarrow;
    TextView tvTitle;
    EditText etSearch;
    SearchListener searchListener;
    SearchTrendingListener searchTrendingListener;
    RelativeLayout rlTitlebarMainLayout;
    RelativeLayout rlSearchTitlebar;
    /**
     * Length of the search text as the watcher last saw it. It starts at -1 and is bumped one past
     * the length once a search is sent for that length.
     */
    int mCount = -1;
    /**
     * Tells the shared watcher which listener gets typed text. showSearchTitleBar sets it to true
     * and showCallerTuneSearchTitleBar sets it to false.
     */
    private boolean fromSearchFragment = false;
    CallerTuneTextListener callerTuneTextListener;
    CallerTuneSearchListener callerTuneSearchListener;

    public Titlebar(Context context) {
        super(context);
        initLayout(context);
    }

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public Titlebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Passing this as the root attaches the inflated titlebar layout directly inside this view.
     * Every constructor runs this, so the child fields are bound before any show method is called.
     */
    private void initLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.titlebar, this);
        bindView();
    }

    /**
     * findViewById returns null for an id that is not in the inflated layout, and the show methods
     * would then fail when they use that field.
     */
    private void bindView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivSearch = (ImageView) findViewById(R.id.ivSearch);
        ivSearch2 = (ImageView) findViewById(R.id.ivSearch2);
        ivSetting = (ImageView) findViewById(R.id.ivSetting);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivLogo = (ImageView) findViewById(R.id.ivLogo);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);
        iv_backarrow = (ImageView) findViewById(R.id.iv_backarrow);
        rlTitlebarMainLayout = (RelativeLayout) findViewById(R.id.rlTitlebarMainLayout);
        rlSearchTitlebar = (RelativeLayout) findViewById(R.id.rlSearchTitlebar);
        etSearch = (EditText) findViewById(R.id.etSearch);
    }


    /**
     * Shows only a plain title, with no logo, settings or search. It does not touch the back
     * arrow, text colour or listeners, so those stay as an earlier call left them.
     */
    public void showTitlebar(MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        tvTitle.setText(title);
        ivSetting.setVisibility(GONE);
        ivSearch.setVisibility(GONE);
    }

    /**
     * Home mode shows the logo in place of the title text. The title is still set, so it is
     * already in place if a later call makes tvTitle visible.
     */
    public void showHomeTitlebar(final MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        // Only the exact string "true" selects white styling; any other value gets the black text
        // and icons.
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            ivSetting.setImageDrawable(getResources().getDrawable(R.drawable.white_setting));
            iv_backarrow.setImageDrawable(getResources().getDrawable(R.drawable.white_ic_back));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ivSetting.setVisibility(VISIBLE);
            ivSetting.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_black_24dp));
            iv_backarrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        }
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(VISIBLE);
        tvTitle.setText(title);
        ivSearch.setVisibility(GONE);
        // This makes settings visible in both branches, whichever icon was chosen above.
        ivSetting.setVisibility(VISIBLE);
        iv_backarrow.setVisibility(GONE);
        // The arrow is hidden here, but its listener stays attached and is reused by
        // showTextTitlebar, which shows the arrow without attaching its own listener.
        iv_backarrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.setBottomPlayer(true);
                mainActivity.onBackPressed();
            }
        });
        // Toggles the navigation drawer based on its current open state.
        ivSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    if (mainActivity.isNavigationBarIsOpen()) {
                        mainActivity.hideNavigation();
                    } else {
                        mainActivity.showNavigation();
                    }
                }
            }
        });
    }

    /**
     * Title with a back arrow. Settings end up visible only in dark mode, because the light branch
     * hides them again after the line above shows them.
     */
    public void showTextTitlebar(final MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        ivSetting.setVisibility(VISIBLE);
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            ivSetting.setImageDrawable(getResources().getDrawable(R.drawable.white_setting));
            iv_backarrow.setImageDrawable(getResources().getDrawable(R.drawable.white_ic_back));
        } else {
            // Light mode changes no settings icon here, only its visibility.
            ivSetting.setVisibility(View.GONE);
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            iv_backarrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        }
        tvTitle.setText(title);
        ivSearch.setVisibility(GONE);
        iv_backarrow.setVisibility(VISIBLE);
        ivSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    if (mainActivity.isNavigationBarIsOpen()) {
                        mainActivity.hideNavigation();
                    } else {
                        mainActivity.showNavigation();
                    }
                }
            }
        });

    }

    /**
     * The title is compared case-insensitively with the language selection string. On that screen
     * the back arrow and footer are hidden; any other title, including null, shows both.
     */
    public void showSettingHideTitlebar(final MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        ivSetting.setVisibility(GONE);
        tvTitle.setText(title);
        ivSearch.setVisibility(GONE);
        if (title != null && title.equalsIgnoreCase(mainActivity.getString(R.string.language_selection))) {
            iv_backarrow.setVisibility(View.GONE);
            mainActivity.hideFooter();
        } else {
            iv_backarrow.setVisibility(VISIBLE);
            mainActivity.showFooter();
        }
    }

    /**
     * Title with a back arrow and no settings. Colours and icons are not set here, so they keep
     * the last values another show method applied.
     */
    public void showArtistTitlebar(MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        ivSetting.setVisibility(GONE);
        tvTitle.setText(title);
        ivSearch.setVisibility(GONE);
        iv_backarrow.setVisibility(VISIBLE);
    }

    public void showAboutUsTitlebar(MainActivityHome mainActivity, String title) {
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        rlTitlebarMainLayout.setVisibility(VISIBLE);
        rlSearchTitlebar.setVisibility(View.GONE);
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        ivSetting.setVisibility(GONE);
        tvTitle.setText(title);
        ivSearch.setVisibility(GONE);
        iv_backarrow.setVisibility(VISIBLE);
    }


    /**
     * Swaps the main layout for the search layout and stores the listeners that the watcher and
     * click handlers use.
     */
    public void showSearchTitleBar(final MainActivityHome mainActivity, SearchListener searchListener, final SearchTrendingListener searchTrendingListener) {
        this.fromSearchFragment = true;
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            ivSearch2.setImageDrawable(getResources().getDrawable(R.drawable.white_ic_search));
        } else {
            ivSearch2.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        }
        rlTitlebarMainLayout.setVisibility(View.GONE);
        rlSearchTitlebar.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        this.searchListener = searchListener;
        ivSetting.setVisibility(View.GONE);
        this.searchTrendingListener = searchTrendingListener;
        // If the watcher is still attached from an earlier search call, clearing fires it with
        // length 0. That sets mCount to 0 without sending a search.
        etSearch.getText().clear();
        etSearch.setHint(mainActivity.getString(R.string.search_songs_artist_and_album));
        // The watcher is removed before being added, so only one copy is attached.
        etSearch.removeTextChangedListener(textWatcher);
        etSearch.addTextChangedListener(textWatcher);

        // The text was just cleared, so this check always passes and the cancel icon starts
        // hidden.
        if (etSearch.getText().toString().equals("")) {
            ivCancel.setVisibility(GONE);
        }
        // Clearing after navigating back fires the watcher with empty text, which resets mCount to
        // 0 for the next search session.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.hideSoftKeyboard(mainActivity);
                mainActivity.setBottomPlayer(true);
                mainActivity.onBackPressed();
                etSearch.getText().clear();
            }
        });
        // Reports an empty query to the listener passed to this call and hides the icon. The
        // watcher does not hide it when text is deleted by hand.
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.getText().clear();
                searchListener.setSearchOnClick(etSearch.getText().toString());
                ivCancel.setVisibility(GONE);
            }
        });

        ivSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              searchTrendingListener.searchOnClick();
            }
        });

        // onTouch fires for each MotionEvent of a gesture, so one tap may call searchOnClick more
        // than once. Returning false still lets the EditText take focus and place the cursor.
        etSearch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchTrendingListener.searchOnClick();
                return false;
            }
        });
    }

    /**
     * Same arrangement as showSearchTitleBar with a different hint. Because the flag is false,
     * typed text goes to callerTuneTextListener instead.
     */
    public void showCallerTuneSearchTitleBar(final MainActivityHome mainActivity, CallerTuneTextListener callerTuneTextListener, CallerTuneSearchListener callerTuneSearchListener) {
        this.fromSearchFragment = false;
        mainActivity.getTitlebar().setVisibility(VISIBLE);
        if (mainActivity.preferenceHelper.getDarkMode().equals("true")) {
            ivSearch2.setImageDrawable(getResources().getDrawable(R.drawable.white_ic_search));
        } else {
            ivSearch2.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        }

        rlTitlebarMainLayout.setVisibility(View.GONE);
        rlSearchTitlebar.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        ivSetting.setVisibility(View.GONE);
        this.callerTuneTextListener = callerTuneTextListener;
        this.callerTuneSearchListener = callerTuneSearchListener;
        etSearch.getText().clear();
        etSearch.setHint(mainActivity.getString(R.string.search_track_artist));
        // The watcher is removed before it is added, so repeated calls never attach a second copy.
        etSearch.removeTextChangedListener(textWatcher);
        etSearch.addTextChangedListener(textWatcher);

        // The text was just cleared, so the cancel icon always starts hidden here too.
        if (etSearch.getText().toString().equals("")) {
            ivCancel.setVisibility(GONE);
        }
        // Hides the keyboard, restores the bottom player and goes back, then clears the text,
        // which resets mCount through the watcher.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.hideSoftKeyboard(mainActivity);
                mainActivity.setBottomPlayer(true);
                mainActivity.onBackPressed();
                etSearch.getText().clear();
            }
        });
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.getText().clear();
                callerTuneTextListener.setSearchOnClick(etSearch.getText().toString());
                ivCancel.setVisibility(GONE);
            }
        });

        // Both the search icon and touching the field notify callerTuneSearchListener.
        ivSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callerTuneSearchListener.searchOnClick();
            }
        });

        etSearch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                callerTuneSearchListener.searchOnClick();
                return false;
            }
        });
    }


    /**
     * Only the activity's title bar visibility changes; child views and listeners keep their state
     * for the next show call.
     */
    public void hideTitlebar(MainActivityHome mainActivity) {
        mainActivity.getTitlebar().setVisibility(View.GONE);
    }

    /**
     * Shared by both search modes. onTextChanged records the new length and afterTextChanged
     * decides from it whether to show the cancel icon and send a search.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // In effect this always leaves mCount equal to the current text length.
            if (mCount != s.length()) {
                mCount = s.length();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cancel icon appears with the first character. Only the cancel click and the show
            // methods hide it again.
            if (mCount > 0) {
                ivCancel.setVisibility(VISIBLE);
            }
            // Searches once more than two characters are typed; the bump keeps the same text from being sent twice
            if (mCount > 2) {
                // Typing "abc" sets mCount to 3, which matches the length, so it becomes 4 and
                // "abc" is sent. Typing "d" sets it to 4 and "abcd" is sent. Deleting back to "ab"
                // sets it to 2, and nothing is sent.
                if (mCount == etSearch.getText().length()) {
                    mCount++;
                    // The flag set by the most recent search method picks the receiver. A listener
                    // that was never set is still null here.
                    if (fromSearchFragment) {
                        searchListener.setSearchOnClick(etSearch.getText().toString());
                    } else {
                        callerTuneTextListener.setSearchOnClick(etSearch.getText().toString());
                    }
                }
            }
        }
    };

}
