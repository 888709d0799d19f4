/*
 * Handles two clicks on the web view screen: index 0 acts as back, and any other index opens a new
 * WebViewActivity showing the game rules with a slide animation.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final int index;
    public final WebViewActivity owner;
    public WebViewClickListener(WebViewActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        WebViewActivity owner = this.owner;
        switch (index) {
            case 0:
                // Back steps through the web view's own history first and only finishes the
                // activity when there is no earlier page.
                if (owner.binding.rulesWebView.canGoBack()) {
                    owner.binding.rulesWebView.goBack();
                    return;
                } else {
                    owner.finish();
                    return;
                }
            default:
                Intent intent = new Intent(owner, WebViewActivity.class);
                // The rules tab is picked by a case-insensitive match of the current url against
                // the multiplayer mode page; any other url gets the same tab as the how-to-play
                // link.
                if (owner.url.equalsIgnoreCase("https://game.example/multiplayer-mode.php?platform=1")) {
                    intent.putExtra("url_for_webview", "https://game.example/rules.php?platform=1&tab_id=2");
                } else {
                    intent.putExtra("url_for_webview", "https://game.example/rules.php?platform=1&tab_id=1");
                }
                intent.putExtra("title", "Game Rules");
                owner.startActivity(intent);
                owner.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
        }
    }
}
