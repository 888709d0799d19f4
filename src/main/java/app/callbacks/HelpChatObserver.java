/*
 * Observes LiveData results for the help chat screen, with the index choosing how each value is
 * read. Index 0 treats the value as a BankDetailsResponse. On success it clears the activity's
 * attachment and reloads the chat list. Error type 404 goes to SessionExpiryHandler, and any other
 * failure shows its message in a toast. Every other index treats the value as a SupportChatModel
 * and, on success, rebuilds the activity's message list in reversed order, marks the first message
 * of each day for a date header, refreshes the adapter and posts a follow-up action to the
 * RecyclerView.
 */
package app.callbacks;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.model.BankDetailsResponse;
import com.dratevik.quickludo.model.SupportChatModel;

import app.ui.binding.ActivityHelpChatBinding;
import app.compat.SessionExpiryHandler;
import app.ui.AppHelper;
import app.ui.ToastHelper;
import dispatch.ActionRunnable;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public final class HelpChatObserver implements Observer<Object> {
    public final int index;
    public final ActivityHelpChat activity;

    public HelpChatObserver(ActivityHelpChat activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        try {
            // Day label of the last message that was given a header. It starts fresh on every
            // onChanged call, so each rebuild begins its day grouping again.
            String date = "";
            switch (index) {
                case 0:
                    BankDetailsResponse attchResponse = (BankDetailsResponse) t;
                    ActivityHelpChat other = activity;
                    // A null value is ignored with no feedback.
                    if (attchResponse == null) return;

                    if (attchResponse.success) {
                        other.attachment = "";
                        other.loadChatList();
                    } else if (attchResponse.errorType == 404) {
                        SessionExpiryHandler.handleExpiry(other);
                    } else {
                        ToastHelper.showToast(other, R.drawable.destructive__toast_icon, attchResponse.message, other.getResources().getColor(R.color.destructive_color));
                    }
                    break;

                default:
                    SupportChatModel data = (SupportChatModel) t;
                    ActivityHelpChat other1 = activity;
                    if (data == null) return;

                    Boolean success = data.getSuccess();
                    if (success) {
                        ArrayList<SupportChatModel.Data> messages = other1.messages;
                        // The shared list is cleared and refilled on every successful update, so
                        // the adapter shows only this response's messages.
                        messages.clear();

                        ArrayList<SupportChatModel.Data> reversedList = data.getData();
                        // Reverses the returned list in place. The loop below calls getData()
                        // again, so it sees the reversed order when getData returns this same list
                        // object.
                        Collections.reverse(reversedList);

                        for (SupportChatModel.Data message : data.getData()) {
                            ActivityHelpChatBinding binding = other1.binding;
                            ((RelativeLayout) binding.getRoot()).getContext();
                            DateFormat dateFormat = AppHelper.getInstance().dateFormat;
                            String createdDate = message.getCreatedDate();

                            // If a createdDate cannot be parsed, a ParseException ends the rebuild
                            // with messages already cleared and only partly refilled. The
                            // exception is then rethrown unchecked below.
                            Date parsedDate = dateFormat.parse(createdDate);

                            String date1 = other1.formatChatDate(parsedDate);
                            // a date header is shown on the first message of each day
                            if (!date1.equals(date)) {
                                // For example, messages dated day A, A, B, B get header flags
                                // true, false, true, false.
                                message.setShoweader(true);

                                ActivityHelpChatBinding binding1 = other1.binding;
                                ((RelativeLayout) binding1.getRoot()).getContext();
                                DateFormat dateFormat1 = AppHelper.getInstance().dateFormat;
                                String createdDate1 = message.getCreatedDate();
                                Date date2 = dateFormat1.parse(createdDate1);
                                String date3 = other1.formatChatDate(date2);
                                date = date3;
                            } else {
                                message.setShoweader(false);
                            }
                            messages.add(message);
                        }
                        androidx.recyclerview.widget.RecyclerView.Adapter supportChatAdapter = other1.adapterSupportChat;
                        // A full refresh is used because the whole list was replaced.
                        supportChatAdapter.notifyDataSetChanged();
                        // Runs ActionRunnable with code 4 through the RecyclerView's post queue,
                        // after this callback has returned.
                        ActivityHelpChatBinding binding2 = other1.binding;
                        ((RecyclerView) binding2.recyclerView).post(new ActionRunnable(other1, 4));
                    }
                    break;
            }
        } catch (ParseException e) {
            // The throw keyword only satisfies the compiler, because sneakyThrow itself always
            // throws.
            throw sneakyThrow(e);
        }

    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this cast never fails and the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
