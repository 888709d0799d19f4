/*
 * Opens one of three social pages in response to a click, chosen by the action code given at
 * construction: 0, 1, or any other value. Each case fires an ACTION_VIEW intent through the
 * context of the host BannerAdapter. The three cases handle a missing handler app in different
 * ways.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int action;
    public final BannerAdapter host;

    public SocialLinkClickListener(BannerAdapter host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BannerAdapter host = this.host;
        switch (action) {
            case 0:
                // Any exception from starting this page is swallowed, so a tap with no handler
                // does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplegame"));
                    host.context.startActivity(intent);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 1:
                Uri uri = Uri.parse("https://instagram.com/examplegame");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // prefer the Instagram app, fall back to the browser
                intent.setPackage("com.instagram.android");
                // If the package-restricted intent throws ActivityNotFoundException, a second
                // intent without a package is sent to the same address.
                try {
                    host.context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/examplegame")));
                    return;
                }
            default:
                // This launch has no catch, so any exception from startActivity propagates to the
                // caller.
                host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/examplegame")));
                return;
        }
    }
}
