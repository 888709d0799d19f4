/*
 * Shows a prize table from a JSONArray, one row per element. Each row gives a rank label and
 * either a cash amount or a prize image with an optional price. onCreateViewHolder looks up the
 * views once into a PanManualUploadBinding holder, and onBindViewHolder picks a branch from the
 * element's asset_url field. Every element must be a JSON object, because optJSONObject returns
 * null otherwise and binding then fails.
 */
package app.compare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.cylaza.Session.FFApp;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.LogUtil;

import androidx.core.content.res.ResourcesCompat;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrizePoolAdapter extends RecyclerView.Adapter {
    public JSONArray prizeList;
    public final Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PanManualUploadBinding binding = (PanManualUploadBinding) holder;
        JSONObject optJSONObject = prizeList.optJSONObject(i);
        // Even positions get white and odd ones light gray, which stripes the rows; the colour is
        // set on every bind because holders are recycled.
        if (i % 2 == 0) {
            binding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            binding.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.lighetest_gray));
        }
        LogUtil.e("rep", "asseturl: " + optJSONObject.optString("asset_url"));
        // A gadget row needs asset_url to be present, non-empty and not the text "null", which is
        // what optString yields for a JSON null value.
        if (optJSONObject.has("asset_url")
                && !TextUtils.isEmpty(optJSONObject.optString("asset_url"))
                && !optJSONObject.optString("asset_url").equalsIgnoreCase("null")) {
            binding.gadgetLayout.setVisibility(View.VISIBLE);
            binding.prizeText.setVisibility(View.GONE);

            // The image location is built from two FFApp values and the asset path, with
            // placeholder_banner passed as the fallback drawable.
            String str = FFApp.imageBase + FFApp.document;
            String assetUrl = optJSONObject.optString("asset_url");
            CustomUtil.loadImageWithGlide(context, binding.gadgetImage, str, assetUrl, R.drawable.placeholder_banner);

            // Only the exact strings "0" and "0.00" hide the price, so "0.0" or "0.000" would
            // still be shown.
            if (!optJSONObject.optString("amount").equalsIgnoreCase("0") && !optJSONObject.optString("amount").equalsIgnoreCase("0.00")) {
                binding.gadgetPriceText.setVisibility(View.VISIBLE);
                // Font weight falls with position: index 0 is extra bold, index 1 semi bold and
                // every later row regular, so the top two prizes stand out.
                if (i == 0) {
                    binding.gadgetPriceText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_extra_bold));
                } else if (i == 1) {
                    binding.gadgetPriceText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_semi_bold));
                } else {
                    binding.gadgetPriceText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                }
                binding.gadgetPriceText.setText(CustomUtil.displayAmountFloat(context, optJSONObject.optString("amount")));
            } else {
                binding.gadgetPriceText.setVisibility(View.GONE);
            }
        } else {
            // Each branch sets both visibilities, so a recycled row never shows the image block
            // and the plain amount together.
            binding.gadgetLayout.setVisibility(View.GONE);
            binding.prizeText.setVisibility(View.VISIBLE);
            String optString = optJSONObject.optString("amount");
            binding.prizeText.setText(CustomUtil.displayAmountFloat(context, optJSONObject.optString("amount")));
            if (i == 0) {
                binding.prizeText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_extra_bold));
            } else if (i == 1) {
                binding.prizeText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_semi_bold));
            } else {
                binding.prizeText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
            }
        }

        // The rank label is "#", two spaces, then rank_text; for rank_text "1" the row reads "#
        // 1".
        binding.rankText.setText("#" + "  " + optJSONObject.optString("rank_text"));
    }

    @Override
    public final int getItemCount() {
        return prizeList.length();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than the stored context field.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_prize_pool, viewGroup, false);
        PanManualUploadBinding panManualUploadBinding = new PanManualUploadBinding(inflate);
        panManualUploadBinding.rankText = inflate.findViewById(R.id.txtRank);
        panManualUploadBinding.prizeText = inflate.findViewById(R.id.txtPrize);
        panManualUploadBinding.mainLayout = inflate.findViewById(R.id.main);
        panManualUploadBinding.gadgetImage = inflate.findViewById(R.id.imgGadgets);
        panManualUploadBinding.gadgetLayout = inflate.findViewById(R.id.layGadgets);
        panManualUploadBinding.gadgetPriceText = inflate.findViewById(R.id.txtGadgetPrice);
        return panManualUploadBinding;
    }

    public PrizePoolAdapter(Context context, JSONArray jSONArray) {
        this.context = context;
        this.prizeList = jSONArray;
    }
}
