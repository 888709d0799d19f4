/*
 * Gives typed access to a row layout with a ConstraintLayout root that holds two parallel groups
 * of views, one for sent and one for received messages. mapBindings fills an 11-slot array from
 * VIEW_IDS, and eight views are passed to ChatMessageBaseBinding. The root is tagged with this
 * binding before a first rebind is requested. No variable is accepted and nothing is observed, so
 * executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class ChatMessageBinding extends ChatMessageBaseBinding {

    /**
     * Slots 1 to 5 cover the sent side and 6 to 10 the received side, each in the order container,
     * name, layout, text, emoji; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.sent_chat, 1);
        VIEW_IDS.put(R.id.player_name, 2);
        VIEW_IDS.put(R.id.chat_layout, 3);
        VIEW_IDS.put(R.id.txt_send_msg, 4);
        VIEW_IDS.put(R.id.sender_emoji, 5);
        VIEW_IDS.put(R.id.recieved_chat, 6);
        VIEW_IDS.put(R.id.opp_player_name, 7);
        VIEW_IDS.put(R.id.chat_layout_recieved, 8);
        VIEW_IDS.put(R.id.txt_recieved_msg, 9);
        VIEW_IDS.put(R.id.reciever_emoji, 10);
    }

    public ChatMessageBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    private ChatMessageBinding(final View view, Object[] os) {
        // Arguments run in alphabetical view-id order, so received and sent views interleave:
        // opp_player_name os[7], player_name os[2], recieved_chat os[6], reciever_emoji os[10],
        // sender_emoji os[5], sent_chat os[1], then the two message texts.
        super(view, (TextView) os[7], (TextView) os[2], (FrameLayout) os[6], (ImageView) os[10], (ImageView) os[5],
                (FrameLayout) os[1], (TextView) os[9], (TextView) os[4]);
        ConstraintLayout chatLayout = (ConstraintLayout) os[3];
        ConstraintLayout chatLayoutReceived = (ConstraintLayout) os[8];
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
