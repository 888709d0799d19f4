/*
 * Supplies the two pages of the KYC pager. Each page is inflated through data binding, and its
 * binding is stored on the ActivityKyc so the activity can read the inputs later. Every button and
 * text field on a page is wired to a listener that holds the activity and a numeric code, so the
 * activity-side handlers tell the controls apart by that code alone. destroyItem and
 * isViewFromObject use the page view itself as the pager key.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityKyc;

import app.ludo.tasks.ClickHandler;
import app.ui.binding.AccountFormBinding2;
import app.ui.binding.KycDocumentsBase;

public final class KycPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final ActivityKyc kyc;

    public KycPagerAdapter(ActivityKyc kyc) {
        super();
        this.kyc = kyc;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // The fixed count of 2 means the pager requests only positions 0 and 1 from
        // instantiateItem.
        return 2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = null;
        LayoutInflater inflater = (LayoutInflater) this.kyc.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (position != 0) {
            if (position == 1) {
                // Creating a page again replaces the stored binding, so the activity field refers
                // to the most recently inflated page of that kind.
                this.kyc.secondaryBinding = (AccountFormBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.kyc_second, null, false);
                this.kyc.secondaryBinding.confirmButton.setOnClickListener(new KycClickListener2(this.kyc, 3));
                this.kyc.secondaryBinding.takePhotoButton.setOnClickListener(new KycClickListener2(this.kyc, 4));
                this.kyc.secondaryBinding.uploadPhotoButton.setOnClickListener(new KycClickListener2(this.kyc, 5));
                v = this.kyc.secondaryBinding.getRoot();
            }
        } else {
            // Page 0 wires KycClickListener2 codes 6 to 11, OtpTextWatcher codes 0 to 2 for the
            // three Aadhaar number fields and ClickHandler code 10 for confirm; page 1 uses
            // KycClickListener2 codes 3 to 5.
            this.kyc.aadhaarBinding = (KycDocumentsBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.kyc_first, null, false);
            this.kyc.aadhaarBinding.aadhaarArrow.setOnClickListener(new KycClickListener2(this.kyc, 6));
            this.kyc.aadhaarBinding.panArrow.setOnClickListener(new KycClickListener2(this.kyc, 7));
            this.kyc.aadhaarBinding.aadhaarNumber1Input.addTextChangedListener(new OtpTextWatcher(this.kyc, 0));
            this.kyc.aadhaarBinding.aadhaarNumber2Input.addTextChangedListener(new OtpTextWatcher(this.kyc, 1));
            this.kyc.aadhaarBinding.aadhaarNumber3Input.addTextChangedListener(new OtpTextWatcher(this.kyc, 2));
            this.kyc.aadhaarBinding.confirmButton.setOnClickListener(new ClickHandler(this.kyc, 10));
            this.kyc.aadhaarBinding.uploadAadhaarButton.setOnClickListener(new KycClickListener2(this.kyc, 8));
            this.kyc.aadhaarBinding.uploadPanButton.setOnClickListener(new KycClickListener2(this.kyc, 9));
            this.kyc.aadhaarBinding.takePanPhotoButton.setOnClickListener(new KycClickListener2(this.kyc, 10));
            this.kyc.aadhaarBinding.takeAadhaarPhotoButton.setOnClickListener(new KycClickListener2(this.kyc, 11));
            v = this.kyc.aadhaarBinding.getRoot();
        }
        container.addView(v);
        return v;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a page matches its key by identity.
        return view == object;
    }
}
