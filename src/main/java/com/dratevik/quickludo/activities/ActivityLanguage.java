/*
 * Lets the user pick English or Hindi. onResume reads the stored language code and paints the
 * matching state. selectLanguage swaps texts, visibilities and backgrounds for the two choice rows
 * and buttons, then hands "en" or "hi" to a0_2.R. Clicks on the two rows and the proceed button go
 * to one listener class, built with 0, 1 and 2.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dratevik.quickludo.R;

import app.adapters.BaseActivity;
import app.ui.binding.DialogButtonsBinding;
import app.callbacks.LanguageClickListener;

import kotlinx.coroutines.a0_2;

public class ActivityLanguage extends BaseActivity {

    public boolean hindiSelected = false;
    public DialogButtonsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);

        binding.buttonRow.setOnClickListener(new LanguageClickListener(this, 0));

        binding.negativeRow.setOnClickListener(new LanguageClickListener(this, 1));

        binding.positiveButton.setOnClickListener(new LanguageClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        String languageCode = a0_2.getLanguageSelected();
        // The comparison is case-insensitive, so "EN" also selects English; any other code, not
        // only "hi", falls to the Hindi state.
        if (languageCode.equalsIgnoreCase("en")) {
            selectLanguage(0);
        } else {
            selectLanguage(1);
        }
    }

    /**
     * 0 means English; every other value takes the default branch. The selected row gets
     * background_lan_selection, the other goes transparent, and the two button drawables swap.
     * INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not shift when
     * switching.
     */
    public final void selectLanguage(int lan) {
        switch (lan) {
            case 0:
                binding.titleView.setText("You can change this later" + " " + "in Settings");
                binding.detailView.setVisibility(View.INVISIBLE);
                binding.messageView.setVisibility(View.VISIBLE);
                binding.confirmButton.setBackgroundResource(R.drawable.background_half_curved_white_border_small_radius);
                binding.cancelButton.setBackgroundResource(R.drawable.background_button_half_curved_black);
                binding.negativeRow.setBackgroundResource(android.R.color.transparent);
                binding.buttonRow.setBackgroundResource(R.drawable.background_lan_selection);
                binding.footerView.setText("Select Language");
                binding.positiveButton.setText("Proceed");
                a0_2.R(this, "en");
                break;
            default:
                // These escaped strings replace the English title, footer and button text that
                // case 0 sets.
                binding.titleView.setText("\u0906\u092a \u092c\u093e\u0926\u092e\u0947 \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938 \u092e\u0947 \u0938\u0947 \u092d\u093e\u0937\u093e \u092c\u0926\u0932 \u0938\u0915\u0924\u0947 \u0939\u0948");
                binding.detailView.setVisibility(View.VISIBLE);
                binding.messageView.setVisibility(View.INVISIBLE);
                binding.confirmButton.setBackgroundResource(R.drawable.background_button_half_curved_black);
                binding.cancelButton.setBackgroundResource(R.drawable.background_half_curved_white_border_small_radius);
                binding.negativeRow.setBackgroundResource(R.drawable.background_lan_selection);
                binding.buttonRow.setBackgroundResource(android.R.color.transparent);
                binding.footerView.setText("\u092d\u093e\u0937\u093e \u091a\u0941\u0928\u0947");
                binding.positiveButton.setText("\u0906\u0917\u0947 \u092c\u095d\u0947");
                a0_2.R(this, "hi");
                break;
        }
    }
}
