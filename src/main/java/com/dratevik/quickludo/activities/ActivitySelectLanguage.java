/*
 * Lets the user choose between English and Hindi. onCreate reads the saved language code and
 * pre-selects the matching radio button, check mark, button text and title. Radio changes go to
 * LanguageCheckedListener (0 for English, 1 for Hindi), and the back and select buttons go to
 * LanguageSelectClickListener (0 and 1).
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callbacks.LanguageCheckedListener;
import app.callbacks.LanguageSelectClickListener;
import app.adapters.BaseActivity;
import app.ui.binding.LanguageBindingBase;

import com.dratevik.quickludo.R;

import kotlinx.coroutines.a0_2;

public class ActivitySelectLanguage extends BaseActivity {

    public LanguageBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LanguageBindingBase) DataBindingUtil.setContentView(this,R.layout.activity_select_language);


        // Only a code equal to "hi", ignoring case, selects Hindi; any other code shows English.
        // The Hindi texts come from resources, while the English ones are literals.
        if ( a0_2.getLanguageSelected().equalsIgnoreCase("hi")) {

            binding.englishRadio.setChecked(false);
            binding.hindiRadio.setChecked(true);
            binding.selectButton.setText(getResources().getString(R.string.select_hindi));
            binding.hindiSelected.setVisibility(View.VISIBLE);
            binding.englishSelected.setVisibility(View.GONE);
            binding.titleText.setText(getResources().getString(R.string.preferred_language_in_hindi));

        } else {

            binding.englishRadio.setChecked(true);
            binding.hindiRadio.setChecked(false);
            binding.selectButton.setText("Select English");
            binding.hindiSelected.setVisibility(View.GONE);
            binding.englishSelected.setVisibility(View.VISIBLE);
            binding.titleText.setText("Preferred Language");

        }

        binding.backImage.setOnClickListener(new LanguageSelectClickListener(this,0));
        // The listeners are attached after the setChecked calls above, so setting the initial
        // state does not fire them.
        binding.englishRadio.setOnCheckedChangeListener(new LanguageCheckedListener(this,0));
        binding.hindiRadio.setOnCheckedChangeListener(new LanguageCheckedListener(this,1));
        binding.selectButton.setOnClickListener(new LanguageSelectClickListener(this,1));
    }



    @Override
    public final void recreate() {
        super.recreate();
    }
}
