/*
 * Lists referral commission entries, each showing the amount earned, who it came from and the
 * date. The items list has no constructor and is public. Callers must therefore assign it before
 * the RecyclerView calls getItemCount; otherwise size() is called on null.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ReferalResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.ThreeTextBindingBase2;

public final class InvitedEarningAdapter extends RecyclerView.Adapter {
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvitedEarningHolder earningHolder = (InvitedEarningHolder) holder;
        ArrayList items = this.items;
        ReferalResponse.Commision item = (ReferalResponse.Commision) items.get(position);
        // The commission's name is shown after "by ", so "Sam" displays as "by Sam".
        earningHolder.binding.thirdText.setText("by " + item.getName());
        ThreeTextBindingBase2 binding = earningHolder.binding;
        binding.firstText.setText("+\u20b9" + item.getAmount());
        try {
            // A year-month-day value is reformatted as day, short month name and year. The English
            // locale keeps month names the same whatever the device language.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(item.getDatetime());
            binding.secondText.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(date));
        } catch (ParseException e) {
            // An unparseable date is rethrown unchecked, so it fails the whole bind instead of
            // leaving the date field blank.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThreeTextBindingBase2 bn = (ThreeTextBindingBase2) o5_2.d(parent, R.layout.adapter_invited_earning, parent);
        InvitedEarningHolder holder = new InvitedEarningHolder(bn.getRoot());
        holder.binding = bn;
        return holder;
    }
}
