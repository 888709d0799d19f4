/*
 * WebView chrome client with two variants, chosen by the constructor used. Variant 0 holds a
 * ConfigStore and variant 1 a TransactionActivity. When the areWebLogsEnabled preference is true,
 * onConsoleMessage forwards each message's line number, text and source id to the shared logger
 * a.f through one of five methods chosen by level. It returns false either way. onProgressChanged
 * only checks for null in variant 0. In variant 1 it shows or hides the activity's d view on
 * progress ticks while the activity's v matches "card".
 */
package app.transaction;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ConsoleMessage.MessageLevel;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.e6_2;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import common.FaqExpandClickListener;

import core.ConfigStore;

import kotlinx.coroutines.internal.a;

import util.Checks;

public final class WebLogChromeClient extends WebChromeClient {
    /**
     * 0 means target is a ConfigStore and 1 means it is a TransactionActivity. Every method casts
     * target according to this value.
     */
    public final int variant;
    public final Object target;

    public WebLogChromeClient(TransactionActivity activity) {
        this.variant = 1;
        this.target = activity;
    }

    public WebLogChromeClient(ConfigStore configStore) {
        this.variant = 0;
        this.target = configStore;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Starts as null, so a null ConfigStore or a missing listener entry skips logging
        // entirely.
        FaqExpandClickListener faqExpandClickListener = null;
        e6_2 logger;
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(consoleMessage, "consoleMessage");
                ConfigStore configStore = (ConfigStore) this.target;
                if (configStore != null) {
                    faqExpandClickListener = (FaqExpandClickListener) configStore.get(FaqExpandClickListener.class);
                }
                // A missing preference reads as false, so logging is off unless the flag was
                // stored as true.
                if (faqExpandClickListener != null && faqExpandClickListener.store.getPreferences().getBoolean("areWebLogsEnabled", false)) {
                    MessageLevel messageLevel = consoleMessage.messageLevel();
                    if (messageLevel != null) {
                        // The level is looked up through ConsoleLevelMap. For example, ERROR maps
                        // to 2 and goes to logger.g, while WARNING maps to 4 and goes to logger.o.
                        switch (ConsoleLevelMap.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[messageLevel.ordinal()]) {
                            case 1:
                                logger = a.f;
                                // a.f is read fresh for each message and may be null, in which
                                // case the message is dropped.
                                if (logger != null) {
                                    logger.e(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                                }
                                break;
                            case 2:
                                logger = a.f;
                                if (logger != null) {
                                    logger.g(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                                }
                                break;
                            case 3:
                                logger = a.f;
                                if (logger != null) {
                                    logger.k(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                                }
                                break;
                            case 4:
                                logger = a.f;
                                if (logger != null) {
                                    logger.o(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                                }
                                break;
                            case 5:
                                logger = a.f;
                                if (logger != null) {
                                    logger.m(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                                }
                                break;
                        }
                    }
                }
                // Returning false leaves the message unhandled, so WebView's default console
                // handling still runs.
                return false;
            default:
                // Variant 1 looks the listener up through the activity's e and checks the same
                // areWebLogsEnabled flag.
                if (((FaqExpandClickListener) ((TransactionActivity) this.target).e.get(FaqExpandClickListener.class)).store.getPreferences().getBoolean("areWebLogsEnabled", false)) {
                    MessageLevel messageLevel2 = consoleMessage.messageLevel();
                    // Switches on the enum directly instead of through ConsoleLevelMap, but pairs
                    // each level with the same logger method as variant 0.
                    switch (messageLevel2) {
                        case LOG:
                            logger = a.f;
                            if (logger != null) {
                                logger.e(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                            }
                            break;
                        case ERROR:
                            logger = a.f;
                            if (logger != null) {
                                logger.g(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                            }
                            break;
                        case DEBUG:
                            logger = a.f;
                            if (logger != null) {
                                logger.k(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                            }
                            break;
                        case WARNING:
                            logger = a.f;
                            if (logger != null) {
                                logger.o(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                            }
                            break;
                        case TIP:
                            logger = a.f;
                            if (logger != null) {
                                logger.m(consoleMessage.lineNumber(), consoleMessage.message(), consoleMessage.sourceId());
                            }
                            break;
                    }
                }
                return false;
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(webView, "view");
                return;
            default:
                TransactionActivity transactionActivity = (TransactionActivity) this.target;
                // The activity's v is used as the regex and "card" as the input. For example, v
                // "card" or "c.*" matches, while "cards" does not.
                if ("card".matches(transactionActivity.v)) {
                    // Progress of 95 or more counts as loaded. Visibility 0 is View.VISIBLE and 4
                    // is View.INVISIBLE.
                    if (newProgress >= 95) {
                        View view = transactionActivity.d;
                        // The visibility check makes r() run only on the change to visible. For
                        // example, progress 40 hides d, 96 shows it and calls r once, and a later
                        // tick at 100 does nothing.
                        if (view != null && view.getVisibility() != 0) {
                            a.j("WEB_VIEW_FAIL", "showing webview");
                            transactionActivity.d.setVisibility(0);
                            transactionActivity.r();
                            return;
                        }
                        return;
                    }
                    View view2 = transactionActivity.d;
                    if (view2 != null && view2.getVisibility() == 0) {
                        a.j("WEB_VIEW_FAIL", "hidding webview");
                        transactionActivity.d.setVisibility(4);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
