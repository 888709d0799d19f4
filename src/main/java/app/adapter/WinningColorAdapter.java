/*
 * Lists a player's color entries from a tournament result, one row per entry in colorList order.
 * Each row shows its order number, the color name, the opponent or a waiting note, the points, and
 * a bottom divider tinted to the color. The title text and top divider are hidden on every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatsBaseBinding;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class WinningColorAdapter extends RecyclerView.Adapter {
    public Context context;

    public  ArrayList colorList;

    public WinningColorAdapter(Context context, ArrayList colorList) {
        this.context = context;
        this.colorList = colorList;
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatsBaseBinding dataBinding = ((WinningColorHolder) holder).binding;
        TournWinningResponse.Colors detailsModel = (TournWinningResponse.Colors) this.colorList.get(position);


        // INVISIBLE, unlike GONE, keeps these views' space in the layout, so the row's arrangement
        // does not shift.
        dataBinding.titleText.setVisibility(View.INVISIBLE);
        dataBinding.topDivider.setVisibility(View.INVISIBLE);

        // Numbering starts at one, so position 0 shows "1".
        String index = String.valueOf(position+1);
        dataBinding.scoreText.setText(index);
        dataBinding.nameText.setText( detailsModel.getColor());
        // An empty opponent name shows "Yet to play"; otherwise "vs " is put before the name.
        if(detailsModel.getOppoUserName().isEmpty()){

            dataBinding.rankText.setText("Yet to play");
        }else{

            String oppo = "vs "+ detailsModel.getOppoUserName();
            dataBinding.rankText.setText(oppo);

        }
        String points = detailsModel.getPoints()+"";
        dataBinding.prizeText.setText(points);

        // The color name must match green, blue, yellow or red exactly, including case. getCurrent
        // tints the drawable the background is showing now, which for a state list is the one for
        // the present state.
        switch (detailsModel.getColor()){

            case "green":

                dataBinding.bottomDivider.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                break;

                case "blue":
                    dataBinding.bottomDivider.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(context, R.color.blue), PorterDuff.Mode.SRC_ATOP);
                    break;

            case "yellow":
                dataBinding.bottomDivider.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                break;


            case "red":

                dataBinding.bottomDivider.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);
                break;
        }



    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatsBaseBinding bind = (StatsBaseBinding) o5_2.d(parent, R.layout.adapter_winning_color, parent);
        WinningColorHolder holder=new WinningColorHolder(bind.getRoot());
        holder.binding = bind;
        return holder;
    }
}
