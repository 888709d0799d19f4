/*
 * Binds a support chat thread to a RecyclerView using two row kinds chosen by sender: entries
 * whose sender is "self" get the user layout with a sent/queued status icon, and all others get
 * the admin layout. getItemViewType picks the kind and onCreateViewHolder inflates and checks the
 * matching layout. onBindViewHolder then fills the message HTML, an optional image loaded through
 * Picasso, a 12-hour time and, on flagged entries, a Today/Yesterday/full-date header. Timestamps
 * are parsed with AppHelper's shared date format and re-formatted with this adapter's formats,
 * which are reached through each holder's adapter field.
 */
package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.SupportChatModel;
import com.squareup.picasso.Picasso;

import app.ui.binding.UserChatBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.AdminChatBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list of SupportChatModel.Data entries, kept as given rather than copied. Every
     * access casts its element, so the list must hold only that type.
     */
    public final ArrayList chatList;
    /**
     * View type codes: getItemViewType returns selfType (2) for sender "self" and adminType (1)
     * for anything else, and onCreateViewHolder tests only for selfType.
     */
    public final int adminType;
    public final int selfType;

    /**
     * Message time on a 12-hour clock with an English AM/PM marker, so 14:05 shows as 02:05 PM
     * whatever the device locale.
     */
    public final SimpleDateFormat timeFormat;

    /**
     * Header text for entries older than yesterday: the year, the full English month name, then
     * the day without zero padding.
     */
    public final SimpleDateFormat dateFormat;

    public ChatAdapter(ArrayList chatList) {
        Intrinsics.checkNotNullParameter(chatList, "chatList");
        this.chatList = chatList;
        this.adminType = 1;
        this.selfType = 2;
        this.timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        this.dateFormat = new SimpleDateFormat("yyyy MMMM d", Locale.ENGLISH);
        // Item ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    /**
     * Returns the header label for a message date, compared with the device's current day in the
     * default time zone. It gives "Today " on a match, "Yesterday " when the date equals today
     * minus one day, and otherwise dateFormat's text. Both fixed labels end with a space.
     */
    public final String formatChatDate(Date date) {
        Calendar calendarInstance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendarInstance, "getInstance(...)");
        calendarInstance.setTime(date);
        Calendar calendarLocal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendarLocal, "getInstance(...)");
        if (isSameDay(calendarLocal, calendarInstance)) {
            return "Today ";
        }
        // Calendar.add carries across month and year boundaries, so a message from the last day of
        // the previous year still reads as yesterday.
        calendarLocal.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(calendarLocal, calendarInstance) ? "Yesterday " : dateFormat.format(calendarInstance.getTime());
    }

    // True when both calendars fall on the same calendar day
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public final int getItemCount() {
        return chatList.size();
    }

    /**
     * Ids equal positions, so an entry's id changes when entries are inserted or removed before
     * it.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A null sender, or any sender other than "self", falls to adminType, because
     * Intrinsics.areEqual compares null-safely.
     */
    @Override
    public final int getItemViewType(int position) {
        if (Intrinsics.areEqual(((SupportChatModel.Data) this.chatList.get(position)).getSender(), "self")) {
            return this.selfType;
        }
        return this.adminType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Repeats the sender test from getItemViewType. The holder casts below hold only because
        // both tests agree, since onCreateViewHolder chose the holder class from that view type.
        if (Intrinsics.areEqual(((SupportChatModel.Data) this.chatList.get(position)).getSender(), "self")) {
            UserChatViewHolder userChatViewHolder = (UserChatViewHolder) viewHolder;
            Object obj = this.chatList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            SupportChatModel.Data data = (SupportChatModel.Data) obj;
            ChatAdapter chatAdapter = userChatViewHolder.adapter;
            UserChatBinding userChatBinding = userChatViewHolder.binding;
            ((TextView) userChatBinding.messageText).setText(Html.fromHtml(data.getText()));
            // The image view is hidden for a null or empty image name and shown otherwise. Setting
            // it in both directions keeps a recycled row from showing a previous message's
            // picture.
            if (data.getImage() != null) {
                String image = data.getImage();
                Intrinsics.checkNotNull(image);
                if (image.length() > 0) {
                    ((ImageView) userChatBinding.imageChat).setVisibility(0);
                    // The image URL is the backend.url system property, or a built-in default when
                    // it is unset, followed by /help/ and the image name.
                    Picasso.get().load(System.getProperty("backend.url", "https://files.example") + "/help/" + data.getImage()).into((ImageView) userChatBinding.imageChat, null);
                } else {
                    ((ImageView) userChatBinding.imageChat).setVisibility(8);
                }
            } else {
                ((ImageView) userChatBinding.imageChat).setVisibility(8);
            }
            ((ImageView) userChatBinding.statusImage).setImageResource(data.isSend() ? R.drawable.tick_grey : R.drawable.queue);
            // The status icon above is tick_grey once isSend is true and queue before that. Here
            // the timestamp is parsed from createdDate with AppHelper's shared format: a null
            // createdDate throws through checkNotNull, and an unparseable one is rethrown
            // unchecked below.
            try {
                TextView timeText = (TextView) userChatBinding.timeText;
                DateFormat dateFormat = chatAdapter.timeFormat;
                DateFormat dateFormat2 = AppHelper.getInstance().dateFormat;
                String createdDate = data.getCreatedDate();
                Intrinsics.checkNotNull(createdDate);
                Date date2 = dateFormat2.parse(createdDate);
                Intrinsics.checkNotNull(date2);
                timeText.setText(dateFormat.format(date2));
                // The date header shows only on entries flagged by isShoweader; createdDate is
                // parsed again to build its label through formatChatDate.
                if (data.isShoweader()) {
                    ((LinearLayout) userChatBinding.dateLayout).setVisibility(0);
                    TextView dateText = (TextView) userChatBinding.dateText;
                    ((LinearLayout) userChatBinding.root).getContext();
                    DateFormat dateFormat3 = AppHelper.getInstance().dateFormat;
                    String createdDate2 = data.getCreatedDate();
                    Intrinsics.checkNotNull(createdDate2);
                    Date date3 = dateFormat3.parse(createdDate2);
                    Intrinsics.checkNotNull(date3);
                    String dateText2 = chatAdapter.formatChatDate(date3);
                    Intrinsics.checkNotNull(dateText2);
                    dateText.setText(dateText2);
                } else {
                    ((LinearLayout) userChatBinding.dateLayout).setVisibility(8);
                }
                // Returning here keeps the admin binding code below from running on a user holder.
                return;
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        // Admin rows follow the same steps as user rows but have no status icon to set.
        AdminChatViewHolder adminChatViewHolder = (AdminChatViewHolder) viewHolder;
        Object obj2 = this.chatList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SupportChatModel.Data data2 = (SupportChatModel.Data) obj2;
        ChatAdapter chatAdapter2 = adminChatViewHolder.adapter;
        AdminChatBinding adminChatBinding = adminChatViewHolder.binding;
        ((TextView) adminChatBinding.messageText).setText(Html.fromHtml(data2.getText()));
        if (data2.getImage() != null) {
            String image2 = data2.getImage();
            Intrinsics.checkNotNull(image2);
            if (image2.length() > 0) {
                ((ImageView) adminChatBinding.imageChat).setVisibility(0);
                Picasso.get().load(System.getProperty("backend.url", "https://files.example") + "/help/" + data2.getImage()).into((ImageView) adminChatBinding.imageChat, null);
            } else {
                ((ImageView) adminChatBinding.imageChat).setVisibility(8);
            }
        } else {
            ((ImageView) adminChatBinding.imageChat).setVisibility(8);
        }
        try {
            TextView timeText2 = (TextView) adminChatBinding.timeText;
            DateFormat dateFormat4 = chatAdapter2.timeFormat;
            DateFormat dateFormat5 = AppHelper.getInstance().dateFormat;
            String createdDate3 = data2.getCreatedDate();
            Intrinsics.checkNotNull(createdDate3);
            Date date4 = dateFormat5.parse(createdDate3);
            Intrinsics.checkNotNull(date4);
            timeText2.setText(dateFormat4.format(date4));
            if (data2.isShoweader()) {
                ((LinearLayout) adminChatBinding.dateLayout).setVisibility(0);
                TextView dateText3 = (TextView) adminChatBinding.dateText;
                ((LinearLayout) adminChatBinding.root).getContext();
                DateFormat dateFormat6 = AppHelper.getInstance().dateFormat;
                String createdDate4 = data2.getCreatedDate();
                Intrinsics.checkNotNull(createdDate4);
                Date date5 = dateFormat6.parse(createdDate4);
                Intrinsics.checkNotNull(date5);
                String dateText4 = chatAdapter2.formatChatDate(date5);
                Intrinsics.checkNotNull(dateText4);
                dateText3.setText(dateText4);
            } else {
                ((LinearLayout) adminChatBinding.dateLayout).setVisibility(8);
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Creates the holder for a view type: selfType inflates chat_user_adapter and any other
        // value inflates chat_admin_adapter. Each is inflated against the parent without being
        // attached to it.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == this.selfType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_user_adapter, viewGroup, false);
            // missingId is advanced before each lookup, so if the nesting falls through, the
            // exception names the first child that was not found.
            int missingId = R.id.img_chat;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_chat);
            if (imageView != null) {
                missingId = R.id.img_status;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_status);
                if (imageView2 != null) {
                    missingId = R.id.lnr_date;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lnr_date);
                    if (linearLayout != null) {
                        missingId = R.id.txt_date;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_date);
                        if (textView != null) {
                            missingId = R.id.txt_msg;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_msg);
                            if (textView2 != null) {
                                missingId = R.id.txt_time;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_time);
                                if (textView3 != null) {
                                    // The layout's root must be a LinearLayout, because the
                                    // binding and UserChatViewHolder both treat it as one.
                                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                                    UserChatBinding binding = new UserChatBinding();
                                    binding.root = linearLayout2;
                                    binding.imageChat = imageView;
                                    binding.statusImage = imageView2;
                                    binding.dateLayout = linearLayout;
                                    binding.dateText = textView;
                                    binding.messageText = textView2;
                                    binding.timeText = textView3;
                                    return new UserChatViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, for example when a layout edit drops or
            // renames txt_time.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // The admin layout is checked for the same children except img_status, because
        // AdminChatBinding has no status icon.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_admin_adapter, viewGroup, false);
        int missingId = R.id.img_chat;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.img_chat);
        if (imageView3 != null) {
            missingId = R.id.lnr_date;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lnr_date);
            if (linearLayout3 != null) {
                missingId = R.id.txt_date;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txt_date);
                if (textView4 != null) {
                    missingId = R.id.txt_msg;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txt_msg);
                    if (textView5 != null) {
                        missingId = R.id.txt_time;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txt_time);
                        if (textView6 != null) {
                            LinearLayout linearLayout4 = (LinearLayout) inflate2;
                            AdminChatBinding adminChatBinding = new AdminChatBinding(linearLayout4, imageView3, linearLayout3, textView4, textView5, textView6);
                            return new AdminChatViewHolder(this, adminChatBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
