/*
 * A plain mutable holder with no logic. Each view is paired with the message in the same position,
 * and every field stays null until assigned.
 */
package app.ludo.tasks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A dialog's three buttons with the message each one sends when clicked, the handler that gets
 * the dismiss message afterwards, and the dialog itself.
 */
public class SocialLinksHost {
    public View firstView;
    public Message firstMessage;
    public View secondView;
    public Message secondMessage;
    public View thirdView;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface dialog;
}
