/*
 * Shows a one-time "style yourself" banner on the home screen when a profile response arrives. If
 * the key "key_is_styling_shown" makes o5_2.u return false, it inflates the banner into
 * aviatorFrame. The banner image opens profile editing with the profile data, and its close button
 * hides it. After any non-null response, the key is saved as true.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;
import com.google.android.gms.internal.measurement.o5_2;

import app.ui.AppHelper;
import app.ui.EditProfileClickListener;
import app.ui.HideViewClickListener;

public final class StyleTipObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public StyleTipObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        if (profileResponse != null) {
            if (!o5_2.u("key_is_styling_shown")) {
                HomeFragment homeFragment = this.fragment;
                androidx.fragment.app.FragmentActivity activity = homeFragment.getActivity();
                ProfileResponse.Data data = profileResponse.getData();
                ViewGroup viewGroup = homeFragment.binding.aviatorFrame;
                // Any exception while inflating or attaching is swallowed, so the banner simply
                // does not appear.
                try {
                    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View inflate = layoutInflater.inflate(R.layout.layout_style_yourself, null, false);
                    View findViewById = inflate.findViewById(R.id.close_btn);
                    ((ImageView) inflate.findViewById(R.id.banner_img_style)).setOnClickListener(new EditProfileClickListener(activity, data, inflate));
                    findViewById.setOnClickListener(new HideViewClickListener(inflate));
                    inflate.setVisibility(View.VISIBLE);
                    viewGroup.addView(inflate);
                } catch (Exception unused) {
                }
            }
            // This runs whether or not the banner was added, including after a swallowed
            // exception. From the first non-null profile on, the key is true. A null response
            // leaves it unchanged.
            AppHelper.getInstance().getClass();
            AppHelper.saveBoolean("key_is_styling_shown", true);
        }
    }
}
