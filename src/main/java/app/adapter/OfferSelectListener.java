/*
 * Marks the clicked offer as chosen and fills the OfferActivity summary with amounts worked out
 * from it. After setting the three totals it sets the activity's loaded flag, clears selected on
 * every other offer and has the adapter rebind all rows.
 */
package app.adapter;

import android.view.View;

import com.dratevik.quickludo.activities.OfferActivity;
import com.dratevik.quickludo.model.BannerExtraData;

import app.binding.AdapterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OfferSelectListener implements View.OnClickListener {
    public final OfferAdapter adapter;
    public final BannerExtraData.Data offer;
    public final int position;

    public OfferSelectListener(OfferAdapter offerAdapter, BannerExtraData.Data data, int position) {
        this.adapter = offerAdapter;
        this.offer = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.offer.setSelected(Boolean.valueOf(true));
        OfferAdapter offerAdapter = this.adapter;
        OfferActivity offerActivity = (OfferActivity) ((AdapterBinding) offerAdapter.viewHolder).target;
        // triggers class initialization of OfferActivity
        int clinit = OfferActivity.DEFAULT_CODE;
        // Fails at once if the adapter's target is null.
        Intrinsics.checkNotNullParameter(offerActivity, "this$0");
        BannerExtraData.Data data = this.offer;
        int bonus = data.getBonus();
        int realMoney = this.offer.getRealMoney();
        offerActivity.setTitleText(String.valueOf(data.getDeposit()));
        // deposit holds the real-money share, not the deposit itself. With deposit 100, bonus 10
        // and realMoney 20 it is 20, so secondText shows ₹120.0, firstText shows ₹110.0 and
        // thirdText shows ₹130.0, which is the deposit plus both shares.
        float deposit = (((float) realMoney) / 100.0f) * ((float) data.getDeposit());
        offerActivity.getBinding().secondText.setText("₹" + (((float) data.getDeposit()) + deposit));
        offerActivity.getBinding().firstText.setText("₹" + (((((float) bonus) / 100.0f) * ((float) data.getDeposit())) + ((float) data.getDeposit())));
        offerActivity.getBinding().thirdText.setText("₹" + (((((float) bonus) / 100.0f) * ((float) data.getDeposit())) + ((float) data.getDeposit()) + deposit));
        offerActivity.loaded = true;
        int i = 0;
        // Skipping the clicked position leaves that offer as the only selected one.
        while (i < offerAdapter.offers.size()) {
            if (i != this.position) {
                offerAdapter.offers.get(i).setSelected(Boolean.valueOf(false));
            }
            i++;
        }
        // Rebinding every row lets each radio button show its changed flag.
        offerAdapter.notifyDataSetChanged();
    }
}
