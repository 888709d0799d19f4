/*
 * Fills one row of the opponents layout for each UserData in the list, showing the user's name, an
 * optional rupee amount and an avatar image. The adapter stores a reference to the caller's list,
 * so the row count always follows that list's current size.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RequestTabsBase;

public final class OpponentAdapter extends RecyclerView.Adapter {

    public final List<UserData> users;
    public final Activity activity;

    /**
     * When true, the amount title is made invisible instead of being filled.
     */
    public final boolean hideAmount;

    public OpponentAdapter(final ArrayList<UserData> users, final Activity activity, boolean hideAmount) {
        this.users = users;
        this.activity = activity;

        this.hideAmount = hideAmount;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {
        final RequestTabsBase binding;
        final ReferralHolder referralHolder = (ReferralHolder) viewHolder;
        final UserData user = this.users.get(index);
        referralHolder.binding.subtitle.setText(user.getUserName());
        if (hideAmount) {
            referralHolder.binding.title.setVisibility(View.INVISIBLE);
        }else{
            // The amount is shown as the rupee sign followed by the base amount, so 50 reads
            // "₹50".
            referralHolder.binding.title.setText("₹" + user.getBaseAmout());

        }
        // A null or empty image URL uses the avatar drawable. Any other URL is loaded with
        // Picasso, with the avatar as the placeholder until the image arrives.
        if(user.getUserImage() != null && !user.getUserImage().isEmpty()){
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.get().load(user.getUserImage());
            load.placeholder(activity.getResources().getDrawable(R.drawable.avatar));
            binding = referralHolder.binding;
            load.into(binding.icon, null);
        }else{
            referralHolder.binding.icon.setImageResource(R.drawable.avatar);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        // The binding is stored on the holder so onBindViewHolder can reach the row's views
        // directly.
        RequestTabsBase binding = (RequestTabsBase) o5_2.d(viewGroup, R.layout.adapter_ludo_opponents, viewGroup);
        ReferralHolder referralHolder = new ReferralHolder(binding.getRoot());
        referralHolder.binding = binding;
        return referralHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
