/*
 * Provides a common base for fragments that sets up shared helpers and wires toolbar, navigation,
 * status-bar and keyboard actions for the host activity. A subclass calls initFragment with its
 * root view. That step fills the shared fields (context, MCrypt, TimeFormatter, Gson, preferences)
 * and then calls the subclass's initControl and initClick hooks in that order. Toolbar and
 * navigation helpers cast getActivity() to a particular host class, so each is only usable under
 * that host. Every resume resets a global ConstantUtil flag.
 */
package com.cylaza.Session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Activity.HomeActivity;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.FragmentUtil;
import com.cylaza.util.MCrypt;
import com.google.gson.Gson;

import tasks.TimeFormatter;

public abstract class BaseFragment extends Fragment {

    public static final String TAG = BaseFragment.class.getClass().getSimpleName();

    public TextView mToolbarTitle;
    public ImageView mToolbarBack;
    public Gson gson;
    public MyPreferences preferences;
    protected MCrypt mCrypt;
    public TimeFormatter builder;
    public Toolbar mToolbar;

    /**
     * Must run before anything that reads mContext, gson, preferences, mCrypt or builder, since
     * those fields stay null until here. initControl runs before initClick, so listeners set in
     * initClick can use views found in initControl.
     */
    public void initFragment(View view) {
        mContext = getContext();
        mCrypt = new MCrypt();
        builder = new TimeFormatter(mContext);
        gson = new Gson();
        preferences = FFApp.getMyPreferences();

        // A clickable, focusable root with an opaque background takes taps itself, so they do not
        // fall through to views beneath it.
        view.setClickable(true);
        view.setFocusable(true);
        view.setBackgroundColor(getResources().getColor(R.color.appBackGround));

        initControl(view);
        initClick();
        // Copies the stored "image_base" into FFApp.imageBase on every init; a key that was never
        // set yields the empty string.
        FFApp.imageBase = preferences.getPrefString("image_base");
    }

    public Context mContext;

    /**
     * The back view is looked up and wired only when isBack is true; otherwise mToolbarBack keeps
     * its earlier value. The "" + concatenation turns a null title into the text "null".
     */
    public void initToolBar(View mView, String mToolBarTitle, final boolean isBack){
        mToolbarTitle = mView.findViewById(R.id.toolbar_title);
        if (isBack){
            mToolbarBack = mView.findViewById(R.id.toolbar_back);
            mToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RemoveFragment();
                }
            });
        }
        mToolbarTitle.setText("" + mToolBarTitle);
    }

    public void HideBottomNavigationBar(){
        // The cast throws ClassCastException unless the host is a HomeActivity; the null check
        // covers only a fragment with no host.
        HomeActivity mHomeActivity = (HomeActivity) getActivity();
        if (mHomeActivity != null){
            mHomeActivity.HideBottomNavigationBar();
        }
    }

    public void ShowBottomNavigationBar(){
        HomeActivity mHomeActivity = (HomeActivity) getActivity();
        if (mHomeActivity != null){
            mHomeActivity.ShowBottomNavigationBar();
        }
    }

    public abstract void initControl(View view);

    public abstract void initClick();

    /**
     * Each call adds into home_fragment_container with a right-to-left slide, using a new
     * FragmentUtil.
     */
    public void AddNewFragment(Fragment fragment, String tag){
        FragmentUtil fragmentUtil = new FragmentUtil();
        fragmentUtil.addFragment(getActivity(),R.id.home_fragment_container,
                fragment, tag, FragmentUtil.ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT);
    }

    /**
     * Removes this fragment through cricket_select_frame with a left-to-right slide.
     */
    public void RemoveFragment(){
        FragmentUtil fragmentUtil = new FragmentUtil();
        fragmentUtil.removeFragment(getActivity(),R.id.cricket_select_frame, this,
                FragmentUtil.ANIMATION_TYPE.SLIDE_LEFT_TO_RIGHT);
    }

    public void setStatusBarRed(){
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getActivity().getResources().getColor(R.color.colorPrimary));
    }

    public void setStatusBarDark(){
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getActivity().getResources().getColor(R.color.blackSecondary));
    }

    public String fragmentTag(int i){
        // Delegates to the host, which must be a CricketSelectPlayerActivity or the cast throws.
        String tag = ((CricketSelectPlayerActivity)getActivity()).fragmentTag(i);
        return tag;
    }

    /**
     * Returns trimmed text, for example "  abc " gives "abc"; a null field gives "".
     */
    public String getEditText(EditText editText) {
        if (editText !=null)
            return editText.getText().toString().trim();
        else return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume of any subclass sets the shared isTimeOverShow flag back to false.
        ConstantUtil.isTimeOverShow = false;
    }

    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Without a focused view, a fresh view still provides a token to hide with
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
